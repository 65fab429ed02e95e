/*
 * Holds the display data for one shipping-method spinner row, which is either a section title or a
 * selectable method, and exposes name, rate and carrier through read-only getters.
 */
package com.galvebex.mobile.ui.adapter

class ShipMethodViewModel(
    private val name: String?,
    private val rate: String?,
    val type: SectionType?,
    private val shipCarrier: String,
    val isBackorder: Boolean,
    key: String,
    val value: String,
    private val hasIncoterms: Boolean,
    val incoterms: String?,
    val incotermsText: String?
) {
    /**
     * Only the class itself can reassign key.
     */
    var key: String = key
        private set

    val deliveryName: String?
        get() = name

    val shippingRate: String?
        get() = rate

    enum class SectionType {
        SHIP_SPINNER_TITLE, SHIP_SPINNER_ITEM
    }

    val carrier: String
        get() = shipCarrier

    fun hasIncoterm(): Boolean = hasIncoterms
}
