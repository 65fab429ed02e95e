/*
 * Describes a selectable shipping method with its per-weight rates. Identity and hashing rest only
 * on key, and a method counts as complete once it has a key other than NONE.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.data.contracts.IEnumValue
import com.galvebex.mobile.util.StringUtils

class ShippingMethod(
    override var key: String? = null,
    var value: String? = null,
    override var name: String? = null,
    var rates: List<ShippingRate> = arrayListOf(),
    var incoterms: String? = null,
    var incotermsText: String? = null,
    var setRate: String? = null,
    var preferred: String? = null,
    var isFlatRate: Boolean = false,
    var vatDueAtDelivery: Boolean = false,
    var carrier: String? = null,
    var carrierName: String? = null) : IEnumValue {

    val isComplete: Boolean
            get() = key != null && !isNone

    fun hasIncoterms(): Boolean {
        return !StringUtils.isNullOrEmpty(incoterms)
    }

    private val isNone: Boolean
            get() = key == "NONE"


    /**
     * Uses exact float equality, so the weight must equal a rate's stored value; returns null when
     * no rate matches or rates is empty.
     */
    fun getRateWithPounds(pounds: Float): ShippingRate? {
        return rates.firstOrNull { shippingRate -> shippingRate.weightInPounds == pounds }
    }

    fun getRateWithGrams(grams: Float): ShippingRate? {
        return rates.firstOrNull { shippingRate -> shippingRate.weightInGrams == grams }
    }

    /**
     * Only key is compared, so methods with different rates or names are equal, which matches
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShippingMethod

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }
}
