/*
 * One page of the image gallery. newInstance stores a single image as JSON, initArguments decodes
 * it into an Img, and initView loads the picture into the photo view with a black placeholder.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.drag

import android.os.Bundle

import com.google.gson.Gson

import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.databinding.ItemDragImageBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ImageUtils

class ImageDetailFragment : BaseFragment<ItemDragImageBinding, BaseView, BasePresenter<BaseView>>(
    ItemDragImageBinding::inflate
) {
    private var image: Img? = null

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    override fun initArguments() {
        val gson = Gson()
        // If the argument is absent, Gson returns null, so image stays null and initView passes a
        // null link.
        image = gson.fromJson(arguments?.getString(AppConstants.KeyDragImage.KEY_IMAGE), Img::class.java)
    }

    override fun initView() {
        // Prefer the original image, fall back to the source link
        val link: String? =
            if (image?.original_img.isNullOrEmpty()) {
                image?.src
            } else {
                image?.original_img
            }

        // Runs only after initArguments has filled image, because the link is derived from it.
        ImageUtils.loadGlideBlackPlaceholder(context, link, viewBinding?.photoView)

    }

    companion object {
        @JvmStatic
        fun newInstance(jsonImage: String): ImageDetailFragment {
            val myYourServiceFragment = ImageDetailFragment()
            val bundle = Bundle()
            bundle.putString(AppConstants.KeyDragImage.KEY_IMAGE, jsonImage)
            myYourServiceFragment.arguments = bundle
            return myYourServiceFragment
        }
    }
}
