/*
 * Shows the order confirmation screen: the three order ids come in through the arguments Bundle,
 * the order number is written into a label, and the cart summary and pricing totals are loaded
 * together into a CartTotals component. setArgs must be called before the fragment is created so
 * that onCreate can copy the values into fields. The companion injector class saves and restores
 * those fields. The window's secure flag is turned off only while this page is resumed.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.ui.components.checkout.CartTotals
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.concurrently
import com.google.gson.Gson
import javax.inject.Inject

class OrderSuccessFragment : DkFragment() {

    /**
     * These are plain Java fields so the companion injector can read and write them directly; each
     * stays 0 when its key is absent.
     */
    @JvmField
    var webId = 0
    @JvmField
    var accessId = 0
    @JvmField
    var orderNumber = 0

    @Inject lateinit var args: Bundle
    @Inject lateinit var cartService: CartService
    @Inject lateinit var gson: Gson

    private lateinit var totals: CartTotals

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // Arguments are read only on a fresh start; on recreation the fields come from saved state
        // and are not overwritten.
        if (savedInstanceState == null) {
            arguments?.also {
                webId = it.getInt("webId")
                accessId = it.getInt("accessId")
                orderNumber = it.getInt("orderNumber")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.frag_order_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For orderNumber 1234 the label reads the localized prefix, a space, then "1234".
        requireView().findViewById<TextView>(R.id.vOrderNumber).text = "${resources.getString(R.string.SalesOrderNumber_Colon)} $orderNumber"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val container: LinearLayout = requireView().findViewById(R.id.vContainer)
        totals = registerComponent(CartTotals(container, dkActivity.component, true))
        totals.attach()
        // Both requests run concurrently. An AppException from either is shown as a toast and
        // leaves the totals unpopulated, while loading(false) still runs afterwards.
        launch {
            totals.loading(true)
            try {
                val (cartSummary, pricingTotals) = concurrently(
                    { cartService.getCartSummary(webId, accessId).await() },
                    { cartService.getPricingTotals(webId, accessId).await() }
                )
                totals.populate(cartSummary, pricingTotals)
            } catch (e: AppException) {
                toast(e.error)
            }
            totals.loading(false)
        }
        // The OK button just performs the activity's back action.
        requireView().findViewById<TextView>(R.id.vOkButton).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The secure flag is off while this page is visible and set back on when it pauses.
        setSecureInFragment(false)
    }

    override fun onPause() {
        super.onPause()
        setSecureInFragment(true)
    }

    override fun trackPageView() {} // no page tracking for the order success page

    /**
     * Reuses any existing arguments Bundle so that other keys in it are kept.
     */
    fun setArgs(webId: Int, accessId: Int, orderNumber: Int) {
        arguments = arguments ?: Bundle()
        arguments?.apply {
            putInt("webId", webId)
            putInt("accessId", accessId)
            putInt("orderNumber", orderNumber)
        }
    }
}
