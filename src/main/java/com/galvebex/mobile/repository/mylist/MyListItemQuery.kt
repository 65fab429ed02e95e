/*
 * Locates one list item and carries assembly, attrition and update-body values, each with a
 * default.
 */
package com.galvebex.mobile.repository.mylist

import com.galvebex.mobile.data.domain.mylist.PutListItem

data class MyListItemQuery(
    val listId: String,
    val itemId: String,
    val assemblies: Int = 1,
    val attritionEnabled: Boolean = false,
    val putListItem: PutListItem = PutListItem()
)
