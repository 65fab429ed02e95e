/*
 * Holds a product list item's yes/no flags; every flag defaults to false, so a default instance
 * reports each check as off, canAddToCart included.
 */
package com.galvebex.mobile.data.domain.mylist

/**
 * As a data class with var fields, flags can be changed after construction, and two instances are
 * equal only when every flag matches.
 */
data class ProductListItemFlags(
    var nonStock: Boolean = false,
    var isNCNR: Boolean = false,
    var isSDS: Boolean = false,
    var isValueAdd: Boolean = false,
    var isMatched: Boolean = false,
    var isMarketPlace: Boolean = false,
    var boNotAllowed: Boolean = false,
    var displayRegularLeadTime: Boolean = false,
    var displayCheckActiveLeadTime: Boolean = false,
    var multipleCrefsForPart: Boolean = false,
    var multiplePartsForCref: Boolean = false,
    var isChecked: Boolean = false,
    var isEditable: Boolean = false,
    var isDeniedByCountry: Boolean = false,
    var isDeniedByCurrency: Boolean = false,
    var isDeniedByCustomerId: Boolean = false,
    var canAddToCart: Boolean = false
)
