/*
 * Binds one photo block of a native news detail into a RecyclerView row. setData first sets the
 * background from isContentV2. It then sizes the image to the screen width while keeping the
 * source aspect ratio, and loads it through ImageUtils while a progress view shows. On tap, it
 * passes a one-image list to the callback for full-screen display. The caption shows only when it
 * is non-empty, and any exception is printed and ends the bind.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.detailnews

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.ItemPhotoNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.ChildNewsDetailNative
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Size
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.DeviceUtil
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class DetailPhotoHolder(private val binding: ItemPhotoNativeBinding, val context: Context) : RecyclerView.ViewHolder(binding.root) {
    fun setData(data: ChildNewsDetailNative, callback: OnClickDetailNative?, isContentV2: Boolean) {
        try {
            if (isContentV2) {
                binding.llPhotoParent.setBackgroundResource(R.color.FCF8F2)
            } else {
                binding.llPhotoParent.setBackgroundResource(R.color.white)
            }
            CommonUtils.changeTextSize(data.sizeText, binding.tvCaption, 12)
            var mHeightImage = data.imgobject?.size?.height ?: 0
            var mWidthImage = data.imgobject?.size?.width ?: 0
            val mWidthImageScreen = DeviceUtil.getInstance().getWidthScreen(context)
            // A missing or zero dimension falls back to a square of screen width, so the aspect
            // calculation below never divides by zero.
            if (mHeightImage == 0 || mWidthImage == 0) {
                mHeightImage = mWidthImageScreen
                mWidthImage = mWidthImageScreen
            }

            // A dimension of -1 switches to MATRIX scaling and also skips the resize below,
            // because the positive check fails.
            if (mHeightImage == -1 || mWidthImage == -1) {
                binding.ivPhoto.scaleType = ImageView.ScaleType.MATRIX
            }

            if (mHeightImage > 0 && mWidthImage > 0) {
                val params = binding.ivPhoto.layoutParams
                params.width = mWidthImageScreen
                // Height follows the width ratio, so an 800x600 image on a 1080-pixel screen gets
                // a height of 600*1080/800 = 810.
                params.height = mHeightImage * mWidthImageScreen / mWidthImage
                binding.ivPhoto.layoutParams = params
            }

            // The image is loaded and the click handler set only when a source exists and firstLog
            // is false.
            if (!TextUtils.isEmpty(data.imgobject?.src) && !data.firstLog) {
                binding.ivPhoto.visibility = View.VISIBLE
                binding.prgimage.visibility = View.VISIBLE

                // Clearing any earlier Glide request on this reused view stops a previous row's
                // image from loading into it.
                Glide.with(context).clear(binding.ivPhoto)
                ImageUtils.loadImageFullSize(context, data.imgobject?.src, binding.prgimage, binding.ivPhoto)
                var finalMHeightImage = mHeightImage
                var finalMWidthImage = mWidthImage
                // Builds one Imgarr that holds one Img with the resolved size, and opens it at
                // index 0.
                binding.root.setOnClickListener {
                    val listArray = ArrayList<Imgarr>()
                    val size = Size()
                    size.width = finalMWidthImage
                    size.height = finalMHeightImage

                    val imgItem = Img()
                    imgItem.src = data.imgobject?.src
                    imgItem.original_img = data.imgobject?.original_img
                    imgItem.size = size

                    val imgList = arrayListOf<Img>()
                    imgList.add(imgItem)

                    listArray.add(Imgarr(1, imgList))
                    callback?.onShowFullImage(listArray, 0, binding.itemTransformationLayout)
                }
            }

            if (!TextUtils.isEmpty(data.caption)) {
                binding.tvCaption.visibility = View.VISIBLE
                binding.tvCaption.text = data.caption
            } else {
                binding.tvCaption.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
