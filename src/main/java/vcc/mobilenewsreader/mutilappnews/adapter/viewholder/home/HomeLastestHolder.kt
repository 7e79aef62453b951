/*
 * Shows a short vertical list of latest news in a home-feed row, moved by up and down arrow
 * buttons. setData builds the list adapter and attaches a scroll listener. Every scroll then calls
 * changButtonUpDown, which swaps each arrow between its enabled and disabled drawable. The arrows
 * move the list by a fixed pixel step, so the icon state follows from the resulting scroll event.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.viewholder.home

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.adapter.home.HomeLastestAdapter
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutNewsLastestBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickHomeListener
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickRecycleItem
import vcc.mobilenewsreader.mutilappnews.model.Data

class HomeLastestHolder(
    private val binding: LayoutNewsLastestBinding,
    val context: Context,
    val callback: OnClickHomeListener
) :
    AdsSdkHolder(binding.root), View.OnClickListener {

    /**
     * Nested scrolling is turned off so the inner list does not pass its scroll on to the
     * enclosing feed. Both arrows route their clicks to onClick below.
     */
    init {
        binding.rclNewsLastest.layoutManager = LinearLayoutManager(context)
        binding.rclNewsLastest.isNestedScrollingEnabled = false
        binding.rclNewsLastest.setHasFixedSize(true)
        binding.imgDown.setOnClickListener(this)
        binding.imgUp.setOnClickListener(this)
    }

    /**
     * When the first item is fully visible, up is shown disabled and down enabled; when the last
     * item is fully visible, the reverse. If the whole list fits, both checks pass and the second
     * one wins, leaving up enabled. With 10 items and item 9 fully visible, 9 == 10 - 1, so down
     * is disabled. Null data gives -1, which equals the NO_POSITION an empty list reports.
     */
    fun changButtonUpDown(data: List<Data>?) {

        var layoutManager = binding.rclNewsLastest.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            binding.imgUp.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_up_disable
                )
            )
            binding.imgDown.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_down
                )
            )
        }

        if (layoutManager.findLastCompletelyVisibleItemPosition() == (data?.size ?: 0) - 1) {
            binding.imgUp.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up))
            binding.imgDown.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_down_disable
                )
            )
        }
    }


    /**
     * Each click scrolls by 500 pixels, and the resulting onScrolled call refreshes both icons.
     * Pressing down enables the up arrow at once, before that refresh.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.img_up -> {
                binding.rclNewsLastest.scrollBy(0, -500)
            }
            R.id.img_down -> {
                binding.imgUp.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_up
                    )
                )
                binding.rclNewsLastest.scrollBy(0, 500)
            }
        }
    }

    /**
     * Item clicks go to the callback parameter, not the constructor field. If the fixed literal
     * equals gamek, the title and list are hidden and no adapter is set. If it equals autopro, the
     * list wraps its content and the arrow row is hidden.
     */
    fun setData(b: List<Data>?, callback: OnClickHomeListener) {
        try {
            if ("Afamily".equals("autopro", true)) {
                var layoutParam =
                    binding.rclNewsLastest.layoutParams as ConstraintLayout.LayoutParams
                layoutParam.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.rclNewsLastest.layoutParams = layoutParam
                binding.llUpDown.visibility = View.GONE
            } else if ("Afamily".equals("gamek", true)) {
                binding.lnTitle.visibility = View.GONE
                binding.rclNewsLastest.visibility = View.GONE

                return
            }
            val adapter = HomeLastestAdapter(context, b, object : OnClickRecycleItem {
                override fun onClickItem(data: Data, position: Int) {
                    callback.onClickItemNativeOther(data, position)
                }
            })
            binding.rclNewsLastest.adapter = adapter
            // Clearing first keeps a rebound holder from stacking one scroll listener per setData
            // call; it also drops any listener added elsewhere.
            binding.rclNewsLastest.clearOnScrollListeners()
            binding.rclNewsLastest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Captures this call's list, so the arrow bounds use the size of the data
                    // bound last.
                    changButtonUpDown(b)
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
