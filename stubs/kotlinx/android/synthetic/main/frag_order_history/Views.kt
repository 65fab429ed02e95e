// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_order_history.
package kotlinx.android.synthetic.main.frag_order_history

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvebex.mobile.R

/**
 * Without a view these throw, where the plugin returned null and cached lookups.
 */
val Fragment.vSearchInput get() = requireView().findViewById<EditText>(R.id.vSearchInput)
val Fragment.vSearchButton get() = requireView().findViewById<TextView>(R.id.vSearchButton)
val Fragment.vSwipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)
val Fragment.vRecycler get() = requireView().findViewById<RecyclerView>(R.id.vRecycler)
