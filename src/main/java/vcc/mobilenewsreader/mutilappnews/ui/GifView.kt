package vcc.mobilenewsreader.mutilappnews.ui

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

/**
 * image view that plays an animated drawable (an animation list or animated image)
 */
class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun setGifResource(@DrawableRes resId: Int) {
        setImageResource(resId)
    }

    fun play() {
        (drawable as? Animatable)?.start()
    }
}
