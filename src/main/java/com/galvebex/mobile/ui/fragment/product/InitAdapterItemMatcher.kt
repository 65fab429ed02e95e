/*
 * Predicate that matches adapter items by product mfgNumber, so a reselected product replaces its
 * old compare entry instead of being added twice.
 */
package com.galvebex.mobile.ui.fragment.product

import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.ui.adapter.SelectableAdapterItem

internal class InitAdapterItemMatcher(private val item: SelectableAdapterItem<ProductBase>) :
    (SelectableAdapterItem<ProductBase>) -> Boolean {
    override fun invoke(other: SelectableAdapterItem<ProductBase>): Boolean =
        other.data.mfgNumber == item.data.mfgNumber
}
