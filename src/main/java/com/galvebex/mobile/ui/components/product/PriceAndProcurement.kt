/*
 * Binds a PriceAndProcurementState to the stock, seller-shipping and policy-link views inflated
 * from its layout. Each view is looked up once at construction. set() rewrites every text and
 * visibility it touches, so each call replaces the previous state. The shipping-rates and
 * return-policy buttons pass their URLs to activity.startWebIntent, and the joining text between
 * them appears only when both URLs exist. The marketplace badge starts hidden and is toggled only
 * through mpBadgeVisibility.
 */
package com.galvebex.mobile.ui.components.product

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.ui.views.MpBadgeView
import com.galvebex.mobile.util.startWebIntent

class PriceAndProcurement(
        viewGroup: ViewGroup,
        component: ActivityComponent
) : UiComponent(R.layout.c_price_and_procurement, viewGroup, component) {
    private val vInStock = getView(R.id.vInStock) as TextView
    private val vInStockOtherSupplier = getView(R.id.vInStockOtherSupplier) as TextView
    private val vOrderByDateSection = getView<View>(R.id.vOrderByDateSection)
    
    private val vShippedBySellerSection = getView<View>(R.id.vShippedBySellerSection)
    private val vApproxShipTimeFrom = getView(R.id.vApproxShipTimeFrom) as TextView

    private val vShippingRatesBtn = getView<View>(R.id.vShippingRatesBtn)
    private val vRateAndPolicyJoin = getView(R.id.vRateAndPolicyJoin) as TextView
    private val vReturnPolicyBtn = getView<View>(R.id.vReturnPolicyBtn)
    
    /**
     * The badge view receives both the badge container and the separate-ship-info container; set()
     * never changes its visibility.
     */
    private val mpBadgeView = MpBadgeView(component.activity(), getView(R.id.mp_badge_container) as LinearLayout, getView(R.id.vSeparateShipInfoContainer) as LinearLayout)
    
    init {
        mpBadgeView.visibility(false)
    }

    fun set(state: PriceAndProcurementState) {
        vInStock.text = resources.getString(R.string.s_InStock, numberFormat.format(state.inStock))
        
        // Hidden when the count is zero or negative, but the text is still filled in every time.
        vInStockOtherSupplier.visible(state.inStockOtherSellers > 0)
        vInStockOtherSupplier.text = resources.getString(R.string.s_InStockFromOtherSuppliers, numberFormat.format(state.inStockOtherSellers))
        
        // Hidden on every call, whatever orderByForSameDayDelivery holds.
        vOrderByDateSection.visible(false)
        
        // A null, empty or whitespace-only seller name such as "  " hides the whole section.
        vShippedBySellerSection.visible(!state.sellerName.isNullOrBlank())
        
        // The seller name is wrapped in <b> so that HtmlCompat renders it bold; flag 0 is the
        // legacy parsing mode.
        vApproxShipTimeFrom.text = HtmlCompat.fromHtml(resources.getString(R.string.approximate_ship_days_from_seller, state.leadTimeToShip.toString(), "<b>${state.sellerName}</b>"), 0)
        setWebButton(vShippingRatesBtn, state.shippingRatesUrl)
        setWebButton(vReturnPolicyBtn, state.returnPolicyUrl)

        vRateAndPolicyJoin.visible(state.returnPolicyUrl != null && state.shippingRatesUrl != null)
    }

    /**
     * Visibility and the click listener both follow the given url. Each call replaces the earlier
     * listener, so a button never keeps a URL from a previous state.
     */
    private fun setWebButton(button: View, url: String?) {
        button.visible(url != null)
        button.setOnClickListener {
            if (url != null) {
                activity.startWebIntent(url)
            }
        }
    }
    
    /**
     * Public switch for the badge, which init hides.
     */
    fun mpBadgeVisibility(show: Boolean) {
        mpBadgeView.visibility(show)
    }
}
