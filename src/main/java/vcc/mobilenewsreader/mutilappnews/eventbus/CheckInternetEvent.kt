/*
 * Message object carrying one flag, isHaveInternet, for its receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class CheckInternetEvent(val isHaveInternet: Boolean)
