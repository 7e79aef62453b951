/*
 * Shows related news items in a vertical list inside a bottom sheet, which closes when imageView2
 * is tapped. newInstance stores the list and the click callback on the new fragment. bindView
 * reads both fields when the view is bound, so they must be set before the sheet is shown.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.detailnews

import androidx.recyclerview.widget.LinearLayoutManager
import vcc.mobilenewsreader.mutilappnews.adapter.detailnews.child.BottomRelationNewsAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseBottomSheetDialogFragment
import vcc.mobilenewsreader.mutilappnews.databinding.BottomSheetReadMoreBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickDetailNative
import vcc.mobilenewsreader.mutilappnews.model.NewsRelation

class RelationNewsBottomFragment :
    BaseBottomSheetDialogFragment<BottomSheetReadMoreBinding>(BottomSheetReadMoreBinding::inflate) {
    /**
     * Starts as an empty list, so bindView still builds an empty adapter if the fragment was
     * created without newInstance.
     */
    private var listData: MutableList<NewsRelation> = ArrayList()
    private var callback: OnClickDetailNative? = null

    override fun bindView() {
        binding.listRelation.layoutManager = LinearLayoutManager(context)
        binding.listRelation.adapter = BottomRelationNewsAdapter(true, requireContext(), listData, callback, "", null, 0, "")
        binding.imageView2.setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(list: MutableList<NewsRelation>, callback: OnClickDetailNative) =
            RelationNewsBottomFragment().apply {
                listData = list
                this.callback = callback
            }
    }
}
