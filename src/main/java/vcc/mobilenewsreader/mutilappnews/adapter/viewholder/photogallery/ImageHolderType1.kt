/*
 * Lays out one photo-gallery row of a RecyclerView from an Imgarr group, with sizes based on the
 * screen width. setData first flattens the images of every group in the list into items. It then
 * arranges either three images (a large one at 65% of the width, plus two at 35% of the width and
 * half its height each) or one full-width image. Each image keeps the aspect ratio given by its
 * own size. Each image's click handler finds that image's position in items by src and passes the
 * whole list, that position and the paired TransformationLayout to the OnItemClickAlbumListener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.photogallery

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutGalleryPhotoType1Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * context is used both to read the screen width and to load each image into its view.
 */
class ImageHolderType1(private val binding: LayoutGalleryPhotoType1Binding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    var ivFirst: ImageView = binding.ivFirst
    var ivSecond: ImageView = binding.ivSecond
    var ivOne: ImageView = binding.ivOne

    /**
     * Each layout is passed along with clicks on its paired image: 1 with ivOne, 1st with ivFirst
     * and 2nd with ivSecond.
     */
    var transformationLayout1: TransformationLayout = binding.itemTransformationLayout1
    var transformationLayout1st: TransformationLayout = binding.itemTransformationLayout1st
    var transformationLayout2nd: TransformationLayout = binding.itemTransformationLayout2nd


    /**
     * Height of the large image in the three-image layout; the two small images each take half of
     * it, so together they match its height.
     */
    private var heightImgFullType1: Float = 0.0f
    /**
     * Every Img from all groups, in group order; its indices are the positions reported on click.
     */
    var items:ArrayList<Img> = arrayListOf()

    fun setData(
        item: Imgarr, list: ArrayList<Imgarr> ,onClick:OnItemClickAlbumListener
    ) {
        // A null reached by any !! (a missing img list or size) throws and is caught below, so the
        // views keep whatever state they had before.
        try {
            val widthScreen = DeviceUtil.getInstance().getWidthScreen(context)

            for (i in 0 until list.size) {
                for(j in 0 until list[i].img!!.size){
                    items.add(list[i].img!![j])
                }
            }

            // Only groups of exactly three or exactly one image are laid out; any other count
            // leaves visibility and sizes unchanged.
            if (item.img!!.size == 3) {
                ivOne.visibility = View.VISIBLE
                ivFirst.visibility = View.VISIBLE
                ivSecond.visibility = View.VISIBLE
                val height = item.img!![0].size!!.height!!
                val width = item.img!![0].size!!.width!!
                val widthImg = widthScreen * 0.65f

                val ratioImgFullScreen = widthImg / width

                // Example: a 1080 screen gives widthImg 702; an image 600 wide and 400 high gives
                // a ratio of 1.17 and a height of 468.
                heightImgFullType1 = height * ratioImgFullScreen

                ivOne.layoutParams.width = widthImg.toInt()
                ivOne.layoutParams.height = heightImgFullType1.toInt()
                ImageUtils.loadGlide(context, item.img?.get(0)?.src, ivOne)

                ivOne.setOnClickListener {
                    var touchImg = 0
                    // The position stays 0 when no Img in items has a matching src; if a src
                    // appears more than once, the first match is used.
                    for (i in 0 until items.size) {
                        if (items[i].src == item.img?.get(0)?.src) {
                            touchImg = i
                            break
                        }
                    }
                    onClick.onItemClick(list,touchImg,transformationLayout1)
                }

                // With a height of 468, each small image is 234 tall and, on a 1080 screen, 378
                // wide.
                val heightSmallImg = heightImgFullType1 / 2

                val widthSmallImg = (widthScreen * 0.35f).toInt()
                ivFirst.layoutParams.width = widthSmallImg
                ivFirst.layoutParams.height = heightSmallImg.toInt()
                ImageUtils.loadGlide(context, item.img?.get(1)?.src, ivFirst)
                ivFirst.setOnClickListener {
                    var touchImg = 0

                    for (i in 0 until items.size) {
                        if (items[i].src == item.img?.get(1)?.src) {
                            touchImg = i
                            break
                        }
                    }
                    onClick.onItemClick(list,touchImg,transformationLayout1st)
                }

                ivSecond.layoutParams.width = widthSmallImg
                ivSecond.layoutParams.height = heightSmallImg.toInt()
                ImageUtils.loadGlide(context, item.img?.get(2)?.src, ivSecond)
                ivSecond.setOnClickListener {
                    var touchImg = 0

                    for (i in 0 until items.size) {
                        if (items[i].src == item.img?.get(2)?.src) {
                            touchImg = i
                            break
                        }
                    }
                    onClick.onItemClick(list,touchImg,transformationLayout2nd)
                }

            } else if (item.img?.size == 1) {
                ivOne.visibility = View.VISIBLE
                ivFirst.visibility = View.GONE
                ivSecond.visibility = View.GONE

                val widthImageOne = widthScreen * 1.0f
                // The height is scaled to the full width: an image 800 wide and 600 high on a 1080
                // screen gets 600 * 1080 / 800 = 810.
                val height = item.img!![0].size!!.height!! * widthImageOne
                val width = item.img!![0].size!!.width!!

                val heightImg = height / width

                ivOne.layoutParams.width = widthImageOne.toInt()
                ivOne.layoutParams.height = heightImg.toInt()
                ImageUtils.loadGlide(context, item.img?.get(0)?.src, ivOne)

                ivOne.setOnClickListener {
                    // The handler runs later, outside the outer try, so it catches its own
                    // exceptions.
                    try {
                        var touchImg = 0
                        for (i in 0 until items.size) {
                            if (items[i].src == item.img?.get(0)?.src) {
                                touchImg = i
                                break
                            }
                        }
                        onClick.onItemClick(list,touchImg,transformationLayout1)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


}
