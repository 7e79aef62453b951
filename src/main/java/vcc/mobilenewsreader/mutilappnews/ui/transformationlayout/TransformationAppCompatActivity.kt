package vcc.mobilenewsreader.mutilappnews.ui.transformationlayout

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * activity opened by TransformationCompat.startActivity: its content grows out of the tapped layout
 */
abstract class TransformationAppCompatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        onTransformationEndContainer(this, intent.getStringExtra(TransformationCompat.EXTRA_TRANSITION_NAME))
        super.onCreate(savedInstanceState)
    }
}
