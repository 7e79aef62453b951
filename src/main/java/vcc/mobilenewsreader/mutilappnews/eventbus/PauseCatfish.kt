/*
 * Field-less message whose type alone is the signal to its receivers.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class PauseCatfish
