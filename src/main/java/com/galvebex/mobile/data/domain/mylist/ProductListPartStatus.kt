/*
 * Enumerates the part status values, with unused-symbol warnings suppressed for it.
 */
package com.galvebex.mobile.data.domain.mylist

@Suppress("unused")
enum class ProductListPartStatus {
    Active,
    Obsolete,
    Discontinued,
    ComingSoon,
    LastTimeBuy,
    NotForNewDesigns,
}
