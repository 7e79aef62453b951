package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import vcc.mobilenewsreader.mutilappnews.adapter.CarDetailAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseBottomSheetDialogFragment
import vcc.mobilenewsreader.mutilappnews.databinding.BottomsheetFullBinding
import vcc.mobilenewsreader.mutilappnews.model.car.DataX
import vcc.mobilenewsreader.mutilappnews.utils.formatMoney

// Car specification sheet opened from a row of the car price list; the car travels in the arguments,
// so that the framework can re-create the sheet with the empty constructor
class BottomSheetFull() :
    BaseBottomSheetDialogFragment<BottomsheetFullBinding>(BottomsheetFullBinding::inflate) {

    constructor(dataX: DataX) : this() {
        arguments = Bundle().apply { putString(KEY_CAR, Gson().toJson(dataX)) }
    }

    private val dataX: DataX by lazy { Gson().fromJson(requireArguments().getString(KEY_CAR), DataX::class.java) }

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

    companion object {
        private const val KEY_CAR = "KEY_CAR"
    }
}
