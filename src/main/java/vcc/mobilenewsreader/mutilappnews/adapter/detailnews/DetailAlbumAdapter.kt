/*
 * Binds a RecyclerView of album rows, where each Imgarr row is drawn either as one full-width
 * image or as up to four images side by side. onCreateViewHolder inflates ItemChildAlbumBinding,
 * and onBindViewHolder picks the single or multi-image layout. The multi-image layout is built in
 * setupView. Each bind first flattens every row's images into one list, so that tapping any cell
 * can report that image's index across the whole album. That index goes to the callback together
 * with the full row list and the TransformationLayout of the tapped cell.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.detailnews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.databinding.ItemChildAlbumBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnItemClickAlbumListener
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

/**
 * Takes the rows in display order; every click reports positions against the images of all these
 * rows, not just the tapped row.
 */
class DetailAlbumAdapter(
    private val mContext: Context,
    val list: List<Imgarr>,
    val callback: OnItemClickAlbumListener
) : RecyclerView.Adapter<DetailAlbumAdapter.ImageHolder>() {

    /**
     * Caches the views of four cells, each made of an image, a progress bar, a
     * TransformationLayout handed to the click callback, and a container whose size and visibility
     * the bind sets.
     */
    inner class ImageHolder(binding: ItemChildAlbumBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var ivFirst: AppCompatImageView = binding.imgGrid1
        var ivSecond: AppCompatImageView = binding.imgGrid2
        var ivThird: AppCompatImageView = binding.imgGrid3
        var ivFourth: AppCompatImageView = binding.imgGrid4
        var prgFirst: ProgressBar = binding.pgb1
        var prgSecond: ProgressBar = binding.pgb2
        var prgThird: ProgressBar = binding.pgb3
        var prgFourth: ProgressBar = binding.pgb4
        var transformationLayout1 : TransformationLayout = binding.itemTransformationLayout1
        var transformationLayout2 : TransformationLayout = binding.itemTransformationLayout2
        var transformationLayout3 : TransformationLayout = binding.itemTransformationLayout3
        var transformationLayout4 : TransformationLayout = binding.itemTransformationLayout4
        var rlt1: ConstraintLayout = binding.ctl1Grid
        var rlt2: ConstraintLayout = binding.ctl2Grid
        var rlt3: ConstraintLayout = binding.ctl3Grid
        var rlt4: ConstraintLayout = binding.ctl4Grid

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val binding = ItemChildAlbumBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ImageHolder(binding)
    }

    /**
     * An empty image list returns without touching the views, and any exception during binding is
     * caught and printed.
     */
    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        try {
            val widthScreen =
                DeviceUtil.getInstance().getWidthScreen(mContext)
            val item: Imgarr = list[position]
            // All images of the album, used to find the clicked image's index
            val listImage = ArrayList<Img>()
            // This rebuilds the flattened list on every bind. For rows holding 3 and 1 images, the
            // second row's image lands at index 3.
            for (itemImgarr in list) {
                listImage.addAll(itemImgarr.img ?: emptyList())
            }
            val imgList = item.img
            if (!CommonUtils.isNullOrEmpty(item.img)) {
                if (imgList?.size == 0) return
                // Cells 2 to 4 are hidden first so a recycled holder does not keep cells from an
                // earlier row; setupView shows again only those the current row fills.
                holder.rlt2.visibility = View.GONE
                holder.rlt3.visibility = View.GONE
                holder.rlt4.visibility = View.GONE
                // More than one image takes the side-by-side layout; the rest of this block
                // handles exactly one image.
                if (imgList != null && imgList.size > 1) {
                    setupView(holder, item, widthScreen, listImage)
                    return
                }
                val img = imgList?.getOrNull(0)
                var height = img?.size?.height
                // A missing or non-positive size falls back to 1, so the aspect-ratio division
                // below never divides by zero.
                if (height == null || height <= 0) {
                    height = 1
                }

                var width = img?.size?.width
                if (width == null || width <= 0) {
                    width = 1
                }
                holder.rlt1.layoutParams.width = widthScreen
                // The height keeps the image's aspect ratio at full screen width. For example,
                // widthScreen 1080 and an 800x600 image give 1080*600/800 = 810.
                holder.rlt1.layoutParams.height = if (height > 0 && width > 0) widthScreen * height / width else WRAP_CONTENT
                holder.rlt1.visibility = View.VISIBLE
                holder.ivSecond.visibility = View.GONE
                ImageUtils.loadImageNative(
                    mContext, img?.src, holder.prgFirst, holder.ivFirst
                )
                // Finds the first flattened image with the same src, so a repeated src resolves to
                // its first occurrence; with no match the index stays 0.
                holder.ivFirst.setOnClickListener{
                    var position = 0
                    for (i in listImage.indices) {
                        if (listImage[i].src == item.img?.getOrNull(0)?.src){
                            position = i
                            break
                        }
                    }
                    callback.onItemClick(list, position, holder.transformationLayout1)
                }
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lays out up to four cells in one row: every image is scaled to the tallest height, each cell
     * gets a weight equal to its share of the total scaled width, and all cells share one height
     * chosen so the row fills the screen width.
     */
    private fun setupView(
        holder: ImageHolder,
        item: Imgarr,
        widthScreen: Int,
        listImage: java.util.ArrayList<Img>
    ) {
        run {
            // Mutates the shared model item; the flag is set on every multi-image bind.
            item.firstLog = true
            // sameH ends as the largest known height, or 0 when no image has a positive height.
            var sameH = 0
            for (img in item.img ?: emptyList()) {
                val h = img.size?.height
                if (h != null && h > sameH) sameH = h
            }
            var w = 0f

            // Total width of all images once scaled to the tallest height
            for (img in item.img ?: emptyList()) {
                // Images missing a height or width are left out of the total width but are still
                // loaded into their cells below.
                val height = img.size?.height ?: continue
                var width = img.size?.width ?: continue
                // Integer scaling: a 400x200 image with sameH 400 counts as 800 wide.
                if (height != sameH) width = width * sameH / height
                w += width
            }

            // Worked case: widthScreen 1080, images 600x400 and 400x400 give sameH 400 and w 1000,
            // so finalHeight is 1080*400/1000 = 432 and the weights are 0.6 and 0.4.
            val finalHeight = if (w.toInt() > 0) widthScreen * sameH / w.toInt() else WRAP_CONTENT
            // Each cell's params are replaced with LinearLayout params whose weight is the scaled
            // width over w, then given the shared height; cells past the row's size are left
            // hidden.
            item.img?.getOrNull(2)?.let {centerImage ->
                var width = centerImage.size?.width ?: 0
                val height = centerImage.size?.height ?: 0
                width = if (height != sameH) width * sameH / height else width
                val layoutParams = LinearLayout.LayoutParams(
                    WRAP_CONTENT, WRAP_CONTENT, width / w
                )
                holder.rlt3.layoutParams = layoutParams
                holder.rlt3.layoutParams.height = finalHeight
                holder.rlt3.visibility = View.VISIBLE
            }

            // The first cell uses the same scaling and weight as the third cell above.
            item.img?.getOrNull(0)?.let {centerImage ->
                var width = centerImage.size?.width ?: 0
                val height = centerImage.size?.height ?: 0
                width = if (height != sameH) width * sameH / height else width
                val layoutParams = LinearLayout.LayoutParams(
                    WRAP_CONTENT, WRAP_CONTENT, width / w
                )
                holder.rlt1.layoutParams = layoutParams
                holder.rlt1.layoutParams.height = finalHeight
                holder.rlt1.visibility = View.VISIBLE
            }

            item.img?.getOrNull(1)?.let {centerImage ->
                var width = centerImage.size?.width ?: 0
                val height = centerImage.size?.height ?: 0
                width = if (height != sameH) width * sameH / height else width
                val layoutParams2 = LinearLayout.LayoutParams(
                    WRAP_CONTENT, WRAP_CONTENT, width / w
                )
                holder.rlt2.layoutParams = layoutParams2
                holder.rlt2.layoutParams.height = finalHeight
                holder.rlt2.visibility = View.VISIBLE
            }

            item.img?.getOrNull(3)?.let {centerImage ->
                var width = centerImage.size?.width ?: 0
                val height = centerImage.size?.height ?: 0
                width = if (height != sameH) width * sameH / height else width
                val layoutParams3 = LinearLayout.LayoutParams(
                    WRAP_CONTENT, WRAP_CONTENT, width / w
                )
                holder.rlt4.layoutParams = layoutParams3
                holder.rlt4.layoutParams.height = finalHeight
                holder.rlt4.visibility = View.VISIBLE
            }

            // All four progress bars are shown even when the row has fewer images, before the
            // loads below run.
            holder.prgFirst.visibility = View.VISIBLE
            holder.prgSecond.visibility = View.VISIBLE
            holder.prgThird.visibility = View.VISIBLE
            holder.prgFourth.visibility = View.VISIBLE

            // getOrNull passes a null src for cells past the end of the row's image list.
            ImageUtils.loadImageGlide(
                mContext, item.img?.getOrNull(0)?.src, holder.prgFirst, holder.ivFirst
            )
            ImageUtils.loadImageGlide(
                mContext, item.img?.getOrNull(1)?.src, holder.prgSecond, holder.ivSecond
            )
            ImageUtils.loadImageGlide(
                mContext, item.img?.getOrNull(2)?.src, holder.prgThird, holder.ivThird
            )
            ImageUtils.loadImageGlide(
                mContext, item.img?.getOrNull(3)?.src, holder.prgFourth, holder.ivFourth
            )

            // Each listener maps its cell to a flattened index by src, just like the single-image
            // case, and hands over that cell's own TransformationLayout.
            holder.ivFirst.setOnClickListener{
                var position = 0
                for (i in listImage.indices) {
                    if (listImage[i].src == item.img?.getOrNull(0)?.src){
                        position = i
                        break
                    }
                }
                callback.onItemClick(list, position, holder.transformationLayout1)
            }

            holder.ivSecond.setOnClickListener{
                var position = 0
                for (i in listImage.indices) {
                    if (listImage[i].src == item.img?.getOrNull(1)?.src){
                        position = i
                        break
                    }
                }
                callback.onItemClick(list, position, holder.transformationLayout2)
            }

            holder.ivThird.setOnClickListener{
                var position = 0
                for (i in listImage.indices) {
                    if (listImage[i].src == item.img?.getOrNull(2)?.src){
                        position = i
                        break
                    }
                }
                callback.onItemClick(list, position, holder.transformationLayout3)
            }

            holder.ivFourth.setOnClickListener{
                var position = 0
                for (i in listImage.indices) {
                    if (listImage[i].src == item.img?.getOrNull(3)?.src){
                        position = i
                        break
                    }
                }
                callback.onItemClick(list, position, holder.transformationLayout4)
            }
        }
    }

    /**
     * Counts rows, not images; a row with four images is one item.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
