/*
 * Message object carrying a nullable news id string for its receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class DeletePost(val newsId: String?)
