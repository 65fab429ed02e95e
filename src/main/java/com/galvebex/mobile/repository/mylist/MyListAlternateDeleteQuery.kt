/*
 * Names the list, the item and the numeric product id of an alternate to delete.
 */
package com.galvebex.mobile.repository.mylist

data class MyListAlternateDeleteQuery(
    val listId: String,
    val itemId: String,
    val productId: Int
)
