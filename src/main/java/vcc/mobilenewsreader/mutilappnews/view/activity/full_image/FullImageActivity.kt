/*
 * Shows a swipeable full-screen gallery of article images, opened through a transformation
 * animation. startActivity puts the grouped image list and a start index into the intent. onCreate
 * inflates the binding and sets up edge-to-edge drawing, then initView reads those extras,
 * flattens every group into one list of images and adds one detail fragment per image to the
 * pager. The pager opens at the given index, and the indicator shows only for two or more images.
 * Dragging the view away and tapping back both leave through the back dispatcher.
 */
package vcc.mobilenewsreader.mutilappnews.view.activity.full_image

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.internal.EdgeToEdgeUtils
import com.google.gson.Gson
import vcc.mobilenewsreader.mutilappnews.databinding.ActivityFullImageBinding
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Img
import vcc.mobilenewsreader.mutilappnews.model.detailnews.Imgarr
import vcc.mobilenewsreader.mutilappnews.ui.DragDismissRelativeLayout
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationAppCompatActivity
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationCompat
import vcc.mobilenewsreader.mutilappnews.ui.transformationlayout.TransformationLayout
import vcc.mobilenewsreader.mutilappnews.utils.applyBottomInsetAsMargin
import vcc.mobilenewsreader.mutilappnews.utils.setDrawBehindSystemBars
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.DragImageFragment
import vcc.mobilenewsreader.mutilappnews.view.fragment.drag.ImageDetailFragment

class FullImageActivity : TransformationAppCompatActivity() {
    lateinit var binding: ActivityFullImageBinding
    /**
     * Start page, set on the pager of flattened images, so it counts single images rather than
     * groups.
     */
    private var position = 0
    
    /**
     * Empty by default, so initView still builds an empty pager when the extras are missing.
     */
    private  var imgList: ArrayList<Imgarr> = arrayListOf()

    companion object {
        const val imageListName = "imageList"
        const val positionName = "imagePosition"

        fun startActivity(
            context: Context,
            transformationLayout: TransformationLayout,
            list: ArrayList<Imgarr>,
            position: Int
        ) {
            val intent = Intent(context, FullImageActivity::class.java)
            val bundle = Bundle()
            // These keys must match the ones initView reads back.
            bundle.putParcelableArrayList(imageListName, list)
            bundle.putInt(positionName, position)
            intent.putExtras(bundle)
            TransformationCompat.startActivity(transformationLayout, intent)
        }
    }

    private fun initView() {
        // If reading the extras throws, the error is only printed, and the gallery opens with
        // whatever was read before the failure, possibly nothing.
        try {
            val extras = intent.extras
            if (extras != null) {
                val images = extras.getParcelableArrayList<Imgarr>(imageListName)
                position = extras.getInt(positionName)
                if (images != null) {
                    imgList = images
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Flatten the images of every group into one list, skipping null entries
        val listImage = Array(imgList.size) { i ->
            if (imgList?.getOrNull(i)?.img?.size ?: 0 > 0) {
                // For example, groups holding [a, b], [] and [null, c] give the rows [a, b], []
                // and [null, c], which the loop below turns into a, b, c.
                Array(imgList?.getOrNull(i)?.img?.size ?: 0) { j ->
                    imgList?.getOrNull(i)?.img?.get(j)
                }
            } else {
                arrayOf<Img?>()
            }
        }
        // This local list hides the field of the same name, so every later use of imgList means
        // the flat list of non-null images.
        val imgList = mutableListOf<Img>()
        for (arrImgs in listImage) {
            for (img in arrImgs) {
                if (img != null) {
                    imgList.add(img)
                }
            }
        }

        val seasonsAdapter = DragImageFragment.ImagePagerAdapter(supportFragmentManager)
        imgList.forEach {
            // Each image is handed to its fragment as Gson JSON text, not as an object.
            val jsonData = Gson().toJson(it)
            seasonsAdapter.addFrag(ImageDetailFragment.newInstance(jsonData))
        }
        binding.vpImage.adapter = seasonsAdapter
        binding.vpImage.currentItem = position

        // One image gives a size of 1, so the indicator is hidden.
        if (imgList.isNullOrEmpty() || (imgList ?: arrayListOf()).size <= 1) {
            binding.indicator.visibility = View.GONE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
        // The indicator is bound even when it is hidden.
        binding.indicator.setViewPager(binding.vpImage)
        binding.dragViewImage.setDragable(true)
        binding.dragViewImage.setDragCallback(object :
            DragDismissRelativeLayout.DragCallback {
            override fun onDrag(offset: Int) {

            }

            override fun onDragCanceled() {

            }

            override fun onReadyDismiss() {

            }

            // Only a completed dismiss closes the screen, by the same back path as the arrow
            // button.
            override fun onDismiss(direction: Int) {
                onBackPressedDispatcher.onBackPressed()
            }
        })

        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    @SuppressLint("RestrictedApi")
    fun isLightStatusBar(isChecked: Boolean) {
        // Passing false turns the light-status-bar look off, so the system icons draw light.
        window?.let { w -> EdgeToEdgeUtils.setLightStatusBar(w, isChecked) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads all of its views.
        binding = ActivityFullImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isLightStatusBar(false)
        setDrawBehindSystemBars()
        binding.layoutContainContent?.applyBottomInsetAsMargin()
        initView()
    }

}
