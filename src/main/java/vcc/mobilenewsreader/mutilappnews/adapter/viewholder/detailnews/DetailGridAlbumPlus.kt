/*
 * Shows one image of an album at full screen width, with a "+N" label for how many images follow
 * it, and opens the full-image grid when tapped. bind takes the whole image list and a 1-based
 * position type and reads the entry at type-1. It sizes the view from that entry's aspect ratio,
 * loads its src through ImageUtils and wires the root click to the callback.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGribPlusBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class DetailGridAlbumPlus  constructor(
    private val binding: ItemGribPlusBinding,
    val context: Context,
    private val callbackDetailNative: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.getRoot()) {
    var list: ArrayList<Imgarr>? = ArrayList<Imgarr>()

    /**
     * The context parameter shadows the property of the same name, so DeviceUtil receives the
     * caller's context. A type outside 1..size throws from get and is swallowed by the catch.
     */
    fun bind(listData: List<Imgobject>, context: Context, type: Int) {
        try {
            val w: Int?
            val h: Int?
            val data = listData.get(type - 1)
            h = data.size?.height
            w = data.size?.width
            val maxWidthScreen =
                DeviceUtil.getInstance()
                    .getWidthScreen(context)

            if (w != null && h != null) {
                binding.imgGrid236.layoutParams.width = maxWidthScreen
                // Example: on a 1080 px screen, w 800 and h 600 give 1080*600/800 = 810. Two
                // negative sizes give the same positive ratio.
                if (h > 0 && w > 0) {
                    binding.imgGrid236.layoutParams.height =
                        maxWidthScreen * h / w
                } else if (h < 0 && w < 0) {
                    binding.imgGrid236.layoutParams.height =
                        maxWidthScreen * h / w
                } else if (h != 0 && w != 0) {
                    binding.imgGrid236.layoutParams.height =
                        maxWidthScreen *
                                h / w * -1
                } else {
                    // A zero width or height falls back to a square of screen width, and so does a
                    // missing size.
                    binding.imgGrid236.layoutParams.height =
                        maxWidthScreen
                }
            } else {
                binding.imgGrid236.layoutParams.width = maxWidthScreen
                binding.imgGrid236.layoutParams.height =
                    maxWidthScreen
            }
            val lstImg = ArrayList<Imgobject>()
            lstImg.addAll(listData)
            // A null src leaves the view's visibility and image as they were.
            data.src?.let {
                binding.imgGrid236.visibility=View.VISIBLE
                ImageUtils.loadGlide(
                    context,
                    it,binding.imgGrid236
                )
            }
            binding.root.setOnClickListener {
                callbackDetailNative?.onShowFullImageGrid(listData, type-1,binding.itemTransformationLayout)
            }
            // With 7 images and type 4 the label reads "+3", the count after the shown image.
            binding.txtGridCount.setText("+" + (listData.size - type))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
