/*
 * A constraint layout that inflates a top options bar and forwards taps on its copy, share and
 * open-by-IDE items to an optional listener. All four views share one click handler. It first asks
 * the listener to hide the options, then dispatches on the tapped view's id. Tapping the options
 * container itself matches no branch, so it only triggers the hide.
 */
package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import vcc.mobilenewsreader.mutilappnews.R
import vcc.mobilenewsreader.mutilappnews.databinding.LayoutTopDetailNativeBinding
import vcc.mobilenewsreader.mutilappnews.interface_event.OnClickBottomDetailNative

class TopDetailNativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var eventListener: OnClickBottomDetailNative? = null
    lateinit var view: View


    init {
        bindView()
    }

    fun bindView() {
        val  binding = LayoutTopDetailNativeBinding.inflate(LayoutInflater.from(context), this, true)

        // eventListener is read at click time, so it can be assigned after construction; while it
        // is null, taps do nothing.
        val onClick = OnClickListener { view ->
            eventListener?.onHideTopOptions()
            when (view?.id) {
                R.id.ln_copy_top -> {
                    eventListener?.onClickCopy()
                }
                R.id.ln_share_top -> {
                    eventListener?.onClickSend()
                }
                R.id.ln_open_ide_top -> {
                    eventListener?.onClickOpenByIDE()
                }
            }
        }

        binding.lnCopyTop.setOnClickListener(onClick)
        binding.lnShareTop.setOnClickListener(onClick)
        binding.lnOpenIdeTop.setOnClickListener(onClick)
        binding.layoutOptionTop.setOnClickListener(onClick)
    }
}
