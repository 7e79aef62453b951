/*
 * Declares an empty class with only an explicit no-argument constructor.
 */
package vcc.mobilenewsreader.mutilappnews.model

class ExcludedSessions {
       constructor()
}
