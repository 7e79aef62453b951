/*
 * Holds one event record as a data class whose constructor properties all have defaults, so
 * callers name only the fields they set; unset text fields are null or "-1".
 */
package vcc.mobilenewsreader.mutilappnews.model

import vcc.mobilenewsreader.mutilappnews.model.detailnews.Value

/**
 * Equality, hashCode and copy cover every property, var ones included, so changing postId,
 * videoTarget, eventType, time, isFocus or value after hashing an instance changes its hash.
 */
data class Event(
        var postId: String?=null,
        val videoId: String?=null,
        val event: String = "-1",
        var videoTarget: String = "1",
        val pType: String = "1",
        val logType: String ?= null,
        val ctime: String = "-1",
        val bannerID: String ?= null,
        val aType: String ?= null,
        val dur: String = "-1",
        val pdu: String = "-1",
        val adVolume: String ?= null,
        val videoTimeStamp: String = "-1",
        val extra: String ?= null,
        val bw: String ?= null,
        val vPlayId: String ?= null,
        val tts: String = "-1",
        val error: String ?= null,
        val apb: Int = -1,
        val size: String = "-1",
        val dropFrame: Int = -1,
        val pageId: String ?= null,

        var eventType : Int ? = null,

         var time : String ?= null,

         var isFocus : Int ?= null,

         var value : List<Value> ? = null

)
