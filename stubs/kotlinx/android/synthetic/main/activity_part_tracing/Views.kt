// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout activity_part_tracing.
package kotlinx.android.synthetic.main.activity_part_tracing

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.galvebex.mobile.R

/**
 * Each read looks the view up again; the plugin cached Activity views.
 */
val Activity.vLearnMoreLink get() = findViewById<TextView>(R.id.vLearnMoreLink)
val Activity.vLoading get() = findViewById<View>(R.id.vLoading)
val Activity.vLookUp get() = findViewById<TextView>(R.id.vLookUp)
val Activity.vOverlayScreen get() = findViewById<View>(R.id.vOverlayScreen)
val Activity.vTracingIcon get() = findViewById<ImageView>(R.id.vTracingIcon)
val Activity.vTracingInput get() = findViewById<EditText>(R.id.vTracingInput)
