/*
 * Describes one shipped box with its shipping method, tracking number and URL, and maps the stored
 * carrier key to a Carrier constant by name.
 */
package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.services.tracking.Carrier

class InvoiceBox(var shippingMethod: EnumValue? = null,
                 private var shippingCarrier: EnumValue? = null,
                 var trackingNumber: String? = null,
                 var trackingUrl: String? = null)
{
    /**
     * @return a carrier enum based on a lookup of the key
     */
    fun getCarrier(): Carrier?
    {
        for (carrier in Carrier.values())
        {
            // The match is exact and case-sensitive, and a null carrier or an unmatched key falls
            // through to null.
            if (carrier.name == shippingCarrier?.key)
            {
                return carrier
            }
        }
        return null
    }
}
