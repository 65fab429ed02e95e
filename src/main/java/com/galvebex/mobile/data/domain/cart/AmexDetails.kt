/*
 * Holds American Express user descriptions and a reference number; Gson maps them by the
 * serialized names rather than the property names, and each field defaults to null.
 */
package com.galvebex.mobile.data.domain.cart

import com.google.gson.annotations.SerializedName

data class AmexDetails(
        @SerializedName("userDescription1")
        var desc1: String? = null,
        @SerializedName("userDescription2")
        var desc2: String? = null,
        @SerializedName("userDescription3")
        var desc3: String? = null,
        @SerializedName("userDescription4")
        var desc4: String? = null,
        @SerializedName("userReferenceNumber")
        var referenceNumber: String? = null
)
