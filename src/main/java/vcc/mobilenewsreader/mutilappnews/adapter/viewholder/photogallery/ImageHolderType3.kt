/*
 * Lays out one photo-album row in a RecyclerView, either as one full-width image or as a block of
 * four images: three share layout_column2 and a wider fourth stands alone. setData flattens every
 * image of every album entry into items, then sizes the views from the screen width and each
 * image's own pixel size, loads them with ImageUtils.loadGlide and attaches click handlers. Each
 * handler looks up the clicked image's src in items and passes that index, the whole album list
 * and the view's TransformationLayout to the OnItemClickAlbumListener. Any exception during
 * binding is caught and printed, which can leave the row only partly set up.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.photogallery

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutGalleryPhotoType3Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class ImageHolderType3(private val binding: LayoutGalleryPhotoType3Binding, val context: Context) :
    RecyclerView.ViewHolder(binding.root) {
    private val layout_column2: View
    var ivOne: ImageView
    var ivThird: ImageView
    var transformationLayout1: TransformationLayout
    var ivFirst: ImageView
    var ivSecond: ImageView
    var ivFourth: ImageView
    var transformationLayout1st: TransformationLayout
    var transformationLayout2nd: TransformationLayout
    var transformationLayout3rd: TransformationLayout
    var transformationLayout4th: TransformationLayout
    /**
     * Scaled height of the lone image in the single-image case; set only in that branch.
     */
    private var heightImgFullType3 = 0f
    /**
     * Flattened images of all entries in list, in list order. Click handlers turn a clicked src
     * into a position in this list, and nothing in this class clears it between setData calls.
     */
    var items = ArrayList<Img>()

    init {
        layout_column2 = binding.layoutColumn2
        ivFirst = binding.ivFirst
        ivSecond = binding.ivSecond
        ivOne = binding.ivOne
        ivFourth = binding.ivFourth
        ivThird = binding.ivThird
        transformationLayout1 = binding.itemTransformationLayout1
        transformationLayout1st = binding.itemTransformationLayout1st
        transformationLayout2nd = binding.itemTransformationLayout2nd
        transformationLayout3rd = binding.itemTransformationLayout3rd
        transformationLayout4th = binding.itemTransformationLayout4th
    }

    fun setData(item: Imgarr, list: ArrayList<Imgarr>, onClick: OnItemClickAlbumListener) {

        try {
            // If DeviceUtil.instance is null, the !! throws here and the catch below skips the
            // whole binding.
            val widthScreen = DeviceUtil.instance!!.getWidthScreen(context)

            for (i in list.indices) {

                // An entry whose img is null makes the !! throw, so flattening stops and the
                // remaining setup is skipped.
                for (k in 0 until list[i].img?.size!!) {
                    items.add(list[i].img!![k])
                }
            }

            // Only rows with exactly one or exactly four images get laid out; any other count
            // leaves the views as they were.
            if (item.img != null && item.img!!.size == 1) {

                ivOne.visibility = View.VISIBLE
                layout_column2.visibility = View.GONE
                ivFourth.visibility = View.GONE


                // Keeps the image's aspect ratio at full screen width, e.g. a 800x600 image on a
                // 1080 px screen gives 600 * (1080 / 800) = 810 px high.
                heightImgFullType3 =
                    (item.img!![0].size!!.height!!.times(((widthScreen * 1.0f).div(item.img!![0].size!!.width!!)))).toFloat()

                ivOne.layoutParams.width = (widthScreen * 1.0).toInt()

                ivOne.layoutParams.height = heightImgFullType3.toInt()

                ImageUtils.loadGlide(context, item.img?.get(0)?.src, ivOne)

                // The position stays 0 when no image in items has a matching src, so the listener
                // then opens at the first image.
                ivOne.setOnClickListener { v: View? ->

                    var itemposition = 0

                    for (t in items.indices) {
                        if (items[t].src != null && item.img?.get(0)?.src != null && items[t].src.equals(
                                item.img?.get(0)?.src,
                                ignoreCase = false
                            )
                        ) {
                            itemposition = t
                            break
                        }
                    }

                    // Sends the full album list rather than this row's item, so itemposition must
                    // index the flattened order built above.
                    onClick.onItemClick(list, itemposition, transformationLayout1)
                }

            } else if (item.img != null && item.img!!.size == 4) {
                ivOne.visibility = View.GONE
                layout_column2.visibility = View.VISIBLE
                ivFourth.visibility = View.VISIBLE

                // Splits the screen 35/65, e.g. 1080 px gives a 378 px column and a 702 px fourth
                // image.
                val widthColumn2: Float = widthScreen * 0.35f
                val widthColumn3: Float = widthScreen * 0.65f
                //Calculator height
                val heightColumn2 = item.img!![3].size!!.height!! * widthColumn3 /
                    item.img!![3].size!!.width!!

                // The fourth image keeps its aspect ratio at the wider width, e.g. a 1000x1500
                // image at 702 px becomes 1053 px high. That height also sets the column below.
                ivFourth.layoutParams.width = widthColumn3.toInt()

                ivFourth.layoutParams.height = heightColumn2.toInt()

                ImageUtils.loadGlide(context, item.img?.get(3)?.src, ivFourth)
                ivFourth.setOnClickListener { v: View? ->

                    var itemposition = 0

                    // Same first-match src lookup as the single-image handler, here for the image
                    // at index 3.
                    for (t in items.indices) {
                        if (items[t].src != null && item.img?.get(3)?.src != null && items[t].src.equals(
                                item.img?.get(3)?.src,
                                ignoreCase = false
                            )
                        ) {
                            itemposition = t
                            break
                        }
                    }


                    onClick.onItemClick(list, itemposition, transformationLayout4th)

                }

                // The column gets the fourth image's height so that its three images, one third
                // each, fill it beside that image.
                layout_column2.layoutParams.width = widthColumn2.toInt()
                layout_column2.layoutParams.height = heightColumn2.toInt()


                ivFirst.layoutParams.width = widthColumn2.toInt()
                // With the 1053 px example each of the three column images is 351 px high,
                // whatever its own aspect ratio.
                ivFirst.layoutParams.height = (heightColumn2 / 3).toInt()

                ImageUtils.loadGlide(context, item.img?.get(0)?.src, ivFirst)
                ivFirst.setOnClickListener { v: View? ->

                    var itemposition = 0

                    for (t in items.indices) {
                        if (items[t].src != null && item.img?.get(0)?.src != null && items[t].src.equals(
                                item.img?.get(0)?.src,
                                ignoreCase = false
                            )
                        ) {
                            itemposition = t
                            break
                        }
                    }


                    onClick.onItemClick(list, itemposition, transformationLayout1st)

                }

                ivSecond.layoutParams.width = widthColumn2.toInt()
                ivSecond.layoutParams.height = (heightColumn2 / 3).toInt()

                // The column shows images 0, 1 and 2 in order, each tied to its own
                // TransformationLayout for the click transition.
                ImageUtils.loadGlide(context, item.img?.get(1)?.src, ivSecond)
                ivSecond.setOnClickListener { v: View? ->

                    var itemposition = 0

                    for (t in items.indices) {

                        if (items[t].src != null && item.img?.get(1)?.src != null && items[t].src.equals(
                                item.img?.get(1)?.src,
                                ignoreCase = false
                            )
                        ) {
                            itemposition = t
                            break
                        }
                    }
                    onClick.onItemClick(list, itemposition, transformationLayout2nd)

                }

                ivThird.layoutParams.width = widthColumn2.toInt()
                ivThird.layoutParams.height = (heightColumn2 / 3).toInt()

                ImageUtils.loadGlide(context, item.img?.get(2)?.src, ivThird)
                ivThird.setOnClickListener { v: View? ->

                    var itemposition = 0

                    for (t in items.indices) {

                        if (items[t].src != null && item.img?.get(2)?.src != null && items[t].src.equals(
                                item.img?.get(2)?.src,
                                ignoreCase = false
                            )
                        ) {
                            itemposition = t
                            break
                        }
                    }
                    onClick.onItemClick(list, itemposition, transformationLayout3rd)

                }

            }
        } catch (e: Exception) {
            // Errors are only printed; the view holder still gets displayed with whatever state
            // was set before the failure.
            e.printStackTrace()
        }
    }
}
