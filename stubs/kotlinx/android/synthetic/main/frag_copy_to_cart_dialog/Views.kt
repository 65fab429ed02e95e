// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_copy_to_cart_dialog.
package kotlinx.android.synthetic.main.frag_copy_to_cart_dialog

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R
import com.pnikosis.materialishprogress.ProgressWheel

/**
 * requireView throws without a view; the plugin returned null.
 */
val Fragment.vProgressWheel get() = requireView().findViewById<ProgressWheel>(R.id.vProgressWheel)
val Fragment.vProgressMessage get() = requireView().findViewById<TextView>(R.id.vProgressMessage)
val Fragment.vViewButton get() = requireView().findViewById<TextView>(R.id.vViewButton)
val Fragment.vCancelButton get() = requireView().findViewById<TextView>(R.id.vCancelButton)
