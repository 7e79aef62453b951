/*
 * Message object carrying a nullable data string for its receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class SocketNewNoti(val data : String?)
