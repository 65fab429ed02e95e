/*
 * Enumerates the tariff states None, Pending and Applied, with unused warnings suppressed.
 */
package com.galvebex.mobile.data.domain.mylist

@Suppress("unused")
enum class ProductListTariffStatus {
    None,
    Pending,
    Applied,
}
