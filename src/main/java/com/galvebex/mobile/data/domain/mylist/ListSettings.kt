/*
 * Groups a list's visibility, column and feature settings, with toggles off and visibility private
 * by default.
 */
package com.galvebex.mobile.data.domain.mylist

/**
 * packagePreference keeps the enum's string form, not the enum itself.
 */
data class ListSettings(
    var internalOnly: Boolean = false,
    var visibility: Visibility = Visibility.Private,
    var packagePreference: String = PackagePreference.EnteredPartNumber.toString(),
    var columnPreferences: MutableList<ColumnPreference> = ArrayList(),
    var autoCorrectQuantities: Boolean = false,
    var attritionEnabled: Boolean = false,
    var autoPopulateCref: Boolean = false
)
