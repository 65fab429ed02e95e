/*
 * Checks a shipper account number against a pattern chosen by its carrier, which is resolved once
 * from the carrier string.
 */
package com.galvebex.mobile.data.domain.cart

import com.galvebex.mobile.services.tracking.Carrier

data class ShipperAccount(var carrier: String? = null, var number: String? = null)
{
    /**
     * Set once at construction, so later changes to carrier leave it unchanged.
     */
    val carrierEnum: Carrier? = Carrier.getCarrier(carrier)

    val valid: Boolean
        get() {
            val number = number
            // Null or blank numbers pass, as do other carriers; FedEx accepts 123456789 or
            // 1234-5678-9.
            when (carrierEnum) {
                Carrier.UnitedParcelService -> if (number != null && number.isNotBlank() && !upsFormat.matches(number)) return false
                Carrier.FederalExpress -> if (number != null && number.isNotBlank() && !fedExFormat.matches(number)) return false
                else -> {}
            }
            return true
        }

    companion object {
        val upsFormat = Regex("^[a-z0-9]{6}\$")
        val fedExFormat = Regex("^\\d{4}-?\\d{4}-?\\d\$")

        const val upsEg = "A0A0A0"
        const val fedExEg = "####-####-#"
    }
}
