// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_mylist_catalog.
package kotlinx.android.synthetic.main.frag_mylist_catalog

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvebex.mobile.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * These throw without a view where the plugin gave null, except alert and alert_message; none are
 * cached as the plugin's were.
 */
val Fragment.vSearchInput get() = requireView().findViewById<EditText>(R.id.vSearchInput)
val Fragment.vCoworkerCheckbox get() = requireView().findViewById<CheckBox>(R.id.vCoworkerCheckbox)
val Fragment.alert get() = view?.findViewById<View>(R.id.alert)
val Fragment.alert_message get() = view?.findViewById<TextView>(R.id.alert_message)
val Fragment.alert_button get() = requireView().findViewById<LinearLayout>(R.id.alert_button)
val Fragment.vSwipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)
val Fragment.vMylist_list_recycler get() = requireView().findViewById<RecyclerView>(R.id.vMylist_list_recycler)
val Fragment.vAddListFab get() = requireView().findViewById<FloatingActionButton>(R.id.vAddListFab)
