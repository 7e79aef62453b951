/*
 * Message object carrying a single state string for its receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class EventUpdateBottom(val state: String)
