// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_profile.
package kotlinx.android.synthetic.main.frag_profile

import android.app.Activity
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvebex.mobile.R

/**
 * The plugin cached Activity lookups by id; this one searches each time.
 */
val Activity.vProfileSection get() = findViewById<SwipeRefreshLayout>(R.id.vProfileSection)
/**
 * requireView throws when the fragment has no view, where the plugin returned null; lookups are
 * also uncached here, unlike the plugin's per-fragment cache.
 */
val Fragment.vProfileSection get() = requireView().findViewById<SwipeRefreshLayout>(R.id.vProfileSection)
val Fragment.vUserSection get() = requireView().findViewById<LinearLayout>(R.id.vUserSection)
val Fragment.vName get() = requireView().findViewById<TextView>(R.id.vName)
val Fragment.vEmail get() = requireView().findViewById<TextView>(R.id.vEmail)
val Fragment.vCustomerSection get() = requireView().findViewById<LinearLayout>(R.id.vCustomerSection)
val Fragment.vCustomerNumber get() = requireView().findViewById<Spinner>(R.id.vCustomerNumber)
val Fragment.vCompanyName get() = requireView().findViewById<TextView>(R.id.vCompanyName)
val Fragment.vPhoneNumber get() = requireView().findViewById<TextView>(R.id.vPhoneNumber)
val Fragment.vShippingAddressSection get() = requireView().findViewById<LinearLayout>(R.id.vShippingAddressSection)
val Fragment.vShippingAddress get() = requireView().findViewById<TextView>(R.id.vShippingAddress)
val Fragment.vCountryCurrency get() = requireView().findViewById<TextView>(R.id.vCountryCurrency)
val Fragment.vNoRegNotice get() = requireView().findViewById<LinearLayout>(R.id.vNoRegNotice)
val Fragment.vNoRegContactBtn get() = requireView().findViewById<TextView>(R.id.vNoRegContactBtn)
val Fragment.vNoRegLogOut get() = requireView().findViewById<TextView>(R.id.vNoRegLogOut)
val Fragment.vButtonGroup get() = requireView().findViewById<LinearLayout>(R.id.vButtonGroup)
val Fragment.vOrdersBtn get() = requireView().findViewById<TextView>(R.id.vOrdersBtn)
val Fragment.vMyListBtn get() = requireView().findViewById<TextView>(R.id.vMyListBtn)
val Fragment.vPackingListsBtn get() = requireView().findViewById<TextView>(R.id.vPackingListsBtn)
val Fragment.vPartTracingBtn get() = requireView().findViewById<TextView>(R.id.vPartTracingBtn)
val Fragment.vAddressesBtn get() = requireView().findViewById<TextView>(R.id.vAddressesBtn)
val Fragment.vAppSettingBtn get() = requireView().findViewById<TextView>(R.id.vAppSettingBtn)
val Fragment.vContactUs get() = requireView().findViewById<TextView>(R.id.vContactUs)
val Fragment.vterm_condition_link get() = requireView().findViewById<TextView>(R.id.vterm_condition_link)
val Fragment.vLogOut get() = requireView().findViewById<TextView>(R.id.vLogOut)
