/*
 * Holds the parameters of a video ad request and turns them into a string map of request fields.
 * getMap reads every field and writes entries only for values that are present and usable. "v",
 * "os" and "isdetail" are always written. getlinkVideo uses none of the fields: it rewrites a
 * video path into an absolute link based on AppConstants.URL_VIDEO.
 */
package vcc.mobilenewsreader.mutilappnews.model.ads.video

import java.util.HashMap

import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.MyUtil

data class RequestModelAdsVideo(var z : String? = null,
                                var appId : String? = null,
                                var lat : Double? = null,
                                var lon : Double? = null,
                                var i : String? = "-1",
                                var ifa : String? = AppConstants.ifads,
                                var did : String? = "-1",
                                var w : Int? = 640,
                                var h : Int? = 320,
                                val os : String? = "android",
                                var p : Int? = 1,
                                var n : Int? = null,
                                var u : String? = null,
                                var c : String? = null,
                                var adsType : String? = "1",
                                var bannerid : String? = AppConstants.BANNER_ID,
                                var tagAds : String? = null,
                                var isdetail : Int? = 0
)
{
    /**
     * Builds a fresh map on each call. Null fields are left out. lat, lon, w and h are also left
     * out when zero or negative, so lat = 0.0 sends no "lat" entry.
     */
    fun getMap() : HashMap<String,String>{
        var map =  HashMap<String,String>()
        map.put("v","5.6.3")
        if(z!=null)
            map.put("z",z ?: "")
        if(appId!=null)
            map.put("appid",appId.toString())
        if(lat!=null && lat!! > 0){
            map.put("lat",lat.toString())
        }
        if(lon!=null && lon!! > 0){
            map.put("lon",lon.toString())
        }
        if(!MyUtil.isEmpty(i))
            map.put("i",i.toString())
        if(ifa !=null)
            map.put("ifa",ifa.toString())
        if(did!=null)
            map.put("did",did.toString())
        if(w != null && w!! > 0){
            map.put("w",w.toString())
        }
        if(h != null && h!! > 0){
            map.put("h",h.toString())
        }
        // os is a val, so it keeps its default unless set in the constructor; a null value is sent
        // as an empty string.
        map.put("os",os ?: "")
        if(p !=null){
            map.put("p",p.toString())
        }
        if(n != null)
            map.put("n",n.toString())
        // u, c, tagAds and bannerid are skipped when they hold only whitespace or control
        // characters. c is sent under the key "check" and tagAds under "tags".
        if(u != null && !u!!.trim { it <= ' ' }.isEmpty()){
            map.put("u",u ?: "")
        }
        if(c != null && !c!!.trim { it <= ' ' }.isEmpty()){
            map.put("check",c ?: "")
        }
        if(tagAds != null && !tagAds!!.trim { it <= ' ' }.isEmpty()){
            map.put("tags",tagAds ?: "")
        }
        if(bannerid != null && !bannerid!!.trim { it <= ' ' }.isEmpty()){
            map.put("bannerid",bannerid ?: "")
        }
        // Written without a null check, so a null isdetail is sent as the text "null".
        map.put("isdetail",isdetail.toString())
        return map
    }

    // Turns a relative video path into an absolute video URL.
    fun getlinkVideo(url: String?): String {
        // Null or empty input returns "" instead of a link.
        if (CommonUtils.isNullOrEmpty(url))
            return ""
        var rel = url
        if (rel != null) {
            if (rel.startsWith("/videos")) {
                rel = rel.replaceFirst("/videos", AppConstants.URL_VIDEO)
            } else if (rel.startsWith("/video")) {
                rel = rel.replaceFirst("/video", AppConstants.URL_VIDEO)
            } else if (rel.startsWith("video/")) {
                // Only "video" is replaced, so the slash stays: "video/a.mp4" becomes URL_VIDEO +
                // "/a.mp4".
                rel = rel.replaceFirst("video", AppConstants.URL_VIDEO)
            } else if (rel.startsWith("videos/")) {
                rel = rel.replaceFirst("videos", AppConstants.URL_VIDEO)
            }else if(rel.startsWith("http://") || rel.startsWith("https://")){

            }
            else
                rel = AppConstants.URL_VIDEO + "/" + url
        }
        else
            rel = AppConstants.URL_VIDEO + "/" + url
        return rel

    }

}
