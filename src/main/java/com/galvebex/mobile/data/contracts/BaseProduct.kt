/*
 * Read-only product properties that implementers expose; id and both quantities are non-null,
 * while the descriptive strings and primary photo may be null.
 */
package com.galvebex.mobile.data.contracts

import com.galvebex.mobile.data.realm.domain.search.Photo

interface BaseProduct {
    val availableQuantity: Int
    val description: String?
    val galvebexProductNumber: String?
    val id: String
    val mfgId: String?
    val mfgName: String?
    val mfgProductNumber: String?
    val minimumQuantity: Int
    val unitPrice: String?
    val primaryPhoto: Photo?
}
