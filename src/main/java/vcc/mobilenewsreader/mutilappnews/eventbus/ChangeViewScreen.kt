/*
 * Message object carrying an integer orientation value for its receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ChangeViewScreen(val orientation: Int)
