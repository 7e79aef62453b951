/*
 * Message with no fields, so only its type carries meaning to receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ChangeLoadVideo
