package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.adapter.CarDetailAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseBottomSheetDialogFragment
import vcc.mobilenewsreader.mutilappnews.databinding.BottomsheetFullBinding
import vcc.mobilenewsreader.mutilappnews.model.car.DataX
import vcc.mobilenewsreader.mutilappnews.utils.formatMoney

// Car specification sheet opened from a row of the car price list
class BottomSheetFull(private val dataX: DataX) :
    BaseBottomSheetDialogFragment<BottomsheetFullBinding>(BottomsheetFullBinding::inflate) {

    override fun bindView() {
        binding.tvTitleCar.text = dataX.name
        // the listed price is shown in millions, like the list
        dataX.price_details?.find { it.type == 1 }?.value?.let {
            binding.tvListedPrice.text = (it.toLong() / 1000000).formatMoney()
        }
        val detailAdapter = CarDetailAdapter(requireContext())
        detailAdapter.items = dataX.details ?: emptyList()
        binding.listViewExpand.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = detailAdapter
        })
        binding.toggleSheet.setOnClickListener {
            binding.listViewExpand.visibility =
                if (binding.listViewExpand.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.icCloseRound.setOnClickListener { dismiss() }
    }
}
