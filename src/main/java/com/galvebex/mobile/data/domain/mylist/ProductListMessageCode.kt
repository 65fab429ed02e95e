/*
 * Enumerates the codes a ProductListMessage can carry in its code field.
 */
package com.galvebex.mobile.data.domain.mylist

enum class ProductListMessageCode {
    Unmatched,
    MfgQuoteRequired,
    NoQuantities,
    ExceededMax,
    MinMult,
    Obsolete,
    Discontinued,
    QuantityWasModified,
}
