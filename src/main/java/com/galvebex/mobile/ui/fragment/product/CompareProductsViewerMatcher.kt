/*
 * Predicate that matches adapter items whose product has the captured product's mfgNumber, so a
 * product removed in the compare viewer is found.
 */
package com.galvebex.mobile.ui.fragment.product

import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.ui.adapter.SelectableAdapterItem

internal class CompareProductsViewerMatcher(private val base: ProductBase) :
    (SelectableAdapterItem<ProductBase>) -> Boolean {
    override fun invoke(other: SelectableAdapterItem<ProductBase>): Boolean =
        other.data.mfgNumber == base.mfgNumber
}
