/*
 * Message object carrying a theme action string and an integer value.
 */
package vcc.mobilenewsreader.mutilappnews.eventbus

class ActionChangeTheme(var action: String, var value: Int)
