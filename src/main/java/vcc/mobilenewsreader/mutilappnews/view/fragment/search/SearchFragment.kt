/*
 * Shows search results for a keyword in a paged list and logs how long the user spent on each
 * item. The keyword comes from the fragment arguments and later from the search field. A submitted
 * search resets pageIndex to 1, clears listDataLatestNew and asks the presenter for that page;
 * pull-to-refresh does the same. returnDataSearchSuccess converts each DataSearch into a Data and
 * appends it to the list the adapter holds. Scroll, click and destroy events measure the time
 * since durationDelay and pass it to loggingReadSapo, which tracks a ReadSapo event for the item
 * at lastIndexLog14.
 */
package vcc.mobilenewsreader.mutilappnews.view.fragment.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.LatestNewAdapter
import vcc.mobilenewsreader.mutilappnews.base.BaseFragment
import vcc.mobilenewsreader.mutilappnews.databinding.FragmentSearchBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemLatestNew
import vcc.mobilenewsreader.mutilappnews.interface_event.OnLoadRelationNews
import vcc.mobilenewsreader.mutilappnews.interface_event.OnScrollRecyclerview
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.DataSearch
import vcc.mobilenewsreader.mutilappnews.model.RootSearchData
import vcc.mobilenewsreader.mutilappnews.model.detailnews.OptParDetailNews
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ClosePage
import vcc.mobilenewsreader.mutilappnews.tracking.plus_event.ReadSapo
import vcc.mobilenewsreader.mutilappnews.ui.EndlessRecyclerViewScrollListener
import vcc.mobilenewsreader.mutilappnews.ui.SnapCenterListener
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.LogUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil
import vcc.mobilenewsreader.mutilappnews.utils.ViewUtils

class SearchFragment : BaseFragment<FragmentSearchBinding, SearchManager.View, SearchPresenterImpl>(
    SearchFragmentClosure
), SearchManager.View, SwipeRefreshLayout.OnRefreshListener, OnClickItemLatestNew, OnScrollRecyclerview {
    /**
     * Current search term, set from the arguments and replaced only when a non-blank search is
     * submitted, so refresh reloads this value rather than whatever is in the field.
     */
    var keyword: String? = null
    /**
     * Highest end position reported by onScrolled so far; it only grows, and the item at this
     * index is the one passed to loggingReadSapo.
     */
    private var lastIndexLog14 = 0
    var latestNewAdapter: LatestNewAdapter? = null
    var TAG: String

    init {
        TAG = "SearchFragment"
    }

    /**
     * Paging scroll listener set up in init; the result callbacks turn it on or off through
     * changeStatus.
     */
    private var onViewScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Time of the last scroll event in milliseconds; durations measured from it are divided by
     * 1000 into whole seconds before logging.
     */
    private var durationDelay = System.currentTimeMillis()

    // Last position logged, so the same item is not logged twice
    private var indexCheckPause = -1
    /**
     * Backing list shared with latestNewAdapter; it is only cleared and appended in place, so the
     * adapter always sees the same instance.
     */
    val listDataLatestNew: MutableList<Data> = ArrayList()
    /**
     * Reset to 1 whenever a fresh search or refresh starts over.
     */
    var pageIndex = 1
    override fun initArguments() {
        // Reads the keyword that newInstance stored under "TYPE_KEYWORD".
        val bundle = arguments
        if (bundle != null) {
            keyword = bundle.getString("TYPE_KEYWORD").toString()
        }
    }

    private fun initEdt() {
        // Hides the keyboard whenever the field becomes empty, for example after btnSearch clears
        // it.
        bindingOrNull?.edSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (CommonUtils.isNullOrEmpty(bindingOrNull?.edSearch)) {
                    CommonUtils.hideKeyboard(activity)
                }
            }
        })
        // Key events other than ACTION_DOWN are left unhandled, so a hardware Enter press starts
        // only one search instead of one on down and one on up.
        bindingOrNull?.edSearch?.setOnEditorActionListener { view, i, keyEvent ->
            if (keyEvent != null && keyEvent.action != KeyEvent.ACTION_DOWN) {
                return@setOnEditorActionListener false
            }
            // A null keyEvent means the call came from an IME action, so any action code without a
            // key event also counts as a submit.
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE || keyEvent == null
                || keyEvent.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Whitespace-only input starts no search, but the stored keyword keeps the
                // untrimmed text.
                val keywordNew: String = bindingOrNull?.edSearch?.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(keywordNew)) {
                    keyword = bindingOrNull?.edSearch?.text.toString()
                    if (!CommonUtils.isNullOrEmpty(listDataLatestNew)) listDataLatestNew.clear()
                    pageIndex = 1
                    mvpPresenter?.getDataSearch(keyword.toString(), pageIndex)
                }
                // The action is consumed, returning true, even when the text was empty, so the
                // editor performs no default action.
                CommonUtils.hideKeyboard(activity)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Wires refresh, the list and both scroll listeners, then loads page 1. initView calls it
     * before filling the search field.
     */
    fun init() {
        bindingOrNull?.layoutCustomToolbar?.tvTitleToolbarZone?.text = getString(R.string.search)
        CommonUtils.hideKeyboard(activity)
        initEdt()
        bindingOrNull?.swipeRefreshLayout?.setColorSchemeResources(R.color.colorPrimaryDark)
        bindingOrNull?.swipeRefreshLayout?.setOnRefreshListener(this)
        // Moves the refresh spinner from 0 to 24dp, converted to pixels; on a screen with density
        // 2.0 the end offset is 48px.
        bindingOrNull?.swipeRefreshLayout?.setProgressViewOffset(
            false,
            0, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f,
                resources.displayMetrics
            )
                .toInt()
        )
        // The adapter reads listDataLatestNew directly, so changes to that list only appear after
        // a notify call.
        latestNewAdapter = LatestNewAdapter(
            requireContext(),
            listDataLatestNew,
            SearchFragment::class.java.name
        )
        latestNewAdapter!!.sendlog = true
        latestNewAdapter?.setOnClickItemLatestNew(this)
        // The same page id string is passed to the detail screen and to every tracking event in
        // this class.
        latestNewAdapter?.setPageId("10023")
        bindingOrNull?.recyclerView?.setHasFixedSize(true)
        bindingOrNull?.recyclerView?.isNestedScrollingEnabled = false
        // Reports scroll positions back through onStartScroll and onScrolled, which drive the
        // read-time logging.
        val snapCenterListener = SnapCenterListener()
        snapCenterListener.setSmoothScroll(false)
        snapCenterListener.setOnScrollRecyclerview(this@SearchFragment)
        bindingOrNull?.recyclerView?.addOnScrollListener(snapCenterListener)
        onViewScrollListener = SearchFragmentInitClosure(
            this,
            bindingOrNull?.recyclerView?.layoutManager
        )
        bindingOrNull?.recyclerView?.addOnScrollListener((onViewScrollListener)!!)
        bindingOrNull?.recyclerView?.adapter = latestNewAdapter
        // Initial load for the keyword that came from the arguments.
        mvpPresenter?.getDataSearch(keyword.toString(), pageIndex)
    }

    override fun createPresenter(): SearchPresenterImpl {
        return SearchPresenterImpl(retrofitNew, this)
    }

    override fun initView() {
        init()
        // The TextWatcher is already attached at this point, so a non-empty keyword leaves the
        // keyboard alone.
        bindingOrNull?.edSearch?.setText(
            Editable.Factory.getInstance().newEditable(keyword)
        )
        // Clearing the text fires the watcher, which hides the keyboard.
        bindingOrNull?.btnSearch?.setOnClickListener { bindingOrNull?.edSearch?.text = null }
        bindingOrNull?.layoutCustomToolbar?.imgBack?.setOnClickListener { navigationManager?.goBack() }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRefresh() {
        // The swipe spinner is dismissed at once; progress during the request is shown by
        // progressBarMultiapp in showLoading.
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false
        CommonUtils.hideKeyboard(activity)
        pageIndex = 1
        // Old rows are removed and the adapter notified before the new page 1 is requested, so
        // stale results do not remain on screen.
        if (!CommonUtils.isNullOrEmpty(listDataLatestNew)) {
            listDataLatestNew.clear()
            latestNewAdapter?.notifyDataSetChanged()
        }
        mvpPresenter?.getDataSearch(keyword.toString(), pageIndex)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun returnDataSearchSuccess(model: RootSearchData) {
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false
        // A null data list leaves the list and the paging state unchanged.
        if (model.data != null) {
            // A non-empty list means this is a follow-up page, so the footer from the previous
            // page is hidden first.
            if (listDataLatestNew.size > 0) {
                latestNewAdapter?.hideFooter()
            }
            val listDataLatestClone: MutableList<Data> = ArrayList()
            val data: ArrayList<DataSearch>? = model.data
            if (data != null) {
                // Each result becomes a Data with typeData 0 and note "search"; newsId is
                // converted to a String.
                for (entry in data) {
                    val latestNew = Data()
                    latestNew.typeData = 0
                    latestNew.newsId = entry.newsId.toString()
                    latestNew.url = entry.url
                    latestNew.avatar = entry.avatar
                    latestNew.title = entry.title
                    latestNew.sapo = entry.sapo
                    latestNew.zoneName = entry.zoneName
                    latestNew.type = entry.type
                    latestNew.note = "search"
                    latestNew.distributionDate = entry.distributionDate
                    listDataLatestClone.add(latestNew)
                }
            }
            LogUtils.d("$TAG returnDataSearchSuccess  listDataLatestClone  " + listDataLatestClone.size)
            // Fewer than 10 items is treated as the last page and turns paging off. For example, 7
            // results stop further loads, while 10 keep paging on.
            if (listDataLatestClone.size < 10) {
                onViewScrollListener?.changeStatus(false)
            } else {
                onViewScrollListener?.changeStatus(true)
            }
            // Appended rather than replaced, so pages build up until a new search or refresh
            // clears the list.
            listDataLatestNew.addAll(listDataLatestClone)
            latestNewAdapter?.notifyDataSetChanged()
            LogUtils.d("$TAG returnDataSearchSuccess  listDataLatestNew  " + listDataLatestNew.size)
            bindingOrNull?.recyclerView?.visibility = View.VISIBLE
        }
    }

    override fun showLoading() {
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false
        bindingOrNull?.progressBarMultiapp?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false
        bindingOrNull?.progressBarMultiapp?.visibility = View.GONE
    }

    /**
     * On failure paging is switched back on, so reaching the end of the list can request data
     * again.
     */
    override fun returnDataSearchFail() {
        onViewScrollListener?.changeStatus(true)
        bindingOrNull?.swipeRefreshLayout?.isRefreshing = false
        bindingOrNull?.progressBarMultiapp?.visibility = View.GONE
    }

    override fun onStartScroll(positionStart: Int) {}

    /**
     * The time since the previous call is the view time. The item at the old lastIndexLog14 is
     * logged only when the position moves past it, so scrolling back up logs nothing. Example:
     * lastIndexLog14 is 2, positionEnd is 5 and 4200 ms have passed, so item 2 is logged with 4 s
     * and lastIndexLog14 becomes 5.
     */
    override fun onScrolled(positionEnd: Int) {
        val durationView = (System.currentTimeMillis() - durationDelay).toInt()
        // Reset on every call, including calls that log nothing, so each duration covers only the
        // last interval.
        durationDelay = System.currentTimeMillis()
        if (lastIndexLog14 < positionEnd) {
            loggingReadSapo(lastIndexLog14, durationView / 1000)
            lastIndexLog14 = positionEnd
        }
    }

    /**
     * A click goes through only when ViewUtils allows it and checkNetwork passes; the list
     * position is stored on the item before the detail screen opens.
     */
    override fun onCLickLatestNew(latestNew: Data, position: Int, isSendLog2: Boolean) {
        if (ViewUtils.getInstance().canClick() && checkNetwork()) {
            latestNew.positionLog2 = position
            onClickNews(
                latestNew,
                OptParDetailNews(
                    AppConstants.KeyTypeDetailNative.TYPE_UI_NEWS_MAIN,
                    "10023"
                ),
                false
            )
            // Logs the current item with the time since the last scroll; durationDelay is not
            // reset here.
            val durationView = (System.currentTimeMillis() - durationDelay).toInt()
            loggingReadSapo(lastIndexLog14, durationView / 1000)
        }
    }

    override fun onClickFindCarCost(data: vcc.mobilenewsreader.mutilappnews.model.car.Data?) {}
    override fun onClickRelationTagOnItem(
        data: Data,
        position: Int,
        onLoading: OnLoadRelationNews
    ) {
    }


    /**
     * Logs only when the index holds an item, at least 3 seconds passed and typeData is not 1. A
     * 2-second view is skipped. Any exception is printed and dropped, so logging never interrupts
     * the caller.
     */
    private fun loggingReadSapo(lastIndex: Int, durationView: Int) {
        try {
            val dataLatestNew = listDataLatestNew.getOrNull(lastIndex)
            if (dataLatestNew != null
                && lastIndex <= listDataLatestNew.size - 1
                && durationView >= 3
                && dataLatestNew.typeData != 1
            ) {
                // indexCheckPause prevents a second ReadSapo for the same index; a click and then
                // onDestroy both targeting index 4 produce one event. The ID_VIETID preference
                // falls back to "-1" when unset.
                if (indexCheckPause != lastIndex) {
                    indexCheckPause = lastIndex
                    //Log 14
                    Module.getInstance(this@SearchFragment.baseActivity).track(
                        ReadSapo(
                            dataLatestNew.newsId, dataLatestNew.boxID.toString(),
                            "10023", -1, dataLatestNew.algid,
                            PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1"), durationView
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Records the final read time for the current item, then a ClosePage event with the same
        // page id.
        val durationView = (System.currentTimeMillis() - durationDelay).toInt()
        loggingReadSapo(lastIndexLog14, durationView / 1000)
        Module.getInstance(baseActivity).track(
            ClosePage(
                "10023", AppConstants.ifads,
                PrefsUtil.getInstance(context).getPref(AppConstants.KeySharePreferences.ID_VIETID, "-1")
            )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(key: String): SearchFragment {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putString("TYPE_KEYWORD", key)
            fragment.arguments = bundle
            return fragment
        }
    }
}
