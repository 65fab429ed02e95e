/*
 * Maps two-letter country codes to customer support phone numbers, falling back to the US number.
 * The table is built once in the object's initialiser and wrapped as read-only. Lookups in
 * getSupportPhoneNumber therefore only read shared state.
 */
package com.galvebex.mobile.util

import java.util.Collections
import java.util.HashMap

object SupportPhoneNumbers {
    private const val US_SUPPORT_NUMBER = "1-800-555-0100"

    /**
     * Nullable only because it is assigned in init; it is non-null once the object has been
     * initialised.
     */
    private var NUMBERS: Map<String, String>? = null

    init {
        val numbers = HashMap<String, String>()
        numbers["US"] = US_SUPPORT_NUMBER
        // Canada shares the US number.
        numbers["CA"] = US_SUPPORT_NUMBER
        numbers["MX"] = "001-800-555-0101"
        numbers["JP"] = "0120-555-0102"
        numbers["GB"] = "800-555-0103"
        numbers["HK"] = "852-5550-0104"
        numbers["KR"] = "080-555-0105"
        numbers["SG"] = "800-555-0106"
        numbers["TW"] = "00801-55-0107"
        numbers["CN"] = "10800-5550108"
        numbers["NZ"] = "0800-555109"
        numbers["AT"] = "0800-555-110"
        numbers["BE"] = "0800-55-111"
        numbers["DK"] = "80-55-01-12"
        numbers["FI"] = "0800-555-113"
        numbers["FR"] = "0800-555-114"
        numbers["DE"] = "0800-1-555-115"
        numbers["GR"] = "00800-5550-0116"
        numbers["IE"] = "1-800-555-117"
        numbers["IT"] = "800-555-118"
        numbers["LU"] = "800-55-119"
        numbers["NL"] = "0800-555-0120"
        numbers["NO"] = "800-55-121"
        numbers["PT"] = "800-555-122"
        numbers["ES"] = "900-555-123"
        numbers["SE"] = "020-555-124"
        numbers["CH"] = "0800-555-125"

        NUMBERS = Collections.unmodifiableMap(numbers)
    }

    /**
     * Gets the support number for the given locale, or the US support number if the locale is unknown. Never returns null.
     *
     * @param isoCountryCode a 2 char ISO 3166 country code
     */
    @JvmStatic
    fun getSupportPhoneNumber(isoCountryCode: String?): String {
        if (isoCountryCode == null) {
            return US_SUPPORT_NUMBER
        }

        // The code is uppercased before lookup, so "gb" finds the GB entry. An unknown code such
        // as "ZZ" yields null and falls back to the US number.
        val number = NUMBERS?.get(isoCountryCode.uppercase())
        return if (number == null || number.isEmpty()) {
            US_SUPPORT_NUMBER
        } else {
            number
        }
    }
}
