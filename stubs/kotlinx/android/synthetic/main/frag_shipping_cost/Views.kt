// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_shipping_cost.
package kotlinx.android.synthetic.main.frag_shipping_cost

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

val Fragment.vCostTable get() = requireView().findViewById<LinearLayout>(R.id.vCostTable)
