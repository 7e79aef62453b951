/*
 * Empty message class; receivers react to its type alone, as it has no fields.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ReloadTabNotify
