/*
 * Lays out two or three grid images from a ChildNewsDetailNative side by side in one row of a
 * detail-news list, scaled to a common height so that together they fill the screen width. setData
 * first finds the tallest image height and the sum of all widths rescaled to that height. From
 * these it derives one row height and a per-cell layout weight. Each present cell then gets its
 * params, is shown, loads its image through ImageUtils and forwards taps to the
 * OnClickDetailNative callback with the whole image list and the tapped index. The third cell is
 * filled only when IS2 is false.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemGridType1Size2Binding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgobject
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class DetailGribType1Size2Holder constructor(
    private val binding: ItemGridType1Size2Binding,
    val context: Context,
    val IS2: Boolean,
    val callbackDetailNative: OnClickDetailNative?
) : RecyclerView.ViewHolder(binding.root) {

    fun setData(data: ChildNewsDetailNative) {
        try {
            // Only sets firstLog to true; nothing in this holder reads it back.
            if (!data.firstLog) {
                data.firstLog = true
            }
            run {
                // tallest image height; every image is scaled to it
                var maxWidth = 0
                // Items whose size or height is null are skipped, so a null or empty list leaves
                // maxWidth at 0.
                data.imgListGrid?.forEachIndexed { index, item ->
                    item.size?.height?.toInt()?.let {
                        if (it > maxWidth) {
                            maxWidth = it
                        }
                    }
                }
                val maxWidthScreen =
                    DeviceUtil.getInstance().getWidthScreen(context)
                // sum of the widths after scaling to the common height
                var totalWidth = 0F
                // Example: sizes 400x300 and 200x200 (width x height) give maxWidth 300; the first
                // keeps width 400, the second becomes 300*200/200 = 300, so totalWidth is 700.
                data.imgListGrid?.forEachIndexed { index, item ->
                    val height = item.size?.height?.toInt()
                    var width = item.size?.width
                    if (height != null && width != null) {
                        if (maxWidth != height)
                            width = maxWidth * width / height

                        totalWidth += width.toFloat()
                    }

                }
                // Row height makes the scaled widths add up to the screen width: with a 1080 px
                // screen and the numbers above, 1080*300/700 = 462 after integer division. A zero
                // total falls back to WRAP_CONTENT.
                val height = if (totalWidth.toInt() > 0) maxWidthScreen * maxWidth / totalWidth.toInt() else WRAP_CONTENT

                // When IS2 is true only cells 1 and 2 are filled, and ctl3Grid keeps whatever
                // visibility the layout or an earlier bind gave it.
                if (!IS2) {
                    val item3 = data.imgListGrid?.getOrNull(2)
                    if (item3 != null) {
                        // A missing width or height becomes 0. The width is then rescaled to
                        // maxWidth the same way as in the totalWidth loop, so its weight matches
                        // its share of that sum.
                        var width3 = if (item3.size?.width != null) item3.size?.width!! else 0
                        var height3 =
                            if (item3.size?.height?.toInt() != null) item3.size?.height?.toInt()!! else 0
                        if (height3 != maxWidth)
                            width3 = maxWidth * width3!! / height3

                        // The weight is this image's scaled width over totalWidth, such as 400/700
                        // for the first image in the example. A zero total gives every cell a
                        // weight of 1.
                        val params3 = LinearLayout.LayoutParams(
                            WRAP_CONTENT,
                            WRAP_CONTENT,
                            if (totalWidth.toInt() > 0) width3 / totalWidth else 1F
                        )
                        binding.ctl3Grid.layoutParams = params3
                        // The constructor set the height to WRAP_CONTENT, so the shared row height
                        // is written afterwards; all cells use the same value.
                        binding.ctl3Grid.layoutParams.height = height
                        binding.ctl3Grid.visibility = View.VISIBLE
                        ImageUtils.loadImageGlide(
                            context,
                            item3.src,
                            binding.pgb3,
                            binding.imgGrid3
                        )

                        // Index 2 tells the full-image viewer to open at the third picture of the
                        // same list.
                        binding.imgGrid3.setOnClickListener {
                            data.imgListGrid?.let {
                                callbackDetailNative?.onShowFullImageGrid(
                                    it,
                                    2,
                                    binding.itemTransformationLayout
                                )
                            }
                        }
                    }

                }

                val item1 = data.imgListGrid?.firstOrNull()
                if (item1 != null) {
                    var width1 = if (item1.size?.width != null) item1.size?.width!! else 0
                    var height1 =
                        if (item1.size?.height?.toInt() != null) item1.size?.height?.toInt()!! else 0
                    if (height1 != maxWidth)
                        width1 = maxWidth * width1!! / height1

                    val params1 = LinearLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT,
                        if (totalWidth.toInt() > 0) width1 / totalWidth else 1F
                    )
                    binding.ctl1Grid.layoutParams = params1
                    binding.ctl1Grid.layoutParams.height = height
                    binding.ctl1Grid.visibility = View.VISIBLE
                    ImageUtils.loadImageGlide(
                        context,
                        item1.src,
                        binding.pgb1,
                        binding.imgGrid1
                    )

                    binding.imgGrid1.setOnClickListener {
                        data.imgListGrid?.let {
                            callbackDetailNative?.onShowFullImageGrid(
                                it,
                                0,
                                binding.itemTransformationLayout
                            )
                        }
                    }
                }

                val item2 = data.imgListGrid?.getOrNull(1)
                if (item2 != null) {
                    var width2 = if (item2?.size?.width != null) item2.size?.width!! else 0
                    var height2 =
                        if (item2?.size?.height?.toInt() != null) item2.size?.height?.toInt()!! else 0
                    if (height2 != maxWidth)
                        width2 = maxWidth * width2!! / height2

                    val params2 = LinearLayout.LayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT,
                        if (totalWidth.toInt() > 0) width2 / totalWidth else 1F
                    )
                    binding.ctl2Grid.layoutParams = params2
                    binding.ctl2Grid.layoutParams.height = height
                    binding.ctl2Grid.visibility = View.VISIBLE
                    ImageUtils.loadImageGlide(
                        context,
                        item2.src,
                        binding.pgb2,
                        binding.imgGrid2
                    )

                    binding.imgGrid2.setOnClickListener {
                        data.imgListGrid?.let {
                            callbackDetailNative?.onShowFullImageGrid(
                                it,
                                1,
                                binding.itemTransformationLayout
                            )
                        }
                    }
                }

            }
        } catch (e: Exception) {
            // Any exception, such as a division by zero from a zero image height, stops the
            // binding here. Cells not yet configured keep their previous state.
            e.printStackTrace()
        }
    }

}
