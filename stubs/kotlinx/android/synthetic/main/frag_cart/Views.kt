// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_cart.
package kotlinx.android.synthetic.main.frag_cart

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvebex.mobile.R

/**
 * Without a view, requireView throws IllegalStateException; the plugin's Fragment properties gave
 * null.
 */
val Fragment.vActionContainer get() = requireView().findViewById<LinearLayout>(R.id.vActionContainer)
val Fragment.vCheckout get() = requireView().findViewById<TextView>(R.id.vCheckout)
val Fragment.vEmptyCartNotice get() = requireView().findViewById<TextView>(R.id.vEmptyCartNotice)
val Fragment.vRecycler get() = requireView().findViewById<RecyclerView>(R.id.vRecycler)
val Fragment.vSearchButton get() = requireView().findViewById<TextView>(R.id.vSearchButton)
val Fragment.vSwipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)
