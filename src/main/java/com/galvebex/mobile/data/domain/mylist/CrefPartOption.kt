/*
 * Holds a part option's manufacturer data and quantities, with each field defaulting to empty or
 * zero.
 */
package com.galvebex.mobile.data.domain.mylist

data class CrefPartOption(
    var mfgProductNumber: String = "",
    var manufacturer: String = "",
    var minimumOrderQuantity: Int = 0,
    var description: String = "",
    var availableQuantity: Int = 0
)
