/*
 * Callbacks a detail-news view raises toward its host, extending OnClickItemTrend with sharing,
 * comments, ads, related news, audio, event logging, full-screen media and in-page links; the host
 * implements every method and decides what each action does.
 */
package vcc.mobilenewsreader.mutilappnews.interface_event

import com.solvevia.playerexts.LogEvent
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout

interface OnClickDetailNative : OnClickItemTrend {
    fun onCLickShareMessage(news: ChildNewsDetailNative?)
    fun onCLickShareFB(news: ChildNewsDetailNative?)
    fun onCLickShareMail(news: ChildNewsDetailNative?)
    fun onCLickShareSMS(news: ChildNewsDetailNative?)
    fun onCLickComment(url:String)
    fun onClickAdsDetail(linkAds: String)
    /**
     * Passes an OnLoadRelationNews alongside the clicked item and its position for the implementer
     * to use.
     */
    fun onClickRelationTagOnItem(data: Data, position: Int, onLoading: OnLoadRelationNews)
    fun onClickRelationNews(
        newsId: String,
        type: String,
        link: String,
        boxId: String?,
        position: Int?,
        algid: String?,
        isSendlog2 : Boolean
    )

    fun playAudio()
    fun pauseAdsAudio()
    fun onLogEventListener(logEvent: LogEvent?)
    /**
     * Overrides inherit the null default for layout and cannot redeclare it, so callers may omit
     * that argument.
     */
    fun onShowFullImage(list: List<Imgarr>, position: Int, layout: TransformationLayout? = null)
    fun onShowFullImageGrid(list: List<Imgobject>, position: Int, layout: TransformationLayout? = null)
    fun onClickBottomRelationNews(data: NewsRelation, position: Int)
    /**
     * Its parameters differ from OnClickHomeListener.onClickFullVideo, so a class implementing
     * both gets two overloads.
     */
    fun onClickFullVideo(data: ChildNewsDetailNative, position: Int)
    fun onClickFullImageWebView(list: List<Imgarr>)
    fun onClickLinkInPage(linkInPage: String, isWebView : Boolean)
}
