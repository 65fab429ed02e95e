/*
 * Bundles the list, item and product identifiers needed to replace one list item.
 */
package com.galvebex.mobile.repository.mylist

data class MyListItemQueryMyListItemReplaceQuery(
  val listId: String,
  val itemId: String,
  val productNumber: String,
  val manufacturer: String,
  val productId: Int,
)
