/*
 * Binds one video zone entry of a menu list: it loads the avatar, sets the name when present and
 * reports the zone's id and name on tap.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemVideoInZoneMenuBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickMenuVideoListener
import vcc.mobilenewsreader.mutilappnews.model.video.VideoZone
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class MenuVideoHolder(private val binding: ItemVideoInZoneMenuBinding) : RecyclerView.ViewHolder(binding.root){

    fun setData(video: VideoZone?, onClickItem: OnClickMenuVideoListener){
        try {
            ImageUtils.loadGlide(
                binding.root.context,
                video?.avatar,
                binding.imgAvatar
            )
            video?.name?.let { binding.tvName.text = it }
            binding.layoutItemMenuVideo.setOnClickListener {
                // A null video still gets a click handler, which then passes a null id and name.
                onClickItem.onClickItemMenuVideo(video?.id,video?.name)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
