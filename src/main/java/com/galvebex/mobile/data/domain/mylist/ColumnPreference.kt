/*
 * Pairs a column name with a visibility flag; neither has a default.
 */
package com.galvebex.mobile.data.domain.mylist

data class ColumnPreference(
    var columnName: String,
    var isVisible: Boolean
)
