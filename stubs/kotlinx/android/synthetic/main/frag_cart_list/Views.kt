// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_cart_list.
package kotlinx.android.synthetic.main.frag_cart_list

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvebex.mobile.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * With no view yet, requireView throws; the plugin returned null.
 */
val Fragment.vMainFab get() = requireView().findViewById<FloatingActionButton>(R.id.vMainFab)
val Fragment.vNoCartsMessage get() = requireView().findViewById<TextView>(R.id.vNoCartsMessage)
val Fragment.vRecycler get() = requireView().findViewById<RecyclerView>(R.id.vRecycler)
val Fragment.vSwipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)
