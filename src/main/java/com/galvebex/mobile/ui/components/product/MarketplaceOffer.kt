/*
 * Renders one marketplace offer card showing seller, stock, unit price, shipping details, web
 * links and a price-break table. Construction injects dependencies, shows the loading state,
 * collapses the extra-info section and attaches a child PriceBreakTable. populate then fills the
 * views from an Offer and returns this for chaining. The LoadComponent loading toggle switches
 * between the content and loading views. The header arrow opens or shuts the extra-info section.
 */
package com.galvebex.mobile.ui.components.product

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.isVisible
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.startWebIntent

class MarketplaceOffer(viewGroup : ViewGroup, component : ActivityComponent) : UiComponent(R.layout.c_marketplace_offer, viewGroup, component), LoadComponent {
    // Views
    private val vContent                = getView<View>(R.id.vContent)
    private val vLoading                = getView<View>(R.id.vLoading)
    private val vCollapseExpand         = getView(R.id.vCollapseExpand) as ImageView
    private val vAddToCartBtn           = getView<View>(R.id.vAddToCartBtn)
    private val vShippingRatesBtn       = getView<View>(R.id.vShippingRatesBtn)
    private val vRateAndPolicyJoin      = getView<View>(R.id.vRateAndPolicyJoin)
    private val vReturnPolicyBtn        = getView<View>(R.id.vReturnPolicyBtn)
    private val vViewSupplierBtn        = getView<View>(R.id.vViewSupplierBtn)
    private val vInStock                = getView(R.id.vInStock)        as TextView
    private val vSellerName             = getView(R.id.vSellerName)     as TextView
    private val vUnitPrice              = getView(R.id.vUnitPrice)      as TextView
    private val vQuantity               = getView(R.id.vQuantity)       as EditText
    private val vMoreInfo               = getView<View>(R.id.vMoreInfo)
    private val vShipTiming             = getView(R.id.vShipTiming)         as TextView
    private val vShipsFrom              = getView(R.id.vShipsFrom)          as TextView
    private val vShippingRange          = getView(R.id.vShippingRange)      as TextView
    private val vTableContainer         = getView(R.id.vTableContainer)     as ViewGroup

    /**
     * Assigned in init once attached as a child component, so that populate can push pricing state
     * into it.
     */
    private val priceTable : PriceBreakTable

    init {
        component.inject(this)
        // The card starts in its loading state until the caller turns loading off, because
        // populate does not do so itself.
        loading(true)
        setExpanded(false)

        vCollapseExpand.setOnClickListener(object : View.OnClickListener {
            // Toggles based on the extra-info view's current visibility, so that view is the only
            // record of whether the card is expanded.
            override fun onClick(v : View?) { setExpanded(!vMoreInfo.isVisible()) }
        })

        priceTable = components.attach(PriceBreakTable(vTableContainer, component))
    }

    override fun loading(loading : Boolean) {
        vContent.visible(!loading)
        vLoading.visible(loading)
    }

    fun populate(offer : Offer) : MarketplaceOffer {
        setWebButton(vShippingRatesBtn, offer.shippingRatesUrl)
        setWebButton(vReturnPolicyBtn, offer.returnPolicyUrl)
        setWebButton(vViewSupplierBtn, offer.sellerUrl)
        // The joining view between the two links appears only when both the shipping-rates URL and
        // the return-policy URL are present.
        vRateAndPolicyJoin.visible(offer.returnPolicyUrl != null && offer.shippingRatesUrl != null)

        val nf          = numberFormat
        // A missing pricingAndAvailability shows zero in stock rather than leaving the field
        // blank.
        val inStock     = nf.format(offer.pricingAndAvailability?.availableQuantity ?: 0)
        vInStock.text   = resources.getString(R.string.s_InStock, inStock)
        vSellerName.text = offer.sellerName
        vUnitPrice.text  = offer.pricingAndAvailability?.unitPrice
        val dayRangeMinStr  = nf.format(offer.minDaysToProcess)
        val dayRangeMaxStr  = nf.format(offer.maxDaysToProcess)

        vShipTiming.text        = resources.getString(R.string.s_To_s_DaysToProcess, dayRangeMinStr, dayRangeMaxStr)
        vShipsFrom.text         = resources.getString(R.string.ShipsFrom_s, offer.shippingState)
        vShippingRange.text     = resources.getString(R.string.ShippingRangesFrom_s_To_s,
            offer.shippingCostMin, offer.shippingCostMax
        )

        // A null currency code falls back to a question-mark placeholder, so the table always
        // receives a non-null code.
        val iso = offer.currencyIso ?: "?"
        priceTable.set(PricingTableState(iso, offer.priceTiers))

        return this
    }

    private fun setExpanded(expand : Boolean) {
        vMoreInfo.visible(expand)
        // The same downward icon is set every time, and a 180-degree rotation makes it point up
        // when the section is expanded.
        vCollapseExpand.setImageResource(R.drawable.ic_baseline_expand_more_24)
        vCollapseExpand.rotation = if (expand) 180f else 0f
    }

    private fun setWebButton(view : View, url : String?) {
        // A null URL hides the button; the listener is still set, but its safe call then does
        // nothing.
        view.visible(url != null)
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v : View?) {
                url?.let { activity.startWebIntent(it) }
            }
        })
    }
}
