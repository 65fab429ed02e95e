// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout mylist_add_list_to_cart.
package kotlinx.android.synthetic.main.mylist_add_list_to_cart

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

/**
 * These throw without a view where the plugin gave null, except vAddListLoading; none are cached.
 */
val Fragment.vAlertMessage get() = requireView().findViewById<TextView>(R.id.vAlertMessage)
val Fragment.vWarningMessages get() = requireView().findViewById<LinearLayout>(R.id.vWarningMessages)
val Fragment.vEditAssemblies get() = requireView().findViewById<EditText>(R.id.vEditAssemblies)
val Fragment.vExistingCartOption get() = requireView().findViewById<RadioButton>(R.id.vExistingCartOption)
val Fragment.vExistingCartSpinner get() = requireView().findViewById<Spinner>(R.id.vExistingCartSpinner)
val Fragment.vNewCartOption get() = requireView().findViewById<RadioButton>(R.id.vNewCartOption)
val Fragment.vAddToCartButton get() = requireView().findViewById<TextView>(R.id.vAddToCartButton)
val Fragment.vAddListLoading get() = view?.findViewById<View>(R.id.vAddListLoading)
