/*
 * Names the list item and the product number of an alternate to add.
 */
package com.galvebex.mobile.repository.mylist

data class MyListAlternateItemQuery(
    val listId: String,
    val itemId: String,
    val productNumber: String = ""
)
