/*
 * Predicate that matches any parametric filter with the same id as the captured filter, so that
 * filter's chip can remove it.
 */
package com.galvebex.mobile.ui.fragment.product

import com.galvebex.mobile.data.realm.domain.search.ParametricFilter

internal class ActiveFiltersIdMatcher(private val filter: ParametricFilter) :
    (ParametricFilter) -> Boolean {
    override fun invoke(other: ParametricFilter): Boolean =
        other.id == filter.id
}
