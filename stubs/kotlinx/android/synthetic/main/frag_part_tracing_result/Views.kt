// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_part_tracing_result.
package kotlinx.android.synthetic.main.frag_part_tracing_result

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

val Fragment.vColumn1 get() = requireView().findViewById<LinearLayout>(R.id.vColumn1)
