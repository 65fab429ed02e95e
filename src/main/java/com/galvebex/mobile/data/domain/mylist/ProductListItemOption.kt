/*
 * Mutable data holder for one product option's identifiers, stock, price and tariff status.
 */
package com.galvebex.mobile.data.domain.mylist

/**
 * availableQuantity and tariffStatus have no defaults, so every construction must supply them.
 */
data class ProductListItemOption (
    var productId: Int = 0,
    var dkProductNumber: String = "",
    var manufacturer: String = "",
    var mfgProductNumber: String = "",
    var description: String = "",
    var partDetailUrl: String = "",
    var substituteType: String = "",
    var minimumOrderQuantity: Int = 0,
    var availableQuantity: String,
    var tariffStatus: ProductListTariffStatus,
    var masterPartId: Int = 0,
    var unitPrice: String = ""
)
