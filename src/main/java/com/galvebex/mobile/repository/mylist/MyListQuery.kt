/*
 * Paging values for fetching lists; both default to zero when left out.
 */
package com.galvebex.mobile.repository.mylist

data class MyListQuery(
  val count: Int = 0,
  val offset: Int = 0,
)
