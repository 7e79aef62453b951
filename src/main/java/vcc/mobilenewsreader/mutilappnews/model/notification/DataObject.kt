/*
 * Declares an empty class with no fields, constructor arguments or methods.
 */
package vcc.mobilenewsreader.mutilappnews.model.notification

class DataObject
