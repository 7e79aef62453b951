/*
 * Message object carrying an integer tab position, posTab, for receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ClickTabMenu(val posTab: Int)
