/*
 * Renders tag chips from a list of Data items, using a layout resource chosen by the caller that
 * is expected to contain tv_item_trend_tag. On bind, the holder logs a view-tag event once per
 * item and writes "# " plus the name. It may restyle the font from saved preferences, records the
 * row position on the item, wires clicks to onClickItemTrend and may switch colors from the stored
 * config. The flags isDetail, isNativeType and isHome are fixed per adapter and passed to every
 * bind.
 */
package vcc.mobilenewsreader.mutilappnews.adapter.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickItemTrend
import vcc.mobilenewsreader.mutilappnews.model.ConfigResponse
import vcc.mobilenewsreader.mutilappnews.model.Data
import vcc.mobilenewsreader.mutilappnews.tracking.Module
import vcc.mobilenewsreader.mutilappnews.tracking.event.Data.Event
import vcc.mobilenewsreader.mutilappnews.utils.AppConstants
import vcc.mobilenewsreader.mutilappnews.utils.CommonUtils
import vcc.mobilenewsreader.mutilappnews.utils.PrefsUtil

class TrendAdapter(
    val context: Context,
    private val layoutRes: Int,
    private val dataList: List<Data>,
    private val onClickItemTrend: OnClickItemTrend?,
    private val isDetail: Boolean,
    private val isNativeType: Boolean,
    private val isHome: Boolean,
) :
    RecyclerView.Adapter<TrendAdapter.ViewHolder>() {

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(dataList[position], isDetail, context, isNativeType, isHome, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return ViewHolder(view, onClickItemTrend)
    }

    class ViewHolder(
        itemView: View,
        private var onClickItemTrend: OnClickItemTrend?
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Nullable because findViewById returns null when the inflated layout lacks that id; every
         * later use goes through a safe call.
         */
        private var tvItemTrendTag: AppCompatTextView? = null

        init {
            tvItemTrendTag = itemView.findViewById(R.id.tv_item_trend_tag)
        }

        fun setData(
            data: Data,
            isDetail: Boolean,
            context: Context,
            isNativeType: Boolean,
            isHome: Boolean,
            position: Int
        ) {
            // Any exception inside, for example from parsing the preference strings, is printed
            // and the rest of the binding for that row is skipped.
            try {
                // isShowlog lives on the Data item, not the holder, so the same item bound again
                // into a recycled holder is not logged twice. The home screen sends 1 with code
                // "10001"; other screens send 2 and "10010".
                if (!data.isShowlog) {
                    Module.getInstance(context)
                        .logItemTag(
                            Event.VIEW_TAG.id,
                            if (isHome) 1 else 2,
                            data.id,
                            if (isHome) "10001" else "10010"
                        )
                    data.isShowlog = true
                }
                tvItemTrendTag?.setText("# " + data.name)
                if (isDetail) {
                    if (isNativeType) {
                        // Font type and size are stored as strings, defaulting to "0" and "1"; a
                        // non-numeric stored value throws NumberFormatException and is caught
                        // below.
                        val typeFont = Integer.parseInt(
                            PrefsUtil.getInstance(context).getPref(
                                AppConstants.ThemeApp.SELECT_TYPE_FONT_POPUP,
                                "0"
                            )
                        )
                        val sizeFont = Integer.parseInt(
                            PrefsUtil.getInstance(context).getPref(
                                AppConstants.ThemeApp.SELECT_BG_TEXTSIZE_POPUP,
                                "1"
                            )
                        )
                        CommonUtils.changeFontTextViewNormal12(
                            context,
                            tvItemTrendTag,
                            typeFont,
                            sizeFont,
                            false,
                            11
                        )
                    }
                }
                // Records the position on the item itself; the click listener passes only data, so
                // this is how the position travels with it.
                data.positionLog2 = position
                tvItemTrendTag?.setOnClickListener {
                    onClickItemTrend?.onClickItemTrend(
                        data
                    )
                }
                if ("Afamily".equals("afamily", ignoreCase = true)) {
                    tvItemTrendTag?.setTextColor(Color.parseColor("#555555"))
                }
                if (tvItemTrendTag != null) {
                    val config: ConfigResponse? =
                        ConfigResponse.getResponseFromJson(context)
                    // The theme change applies only when the config was read and its ads object
                    // reports isChangeTheme true; a null ads object makes isChangeTheme null and
                    // skips it.
                    if (config != null) {
                        val isChangeTheme = config.mObjectAds?.isChangeTheme
                        if (isChangeTheme == true) {
                            tvItemTrendTag?.setBackgroundDrawable(context.getDrawable(R.drawable.background_item_trend_grey));
                            tvItemTrendTag?.setTextColor(context.getColor(R.color.dark_gray));
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
