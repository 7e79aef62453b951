/*
 * Lays out one group of two or three gallery images in a RecyclerView row, sizing each view from
 * the screen width and the image's own aspect ratio. setData first flattens the images of every
 * group in the list into items. It then picks the three-image layout or the two-image row by the
 * group's size, loads each source with ImageUtils.loadGlide and attaches a click handler. Each
 * handler maps its image to an index in the flattened items and passes the whole list, that index
 * and the image's transformation layout to the listener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.photogallery

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutGalleryPhotoType4Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class ImageHolderType4(
    private val binding: LayoutGalleryPhotoType4Binding,
    val context: Context
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Height of the large left image in the three-image layout; the lower right image is sized
     * from it.
     */
    private var heightImgFullType4 = 0F
    private val ivFirst = binding.ivFirst
    private val ivSecond = binding.ivSecond
    private val ivThird = binding.ivThird
    private val ivFourth = binding.ivFourth
    private val ivOne = binding.ivOne
    private val transformationLayout1 = binding.itemTransformationLayout1
    private val transformationLayout1st = binding.itemTransformationLayout1st
    private val transformationLayout2nd = binding.itemTransformationLayout2nd
    private val transformationLayout3rd = binding.itemTransformationLayout3rd
    private val transformationLayout4th = binding.itemTransformationLayout4th
    /**
     * Every Img of every group in the list, in order; click handlers search it to turn an image
     * into a position across the whole gallery.
     */
    var items: ArrayList<Img> = ArrayList()
    private val layout_row2 = binding.layoutRow2

    fun setData(
        item: Imgarr,
        list: ArrayList<Imgarr>,
        onClick: OnItemClickAlbumListener
    ) {
        // A null img list or a null size makes a !! throw; the catch prints it and skips the rest
        // of the setup.
        try {
            val widthScreen = DeviceUtil.getInstance().getWidthScreen(context)

            for (i in list.indices) {
                for (k in 0 until list[i].img!!.size) {
                    items.add(list[i].img!![k])
                }
            }

            // Three images: a large one on the left at 65% of the screen width and two stacked on
            // the right at 35%. Groups of any other size than two or three leave the views as they
            // are.
            if (item.img!!.size == 3) {
                ivOne.visibility = View.VISIBLE
                ivFirst.visibility = View.VISIBLE
                ivSecond.visibility = View.VISIBLE
                layout_row2.visibility = View.GONE

                // Scales height by the same factor as width, e.g. screen 1000 and image 800 wide
                // by 600 high gives 600 * 650 / 800 = 487.5.
                heightImgFullType4 = item.img?.get(0)?.size?.height!! *
                    (widthScreen * 0.65F).div(item.img?.get(0)?.size?.width!!)
                ivOne.layoutParams.width = (widthScreen * 0.65F).toInt()
                ivOne.layoutParams.height = heightImgFullType4.toInt()

                ImageUtils.loadGlide(context, item.img?.get(0)?.src, ivOne)
                ivOne.setOnClickListener {
                    var positionInList = 0
                    // Takes the first entry with the same src, so a repeated src resolves to its
                    // first occurrence and a src not found leaves position 0.
                    for (i in 0 until items.size) {
                        if (items[i].src == item.img?.get(0)?.src) {
                            positionInList = i
                            break
                        }
                    }
                    onClick.onItemClick(list, positionInList, transformationLayout1)
                }

                val heightImgSmallType4 = item.img?.get(1)?.size?.height!! *
                    (widthScreen * 0.35F).div(item.img?.get(1)?.size?.width!!)
                ivFirst.layoutParams.width = (widthScreen * 0.35F).toInt()
                ivFirst.layoutParams.height = heightImgSmallType4.toInt()

                ImageUtils.loadGlide(context, item.img?.get(1)?.src, ivFirst)
                ivFirst.setOnClickListener {
                    var positionInList = 0
                    for (i in 0 until items.size) {
                        if (items[i].src == item.img?.get(1)?.src) {
                            positionInList = i
                            break
                        }
                    }
                    onClick.onItemClick(list, positionInList, transformationLayout1st)
                }

                // The lower right image gets the height left over so the right column ends level
                // with the left image, e.g. 487.5 - 262.5 = 225 when the upper one is 400 by 300
                // at width 350.
                val heightImgSmallType41 = heightImgFullType4 - heightImgSmallType4

                ivSecond.layoutParams.width = (widthScreen * 0.35F).toInt()
                ivSecond.layoutParams.height = heightImgSmallType41.toInt()

                ImageUtils.loadGlide(context, item.img?.get(2)?.src, ivSecond)
                ivSecond.setOnClickListener {
                    var positionInList = 0
                    for (i in 0 until items.size) {
                        if (items[i].src == item.img?.get(2)?.src) {
                            positionInList = i
                            break
                        }
                    }
                    onClick.onItemClick(list, positionInList, transformationLayout2nd)
                }
            } else if (item.img!!.size == 2) {
                ivOne.visibility = View.GONE
                ivFirst.visibility = View.GONE
                ivSecond.visibility = View.GONE
                // Two images share one row, so the three-image views are hidden and layout_row2 is
                // shown.
                layout_row2.visibility = View.VISIBLE


                // Both images take the height the first image has at 35% width, so the row stays
                // level whatever the second image's ratio.
                val heightImgSmall =
                    (item.img?.get(0)?.size?.height!! * (widthScreen * 0.35F)).div(item.img?.get(0)?.size?.width!!)
                ivThird.layoutParams.height = heightImgSmall.toInt()
                ivThird.layoutParams.width = (widthScreen * 0.35F).toInt()

                ImageUtils.loadGlide(context, item.img?.get(0)?.src, ivThird)
                ivThird.setOnClickListener {
                    var positionInList = 0
                    for (i in 0 until items.size) {
                        if (items[i].src == item.img?.get(0)?.src) {
                            positionInList = i
                            break
                        }
                    }
                    onClick.onItemClick(list, positionInList, transformationLayout3rd)
                }

                ivFourth.layoutParams.height = heightImgSmall.toInt()
                // The second image fills the remaining 65% of the width.
                ivFourth.layoutParams.width = (widthScreen - (widthScreen * 0.35F)).toInt()

                ImageUtils.loadGlide(context, item.img?.get(1)?.src, ivFourth)
                ivFourth.setOnClickListener {
                    var positionInList = 0
                    for (i in 0 until items.size) {
                        if (items[i].src == item.img?.get(1)?.src) {
                            positionInList = i
                            break
                        }
                    }
                    onClick.onItemClick(list, positionInList, transformationLayout4th)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
