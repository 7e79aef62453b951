/*
 * Shows a swipeable, full-screen gallery of an article's images that can be dragged away to close.
 * newInstance puts a JSON list of image groups and a start index into the arguments, and
 * initArguments parses them back. initView then flattens every group's images into one list and
 * turns each image back into JSON for its own ImageDetailFragment page. It opens the pager at the
 * start index. Dragging the gallery to dismiss and tapping back both navigate back.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.drag

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.base.BasePresenter
import vcc.mobilenewsreader.mutilappnews.base.BaseView
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentDragImageBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants

class DragImageFragment : BaseFragment<FragmentDragImageBinding, BaseView, BasePresenter<BaseView>>(
    FragmentDragImageBinding::inflate
) {
    /**
     * This is a page index in the flattened list, not a group index. For example, groups of 2 and
     * 3 images give pages 0 to 4, so position 3 is the second image of the second group.
     */
    private var position = 0
    private var imgList: ArrayList<Imgarr> = arrayListOf()

    companion object {
        @JvmStatic
        fun newInstance(jsonListImage: String, position: Int): DragImageFragment {
            val fragment = DragImageFragment()
            val bundle = Bundle()
            bundle.putString(AppConstants.KeyDragImage.KEY_IMAGE_LIST, jsonListImage)
            bundle.putInt(AppConstants.KeyDragImage.KEY_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    override fun initArguments() {
        val arrayStoryType = object : TypeToken<List<Imgarr?>?>() {}.type
        val gson = Gson()
        imgList = gson.fromJson(arguments?.getString(AppConstants.KeyDragImage.KEY_IMAGE_LIST), arrayStoryType)
        // The !! throws if arguments are null, while a missing key yields 0.
        position = arguments?.getInt(AppConstants.KeyDragImage.KEY_POSITION)!!
    }

    override fun initView() {
        // Flatten the images of every group into one list of pages
        val list: MutableList<Img> = mutableListOf()
        for (imgarr in imgList) {
            val img = imgarr.img
            // Every group must carry a non-null img list, or the !! throws.
            for (i in img!!.indices) {
                list.add(img[i])
            }
        }
        val adapter = ImagePagerAdapter(childFragmentManager)
        for (img in list) {
            val jsonStory = Gson().toJson(img)
            adapter.addFrag(ImageDetailFragment.newInstance(jsonStory))
        }
        viewBinding?.vpImage?.adapter = adapter
        // This is set after the adapter is assigned, so the index applies to the filled pager.
        viewBinding?.vpImage?.currentItem = position

        // The indicator is hidden only when there is exactly one image; more images, or none,
        // leave it visible.
        if (list.size == 1) {
            viewBinding?.indicator?.visibility = View.GONE
        } else {
            viewBinding?.indicator?.visibility = View.VISIBLE
        }

        // The indicator is bound to the pager after the adapter is set, so it sees the final page
        // count.
        viewBinding?.indicator?.setViewPager(viewBinding?.vpImage)
        viewBinding?.dragViewImage?.setDragable(true)
        viewBinding?.dragViewImage?.setDragCallback(object : DragDismissRelativeLayout.DragCallback {
            override fun onDrag(offset: Int) {}
            // Any completed dismiss direction leaves the screen; the other drag callbacks do
            // nothing.
            override fun onDismiss(direction: Int) {
                navigationManager?.goBack()
            }

            override fun onDragCanceled() {}
            override fun onReadyDismiss() {
            }
        })
        viewBinding?.ivBack?.setOnClickListener { navigationManager?.goBack() }
    }

    /**
     * Holds the pages in insertion order; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page reaches the resumed state.
     */
    class ImagePagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()

        fun addFrag(fragment: Fragment) {
            mFragmentList.add(fragment)
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            // The pager asks only for positions from 0 to getCount minus 1.
            return mFragmentList[position]
        }
    }


}
