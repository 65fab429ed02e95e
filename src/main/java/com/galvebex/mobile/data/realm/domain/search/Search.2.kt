package com.galvebex.mobile.data.realm.domain.search

import io.realm.RealmList

/**
 * Mutates each filter in place, keeping only its active values, then returns just the filters that
 * still have any.
 */
fun List<ParametricFilter>.activeFilters(): RealmList<ParametricFilter> {
    this.forEach { it.values = it.values.filter { it.active }.toCollection(RealmList()) }
    return this.filter { it.values.isNotEmpty() }.toCollection(RealmList())
}

fun List<ParametricFilter>.activeToggles(): RealmList<ParametricFilter> {
    this.forEach { it.values = it.values.filter { it.active }.toCollection(RealmList()) }
    return this.filter { it.values.isNotEmpty() }.toCollection(RealmList())
}
