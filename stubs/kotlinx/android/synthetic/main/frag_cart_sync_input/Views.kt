// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_cart_sync_input.
package kotlinx.android.synthetic.main.frag_cart_sync_input

import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R

/**
 * Without a view these throw through requireView; the plugin gave null, as vLoadingOverlay still
 * does.
 */
val Fragment.vMigrateMessage get() = requireView().findViewById<TextView>(R.id.vMigrateMessage)
val Fragment.vCustomerSelection get() = requireView().findViewById<LinearLayout>(R.id.vCustomerSelection)
val Fragment.vCustomerNumber get() = requireView().findViewById<Spinner>(R.id.vCustomerNumber)
val Fragment.vNoRegistrationsNotice get() = requireView().findViewById<TextView>(R.id.vNoRegistrationsNotice)
val Fragment.vErrorMessage get() = requireView().findViewById<TextView>(R.id.vErrorMessage)
val Fragment.vRecycler get() = requireView().findViewById<RecyclerView>(R.id.vRecycler)
val Fragment.vPrimaryButton get() = requireView().findViewById<TextView>(R.id.vPrimaryButton)
val Fragment.vLoadingOverlay get() = view?.findViewById<View>(R.id.vLoadingOverlay)
