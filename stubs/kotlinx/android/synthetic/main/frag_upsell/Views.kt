// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_upsell.
package kotlinx.android.synthetic.main.frag_upsell

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

val Fragment.vHeader get() = requireView().findViewById<TextView>(R.id.vHeader)
val Fragment.detailValue get() = requireView().findViewById<ViewGroup>(R.id.detailValue)
