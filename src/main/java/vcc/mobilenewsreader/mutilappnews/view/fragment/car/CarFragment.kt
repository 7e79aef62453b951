/*
 * A car price search screen. It reads the current car name and a Gson-encoded list of car names
 * from its arguments and offers those names in one dropdown. When the presenter reports a
 * successful detail result, the screen stores the entries and shows them in a RecyclerView. It
 * also builds a second dropdown of their distinct design values, with an "all" label first, and
 * that dropdown filters the list. Each dropdown also opens a single-choice dialog through its end
 * icon, and firstDropdown and secondDropdown remember which row is checked. bindView must create
 * carAdapter before any success callback arrives, because the callback writes to it.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.car

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.CheckableImageButton
import com.google.gson.Gson
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.CarAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentCarBinding
import vcc.mobilenewsreader.mutilappnews.model.car.DataX
import vcc.mobilenewsreader.mutilappnews.model.car.DetailCar
import vcc.mobilenewsreader.mutilappnews.model.request.PostEntity
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

/**
 * Implements the CarNativeView contract so the presenter built in createPresenter can report
 * detail results back, and handles the back button click itself.
 */
class CarFragment : BaseFragment<FragmentCarBinding, CarManager.CarNativeView, CarPresenterImpl>(CarFragmentClosure), CarManager.CarNativeView,View.OnClickListener {
    /**
     * Created in bindView; getDetailCarSuccess and both type filters assign its items, so they
     * rely on bindView having run first.
     */
    private lateinit var carAdapter: CarAdapter
    /**
     * Distinct design labels with the "all" label at index 0, built in getDetailCarSuccess;
     * loadCarType checks isInitialized before using it.
     */
    private lateinit var listTypeCar: List<String>
    /**
     * Names decoded from the KEY_CAR_LIST argument; positions match the rows of the first
     * dropdown's adapter.
     */
    private lateinit var listCar: MutableList<String>
    /**
     * Full entry list from the last successful result; every filter starts from it, so switching
     * types never narrows an already filtered list.
     */
    private lateinit var listData: List<DataX>
    /**
     * Checked row in the car dialog; loadCarName sets it to the index of the current car when that
     * name is in listCar.
     */
    private var firstDropdown = 0
    /**
     * Checked row in the type dialog; picking a car in the car dialog resets it to 0, the "all"
     * row.
     */
    private var secondDropdown = 0


    companion object {
        @JvmStatic
        fun newInstance(company: String?, dataCar: String): CarFragment {
            return CarFragment().apply {
                arguments = Bundle().apply {
                    putString(AppConstants.KeyTypeDetailNative.KEY_CAR, company)
                    putString(AppConstants.KeyTypeDetailNative.KEY_CAR_LIST, dataCar)
                }
            }
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun initArguments() {

    }

    override fun initView() {
        val bundle = arguments
        if (bundle != null) {
            val currentCar = bundle.getString(AppConstants.KeyTypeDetailNative.KEY_CAR)
            loadCar(currentCar)
            binding?.carProduct?.setText(currentCar)
            // Gson uses this type to decode the name list argument.
            val type = CarFragmentInitViewTypeClosure().type
            // When KEY_CAR_LIST is absent, getString gives null and Gson returns null for null
            // input, so the let block below is skipped.
            val listCar =
                Gson().fromJson<MutableList<String>>(bundle.getString(AppConstants.KeyTypeDetailNative.KEY_CAR_LIST), type)
            listCar?.let { it ->
                this.listCar = it
                // An empty list leaves the car dropdown without an adapter or listeners.
                if (listCar.isNotEmpty()) {
                    loadCarName()
                }
            }
        }
        // Runs even without arguments, so the adapter and back button are always set up.
        bindView()
    }

    override fun createPresenter(): CarPresenterImpl {
        return CarPresenterImpl(retrofitCar, this)
    }

    private fun bindView() {
        binding?.titleCarCost?.imgBack?.setOnClickListener(this)
        binding?.titleCarCost?.tvTitleToolbarZone?.text = getString(R.string.search_cost_car)
        // The lambda receives the tapped entry; a bottom sheet opens only when canClick allows it
        // and checkNetwork passes.
        carAdapter = CarAdapter(requireContext()) {
            if (ViewUtils.getInstance().canClick()) {
                if (checkNetwork()){
                    val bottomSheetFull = BottomSheetFull(it)
                    bottomSheetFull.show(childFragmentManager, "")
                }
            }
        }
        binding?.rcvCar?.adapter = carAdapter
        binding?.rcvCar?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.let {
            it.rcvCar.addItemDecoration(
                DividerItemDecoration(
                    requireContext(), RecyclerView.VERTICAL
                ).apply {
                    // If the drawable cannot be loaded, the decoration keeps its default divider.
                    ContextCompat.getDrawable(requireContext(), R.drawable.dot_line)?.let {
                        setDrawable(it)
                    }
                })
        }
    }

    /**
     * Only the toolbar back image is handled; any other view id is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.img_back) {
            if (ViewUtils.getInstance().canClick()) {
                getNavigationManager()?.goBack()
            }
        }
    }

    /**
     * Any result of a detail request made here returns through getDetailCarSuccess or
     * getDetailCarFail.
     */
    private fun loadCar(car: String?) {
        if ("Afamily".equals("autopro", true)) {
            mvpPresenter?.getDetailCar(
                PostEntity(
                    AppConstants.CAR_APP_ID, AppConstants.CAR_SECRET_KEY,
                    car
                )
            )
        }
    }

    /**
     * Failure changes nothing, so the list and the loading shimmer stay as they were.
     */
    override fun getDetailCarFail() {}

    @SuppressLint("ClickableViewAccessibility")
    private fun loadCarName() {
        // The dropdown and the dialog share this adapter, so a clicked position indexes listCar
        // directly.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.select_dialog_singlechoice, listCar)
        binding?.carProduct?.setAdapter(adapter)
        // The end icon of the Material text input layout; it is null if the layout has no end
        // icon, and the touch and click hooks then do nothing.
        val button =
            binding?.textInputLayout?.findViewById<CheckableImageButton>(com.google.android.material.R.id.text_input_end_icon)
        // Releasing a touch on the field opens the chooser dialog through the end icon
        binding?.carProduct?.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                button?.performClick()
            } else {
                v.performClick()
            }
            // Returning false lets the field go on handling the touch itself.
            false
        })
        // Matches the field text, set from KEY_CAR in initView, to preselect the dialog row; for
        // example, with listCar ["A","B"] and text "B", firstDropdown becomes 1.
        val findItem = listCar.find {
            it == binding?.carProduct?.text.toString()
        }
        findItem?.let {
            binding?.carProduct?.setText(it, false)
            firstDropdown = listCar.indexOf(findItem)
        }
        // Places the cursor at the start of the field text.
        binding?.carProduct?.setSelection(0)
        binding?.carProduct?.setOnItemClickListener { _, _, position, _ ->
            loadCar(listCar.getOrNull(position))
            val item = adapter.getItem(position)
            // Long names are shortened to their first 7 characters
            if (item!!.length> 7) {
                binding?.carProduct?.setText("${item.substring(0,7)}...",false)
            }
        }
        button?.setOnClickListener {
            val alert = AlertDialog.Builder(requireContext())
            alert.setTitle(R.string.choose_type_car)
            // The dialog opens with firstDropdown checked; a pick closes it, stores the new index
            // and resets the type index.
            alert.setSingleChoiceItems(adapter, firstDropdown) { dialog, which ->
                dialog.dismiss()
                firstDropdown = which
                secondDropdown = 0
                binding?.carProduct?.setText(adapter.getItem(which), false)
                loadCar(listCar.getOrNull(which))
                binding?.carProduct?.setText(adapter.getItem(which), false)
                val item = adapter.getItem(which)
                if (item!!.length> 7) {
                    binding?.carProduct?.setText("${item.substring(0,7)}...",false)
                }
            }
            alert.create().show()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun loadCarType() {
        if (this::listTypeCar.isInitialized) {
            // Clears the previous type label and list selection so it does not carry over when a
            // new result arrives.
            binding?.carType?.setText("")
            binding?.carType?.clearListSelection()
            val adapter = ArrayAdapter(requireContext(), android.R.layout.select_dialog_singlechoice, listTypeCar)
            binding?.carType?.setAdapter(adapter)
            val button =
                binding?.textInputLayout2?.findViewById<CheckableImageButton>(com.google.android.material.R.id.text_input_end_icon)
            binding?.carType?.setOnTouchListener(OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    button?.performClick()
                } else {
                    v.performClick()
                }
                false
            })
            binding?.carType?.setSelection(0)
            binding?.carType?.setOnItemClickListener { _, _, position, _ ->
                // Position 0 is the "all" entry
                if (position == 0) {
                    carAdapter.items = listData
                } else {
                    // Keeps entries whose designs equal the chosen label; for example, with
                    // ["All","Sedan","SUV"], position 2 keeps only "SUV" entries.
                    val filter = listData.filter { item ->
                        item.designs == listTypeCar[position]
                    }
                    carAdapter.items = filter
                }
                val item = adapter.getItem(position)
                if (item!!.length> 7) {
                    binding?.carType?.setText("${item.substring(0,7)}...",false)
                }
            }
            button?.setOnClickListener {
                val alert = AlertDialog.Builder(requireContext())
                alert.setTitle(getString(R.string.choose_car_model))
                // The dialog opens with secondDropdown checked and stores the picked position back
                // into it.
                alert.setSingleChoiceItems(adapter, secondDropdown) { dialog, position ->
                    dialog.dismiss()
                    secondDropdown = position
                    binding?.carType?.setText(adapter.getItem(position), false)
                    if (position == 0) {
                        carAdapter.items = listData
                    } else {
                        val filter = listData.filter { item ->
                            item.designs == listTypeCar[position]
                        }
                        carAdapter.items = filter
                    }
                    binding?.carType?.setText(adapter.getItem(position), false)
                    val item = adapter.getItem(position)
                    if (item!!.length> 7) {
                        binding?.carType?.setText("${item.substring(0,7)}...",false)
                    }
                }
                alert.create().show()
            }
        }

    }

    /**
     * Stores the entries, rebuilds the type labels and refills the list only when success is true
     * and data is non-null.
     */
    override fun getDetailCarSuccess(detailCar: DetailCar?) {
        detailCar?.let {
            if (detailCar.success == true) {
                detailCar.data?.let {
                    this@CarFragment.listData = it
                   // For example, designs [Sedan, null, SUV, Sedan] become [Sedan, SUV], and
                   // adding "all" at index 0 gives [All, Sedan, SUV].
                   val items = it.map { it.designs }.filterNotNull()
                       .distinct().toMutableList()
                    items.add(0,getString(R.string.all))
                    this.listTypeCar = items
                    carAdapter.items = it
                    loadCarType()
                }
            }
        }
        // Runs on every call, even when success is false, and hides the shimmer after 1000 ms;
        // INVISIBLE keeps its space in the layout.
        Handler(Looper.getMainLooper()).postDelayed({
            if (binding?.layoutLoading?.shimmerLayout?.isShimmerStarted == true) {
                binding?.layoutLoading?.shimmerLayout?.stopShimmer()
            }
            binding?.frameShimmer?.visibility = View.INVISIBLE
        }, 1000)
    }
}
