/*
 * Home-screen callbacks combining OnClickItemTrend and OnClickItemLatestNew with handlers for ads,
 * videos, categories, games and other items.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData

interface OnClickHomeListener : OnClickItemTrend, OnClickItemLatestNew {
    fun onClickAds(linkAds: String)
    /**
     * All three arguments are nullable, so implementers must handle missing values.
     */
    fun onLoadAdsVideoHome(adsVideo: String?, url: String?, tagAds:String?)
    fun onClickFullVideo(videoId: Long, position: Int)
    fun onClickItemMyCafeBiz(tagName: String)
    fun onClickItemCategoty(data: Data?, position: Int)
    fun onClickItemVideo(video: VideoData?, position: Int)
    fun onClickItemGame(data : Data)
    fun onClickItemNativeOther(data: Data, position: Int)
    fun onClickToYoutube()
}
