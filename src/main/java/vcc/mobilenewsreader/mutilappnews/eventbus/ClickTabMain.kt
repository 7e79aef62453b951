/*
 * Message object carrying the integer tab position posTab for receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ClickTabMain(val posTab: Int)
