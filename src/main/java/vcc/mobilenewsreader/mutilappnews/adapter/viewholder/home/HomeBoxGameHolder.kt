/*
 * Shows a box of games as a row of tabs above a horizontally scrolling grid with three rows.
 * setData rebuilds the tabs from BoxGame.types and fills tabList in the same order, so a tab's
 * position indexes its Data entry. Selecting a tab loads that entry's listGameData into the single
 * shared grid adapter and colours the tab title. Unselecting a tab turns its title grey. Clicks on
 * a game are passed to callback.onClickItemGame.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.HomeListGameAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.ItemBoxgameHomeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.model.home.BoxGame
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils

class HomeBoxGameHolder(
    val context: Context?,
    private val binding: ItemBoxgameHomeBinding,
    val callback: OnClickHomeListener,
) :
    RecyclerView.ViewHolder(binding.root) {
    private var listGameAdapter: HomeListGameAdapter
    /**
     * Must stay index-aligned with the tabs; the tab listener reads it by tab position.
     */
    var tabList = mutableListOf<Data>()
    var onClickItem: OnClickRecycleItem? = null

    private val onTabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            @SuppressLint("ResourceAsColor")
            override fun onTabSelected(tab: TabLayout.Tab) {
                // If the entry or its game list is empty, nothing happens: the grid keeps the
                // previous tab's games and the title is not recoloured.
                if (!CommonUtils.isNullOrEmpty(tabList[tab.position])
                    && !CommonUtils.isNullOrEmpty(tabList[tab.position].listGameData)) {
                    setDataListGame(tabList[tab.position].listGameData)
                    setOnSelectView(binding.tabLayoutBoxGame, tab.position)
                }

            }

            @SuppressLint("ResourceAsColor")
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setUnSelectView(binding.tabLayoutBoxGame, tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }

    init {
        listGameAdapter = HomeListGameAdapter(context, callback)
        binding.rvBoxGame.layoutManager =
            GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
        binding.rvBoxGame.adapter = listGameAdapter

        // The listener is registered once per holder; setData removes tabs but not the listener,
        // so it survives rebinding.
        binding.tabLayoutBoxGame.addOnTabSelectedListener(onTabSelectedListener)
    }

    fun setData(context: Context?, boxGame: BoxGame?) {
        try {
            // Both the list and the tabs are reset so that a rebound holder does not append to the
            // previous box's data.
            tabList.clear()
            binding.tabLayoutBoxGame.removeAllTabs()
            boxGame?.types?.let { tabList.addAll(it) }
            for (item in tabList) {
                // A null context throws here; the exception is caught below, the tabs built so far
                // remain, and the click handler is not set.
                val view =
                    LayoutInflater.from(context!!).inflate(R.layout.item_tab_box_game, null)

                view.findViewById<AppCompatTextView>(R.id.tv_title_box_game)?.apply {
                    setText(item.name)
                }


                // TabLayout selects the first tab added to an empty layout, which fires
                // onTabSelected for position 0; tabList is already filled at that point, so the
                // first type's games load.
                binding.tabLayoutBoxGame.addTab(binding.tabLayoutBoxGame.newTab().setCustomView(view))
            }

            // Replaced on every bind; the position is ignored and only the Data is forwarded.
            listGameAdapter.onClickItem = (object : OnClickRecycleItem {
                override fun onClickItem(data: Data, position: Int) {
                    callback.onClickItemGame(data)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setDataListGame(data: List<Data>) {
        listGameAdapter.setData(data)
    }

    fun setOnSelectView(tabLayout: TabLayout, position: Int) {
        tabLayout.getTabAt(position)?.let {
            it.customView?.findViewById<AppCompatTextView>(R.id.tv_title_box_game)?.apply {
                // Uses the holder's constructor context, not the context passed to setData.
                setTextColor(context!!.resources.getColor(R.color.colorPrimary))
            }
        }
    }

    fun setUnSelectView(tabLayout: TabLayout, position: Int) {
        tabLayout.getTabAt(position)?.let {
            it.customView?.findViewById<AppCompatTextView>(R.id.tv_title_box_game)?.apply {

                setTextColor(context!!.resources.getColor(R.color.gray_2))
            }
        }
    }
}
