/*
 * Holds a whole cart as mutable fields: summary, products, pricing, shipping, payment, billing,
 * exports, notes and tax data. Two properties are renamed for JSON through Gson's SerializedName.
 * Most sections are nullable, and each derived flag falls back to false when its section is
 * missing.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.google.gson.annotations.SerializedName

class OldCart(
        var summary: LegacyCartSummary = LegacyCartSummary(),
        var products: MutableList<CartProduct> = mutableListOf(),
        var pricing: CartPricing? = null,
        var shipping: Shipping? = null,
        var logisticalShipping: LogisticalOrdersSummary? = null,
        var shipperAccount: ShipperAccount? = null,
        @SerializedName("selectedPaymentMethod") var payment: PaymentMethod? = null,
        var amexDetails: AmexDetails? = null,
        var billing: CartBilling? = null,
        var exports: ExportInformation? = null,
        var notes: CartNotes? = null,
        var taxInfo: TaxInfo? = null,
        var shippingMethods: List<ShippingMethod> = mutableListOf(),
        @SerializedName("availablePaymentMethods") var paymentMethods: List<PaymentMethod> = mutableListOf(),
        var messages: List<CartItemMessage> = mutableListOf()
) {

    /**
     * True when at least one product has a positive backorderQuantity; an empty product list gives
     * false.
     */
    val hasBackorders: Boolean
        get() = products.any { it.backorderQuantity > 0 }

    val exportsRequired: Boolean
        get() = exports?.isRequired ?: false

    val exportsLocked: Boolean
        get() = exports?.isLocked ?: false

    val exportsMatchesCompliance: Boolean
        get() = exports?.matchesComplianceProfile ?: false

    /**
     * Calls isComplete with all three arguments false, and yields false when billing or its
     * address is null.
     */
    val hasValidBillingAddress: Boolean
        get() = billing?.address?.isComplete(false, false, false) ?: false

}
