/*
 * Ranks associations by type so that sorting a list of them groups the types in a fixed sequence.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.AssociationType
import com.galvebex.mobile.data.domain.product.ProductAssociation

/**
 * Comparison function used to arrange product associations into a pre-defined order.
 */
class AssociationOrderComparator : Comparator<ProductAssociation> {
    /**
     * AlternatePackaging ranks 0, Substitutes 1, AlsoEvaluated 3 and every other type 2; for
     * example, Substitutes against AlsoEvaluated gives compareValues(1, 3) < 0, so Substitutes
     * sorts first, and two types of equal rank compare as 0.
     */
    override fun compare(o1: ProductAssociation, o2: ProductAssociation): Int {
        val first = when (o1.type) {
            AssociationType.AlternatePackaging -> 0
            AssociationType.Substitutes -> 1
            AssociationType.AlsoEvaluated -> 3
            else -> 2
        }

        val second = when (o2.type) {
            AssociationType.AlternatePackaging -> 0
            AssociationType.Substitutes -> 1
            AssociationType.AlsoEvaluated -> 3
            else -> 2
        }

        return compareValues(first, second)
    }
}
