/*
 * Predicate that matches every toggle group holding a value with the captured option's id, so that
 * group can be replaced.
 */
package com.galvebex.mobile.ui.fragment.product

import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue

internal class ActiveTogglesOptionMatcher(private val option: ParametricValue) :
    (ParametricFilter) -> Boolean {
    override fun invoke(other: ParametricFilter): Boolean =
        other.values.any { value -> value.id == option.id }
}
