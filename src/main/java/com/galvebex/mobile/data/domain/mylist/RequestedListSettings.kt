/*
 * Mutable settings for a list, including its Visibility and column preferences; every property
 * defaults to null.
 */
package com.galvebex.mobile.data.domain.mylist

data class RequestedListSettings(
    var internalOnly: Boolean? = null,
    var visibility: Visibility? = null,
    var packagePreference: String? = null,
    var columnPreferences: List<ColumnPreference>? = null,
    var autoCorrectQuantities: Boolean? = null,
    var attritionEnabled: Boolean? = null,
    var autoPopulateCref: Boolean? = null,
)
