/*
 * Mutable tariff record whose id, name and extra all default to null.
 */
package com.galvebex.mobile.data.domain.search

import com.galvebex.mobile.data.domain.Extra

data class Tariff (

    var id: String? = null,

    var name: String? = null,

    var extra: Extra? = null
)
