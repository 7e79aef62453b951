/*
 * Message object carrying one boolean, isRefresh, for its receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class RefreshNotification(val isRefresh: Boolean)
