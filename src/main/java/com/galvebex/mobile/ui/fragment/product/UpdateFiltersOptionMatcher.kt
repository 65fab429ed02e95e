/*
 * Predicate that matches every toggle group holding a value with the captured option's id, so
 * selecting an option swaps the result's group into the search.
 */
package com.galvebex.mobile.ui.fragment.product

import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue

internal class UpdateFiltersOptionMatcher(private val option: ParametricValue) :
    (ParametricFilter) -> Boolean {
    override fun invoke(other: ParametricFilter): Boolean =
        other.values.any { value -> value.id == option.id }
}
