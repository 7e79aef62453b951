/*
 * A RecyclerView view holder that lays out one gallery row, either as one full-width image or as
 * three images each a third of the screen wide. Each view is sized to keep its image's aspect
 * ratio. setData first flattens every image of every entry in list into items. It then picks the
 * layout from the image count of item and loads each image with ImageUtils.loadGlide. Each click
 * listener finds the clicked image's src in items and hands that position, the whole list and the
 * paired TransformationLayout to the OnItemClickAlbumListener.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.photogallery

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import vcc.mobilenewsreader.mutilappnews.databinding.LayoutGalleryPhotoType2Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class ImageHolderType2(private val binding: LayoutGalleryPhotoType2Binding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    var ivFirst: ImageView = binding.ivFirst
    var ivSecond: ImageView = binding.ivSecond
    var ivThird: ImageView = binding.ivThird
    var ivFourth: ImageView = binding.ivFourth
    /**
     * Each TransformationLayout is paired with one image view by number: 1 with ivFirst, 2 with
     * ivSecond, 3 with ivThird and 4 with ivFourth.
     */
    var transformationLayout1: TransformationLayout = binding.itemTransformationLayout1
    var transformationLayout2: TransformationLayout = binding.itemTransformationLayout2
    var transformationLayout3: TransformationLayout = binding.itemTransformationLayout3
    var transformationLayout4: TransformationLayout = binding.itemTransformationLayout4
    /**
     * The pixel height of ivFirst after its image is scaled to the screen width.
     */
    private var heightImgFullType2 = 0f
    /**
     * The flat sequence that click positions are counted in; setData fills it and every listener
     * searches it.
     */
    var items: ArrayList<Img> = ArrayList()

    fun setData(
        item: Imgarr,
        list: ArrayList<Imgarr>,
        onClick: OnItemClickAlbumListener,
    ) {
        // A null size, width or height hit by a !! below, or a missing image index, throws here
        // and is caught at the end, leaving the row partly set up.
        try {
            val widthScreen: Int = DeviceUtil.getInstance().getWidthScreen(context)
            //Add All Item To Arr
            for (i in list.indices) {
                // Images are appended in list order and then in order within each entry, so a
                // click index is a position across all entries, not within item.
                for (j in 0 until list[i].img!!.size) {
                    items.add(list[i].img!![j])
                }
            }

            // Any count other than one takes the three-image branch, which reads indexes 0 to 2.
            if (item.img!!.size == 1) {// just one image
                ivFirst.visibility = View.VISIBLE
                ivSecond.visibility = View.GONE
                ivThird.visibility = View.GONE
                ivFourth.visibility = View.GONE
                // Example: an 800 x 600 image on a 1080 px screen gets a height of 600 * (1080 /
                // 800) = 810 px.
                val height: Int = item.img!![0].size!!.height!!
                val width: Int = item.img!![0].size!!.width!!
                //scale height to the screen width
                heightImgFullType2 = (height) * (widthScreen * 1.0f / (width))
                //set size for view
                ivFirst.layoutParams.width = (widthScreen * 1.0f).toInt()
                ivFirst.layoutParams.height = (heightImgFullType2).toInt()
                ImageUtils.loadGlide(context, item.img!![0].src, ivFirst)
                ivFirst.setOnClickListener {
                    // The index stays 0 if no src matches, and the loop stops at the first match,
                    // so a duplicate src resolves to its earliest position.
                    var index = 0
                    for (k in items.indices) {
                        if (items[k].src.equals(item.img?.get(0)?.src)) {
                            index = k
                            break
                        }
                    }
                    onClick.onItemClick(list, index, transformationLayout1)
                }
            } else {//three images
                ivFirst.visibility = View.GONE
                ivSecond.visibility = View.VISIBLE
                ivThird.visibility = View.VISIBLE
                ivFourth.visibility = View.VISIBLE
                // On a 1080 px screen each of the three views is 360 px wide.
                val widthItemSingle: Float = widthScreen.toFloat() * (1f / 3f)
                val height0: Int = item.img!![0].size!!.height!!
                val width0: Int = item.img!![0].size!!.width!!
                //scale height to a third of the screen width
                val height2 = height0 * widthItemSingle / width0
                // Each of the three views gets its own height, so the row can be ragged; for
                // example, a 400 x 300 image becomes 360 x 270 px.
                ivSecond.layoutParams.width = widthItemSingle.toInt()
                ivSecond.layoutParams.height = height2.toInt()
                ImageUtils.loadGlide(context, item.img!![0].src, ivSecond)
                ivSecond.setOnClickListener {
                    var index = 0
                    for (k in items.indices) {
                        if (items[k].src.equals(item.img?.get(0)?.src)) {
                            index = k
                            break
                        }
                    }
                    onClick.onItemClick(list, index, transformationLayout2)
                }

                val heightImg1: Int = item.img!![1].size!!.height!!
                val height1 = heightImg1 * widthItemSingle / item.img!![1].size!!.width!!
                ivThird.layoutParams.width = widthItemSingle.toInt()
                ivThird.layoutParams.height = height1.toInt()
                ImageUtils.loadGlide(context, item.img!![1].src, ivThird)
                ivThird.setOnClickListener {
                    var index = 0
                    for (k in items.indices) {
                        if (items[k].src.equals(item.img?.get(1)?.src)) {
                            index = k
                            break
                        }
                    }
                    onClick.onItemClick(list, index, transformationLayout3)
                }

                val height = item.img!![2].size!!.height!!
                val height_ = height * widthItemSingle / item.img!![2].size!!.width!!
                ivFourth.layoutParams.width = widthItemSingle.toInt()
                ivFourth.layoutParams.height = height_.toInt()
                ImageUtils.loadGlide(context, item.img!![2].src, ivFourth)
                ivFourth.setOnClickListener {
                    var index = 0
                    for (k in items.indices) {
                        if (items[k].src.equals(item.img?.get(2)?.src)) {
                            index = k
                            break
                        }
                    }
                    onClick.onItemClick(list, index, transformationLayout4)
                }

            }
        } catch (e: Exception) {
            // The exception is only printed, so the caller is not told that the row failed.
            e.printStackTrace()
        }

    }
}
