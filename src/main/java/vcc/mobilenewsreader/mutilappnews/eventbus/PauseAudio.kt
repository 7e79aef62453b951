/*
 * Declares an empty class with no members, so its instances carry no data, only their type.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class PauseAudio
