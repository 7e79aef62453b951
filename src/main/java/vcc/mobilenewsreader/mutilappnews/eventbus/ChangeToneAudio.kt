/*
 * Message object carrying a single integer tone value for receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ChangeToneAudio(val tone: Int)
