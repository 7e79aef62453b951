/*
 * Feeds a RecyclerView of VideoData rows, choosing one of five holder kinds for each row from the
 * adapter-wide viewTypes mode and the row's typeVideo. getItemViewType maps a row to a type code,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder passes the row
 * plus shared state (positionFocus, posView, viewTypes, zoneInfo, sendLog22) to that holder.
 * Holders read focus only while binding, so a caller changes positionFocus and then calls
 * notifyItemChangeVideo on the affected rows. context and onClickItemListener must be set before
 * the first holder is created.
 */
package vcc.mobilenewsreader.mutilappnews.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmName

import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.FullVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.HeaderVideoHolder
import vcc.mobilenewsreader.mutilappnews.adapter.viewholder.VideoHolder
import vcc.mobilenewsreader.mutilappnews.databinding.ItemFullVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemHeaderVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebBinding
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoWebFullBinding
import vcc.mobilenewsreader.mutilappnews.model.video.VideoData
import vcc.mobilenewsreader.mutilappnews.model.video.ZoneInfo
import vcc.mobilenewsreader.mutilappnews.player_controller.PlayerController

/**
 * viewTypes is a fixed layout mode: 3 gives full-screen rows, 2 gives a header at row 0, and any
 * other value gives plain rows. posView goes to the header, plain and web-full holders and can be
 * replaced through updatePositionTab.
 */
class VideoAdapter(
    var context: Context?,
    private val listData: List<VideoData>,
    private val playerController: PlayerController,
    private val viewTypes: Int,
    private var posView: Int = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Dereferenced with !! in every branch of onCreateViewHolder, so it must be assigned before
     * the RecyclerView creates holders.
     */
    var onClickItemListener: OnClickItemListener? = null
    /**
     * Header rows are bound only while this is non-null; set it through addZoneInfo or directly
     * before the header is bound.
     */
    var zoneInfo: ZoneInfo? = null
    /**
     * Row the holders treat as focused; -1 matches no adapter position, so no row is focused.
     */
    var positionFocus = -1
    /**
     * Type codes returned by getItemViewType; typeHeader is 0 and the other four are 1 to 4, so
     * all five are distinct.
     */
    private val typeItemVideo = 1
    private val typeFullVideo = 2
    private val typeVideoWeb = 3
    private val typeVideoWebFull = 4
    private var typeHeader = 0
    /**
     * Passed only to VideoHolder rows.
     */
    var sendLog22: Boolean? = false

    fun addZoneInfo(zoneInfo: ZoneInfo) {
        this.zoneInfo = zoneInfo
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Example: with viewTypes 2, row 0 with typeVideo 0 becomes typeHeader, the same row with
     * typeVideo 1 or null becomes typeVideoWeb, and row 5 with typeVideo 0 becomes typeItemVideo.
     * A null typeVideo always leads to one of the web types.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewTypes) {
            3 -> {
                if (listData[position].typeVideo != null) {
                    if (listData[position].typeVideo == 0) {
                        typeFullVideo
                    } else {
                        typeVideoWebFull
                    }
                } else {
                    typeVideoWebFull
                }
            }
            2 -> {
                if (position == 0) {
                    if (listData[position].typeVideo != null) {
                        if (listData[position].typeVideo == 0) {
                            typeHeader
                        } else {
                            typeVideoWeb
                        }
                    } else {
                        typeVideoWeb
                    }
                } else {
                    if (listData[position].typeVideo != null) {
                        if (listData[position].typeVideo == 0) {
                            typeItemVideo
                        } else {
                            typeVideoWeb
                        }
                    } else {
                        typeVideoWeb
                    }
                }
            }
            else -> {
                if (listData[position].typeVideo != null) {
                    if (listData[position].typeVideo == 0) {
                        typeItemVideo
                    } else {
                        typeVideoWeb
                    }
                } else {
                    typeVideoWeb
                }
            }
        }
    }

    /**
     * Rebinds one row so its holder picks up the current positionFocus and posView; call it for
     * both the old and the new focused row after moving focus.
     */
    fun notifyItemChangeVideo(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * The header branch is skipped while zoneInfo is null, so that holder's views keep whatever
     * they showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderVideoHolder -> {
                if (zoneInfo != null)
                    holder.setData(listData[position], zoneInfo!!, position, positionFocus, posView, viewTypes)
            }
            is VideoHolder -> {
                holder.setData(listData[position], position, positionFocus, posView, viewTypes, sendLog22)
            }
            is VideoWebViewHolder -> {
                holder.setData(listData[position], position, positionFocus, viewTypes)
            }
            is WebViewFullHolder -> {
                holder.setData(listData[position], position, positionFocus, posView)
            }
            is FullVideoHolder -> {
                holder.setData(listData[position], position, positionFocus)
            }
        }
    }

    /**
     * The else branch serves typeFullVideo (2), which only viewTypes 3 produces. Every holder
     * receives the same playerController instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        when (viewType) {
            typeHeader -> {
                val itemHeaderVideoBinding =
                    ItemHeaderVideoBinding.inflate(inflater, parent, false)
                return HeaderVideoHolder(
                    itemHeaderVideoBinding,
                    context!!,
                    playerController,
                    onClickItemListener!!,
                    viewTypes
                )
            }
            typeVideoWeb -> {
                val itemVideoWebBinding = ItemVideoWebBinding.inflate(inflater, parent, false)
                return VideoWebViewHolder(
                    itemVideoWebBinding,
                    context!!,
                    playerController,
                    onClickItemListener!!
                )
            }
            typeVideoWebFull -> {
                val itemVideoWebFullBinding =
                    ItemVideoWebFullBinding.inflate(inflater, parent, false)
                return WebViewFullHolder(
                    itemVideoWebFullBinding,
                    context!!,
                    playerController,
                    onClickItemListener!!
                )
            }
            typeItemVideo -> {
                val itemVideoBinding = ItemVideoBinding.inflate(inflater, parent, false)
                return VideoHolder(
                    itemVideoBinding,
                    context!!,
                    playerController,
                    onClickItemListener!!,
                    viewTypes
                )
            }
            else -> {
                val itemFullVideoBinding = ItemFullVideoBinding.inflate(inflater, parent, false)
                return FullVideoHolder(
                    itemFullVideoBinding,
                    context!!,
                    playerController,
                    onClickItemListener!!
                )
            }
        }
    }

    fun pauseVideo() {
        playerController.pause()
    }

    fun stopVideo() {
        playerController.stop()
    }

    /**
     * Only rows bound after this call see the new value; existing rows keep the old one until they
     * are rebound.
     */
    fun updatePositionTab(posView: Int) {
        this.posView = posView
    }

    /**
     * JvmName avoids a JVM signature clash with the setter Kotlin generates for the positionFocus
     * property.
     */
    @JvmName("setPositionFocus1")
    fun setPositionFocus(positionFocus: Int) {
        this.positionFocus = positionFocus
    }

    /**
     * Every holder created here receives this listener; VideoWebViewHolder calls onCLickComment
     * from its comment button.
     */
    interface OnClickItemListener {
        fun onCLickItem(videoData: VideoData, position: Int)
        fun onCLickComment(videoData: VideoData)
        fun onFinishVideo(position: Int)
    }
}
