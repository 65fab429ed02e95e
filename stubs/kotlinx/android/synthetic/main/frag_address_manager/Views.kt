// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_address_manager.
package kotlinx.android.synthetic.main.frag_address_manager

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvebex.mobile.R

/**
 * requireView throws before the view exists; the plugin gave null instead.
 */
val Fragment.vSwipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)
val Fragment.vRecycler get() = requireView().findViewById<RecyclerView>(R.id.vRecycler)
val Fragment.vAdd get() = requireView().findViewById<TextView>(R.id.vAdd)
