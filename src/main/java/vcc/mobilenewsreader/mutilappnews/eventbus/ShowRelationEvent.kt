/*
 * Message with no data; receivers act on the type alone.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ShowRelationEvent
