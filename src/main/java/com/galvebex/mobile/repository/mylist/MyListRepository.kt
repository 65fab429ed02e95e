/*
 * Declares the saved-list operations: each takes a query object and returns a RepoRequest wrapping
 * either a mapped domain type or the raw response body.
 */
package com.galvebex.mobile.repository.mylist

import com.galvebex.mobile.data.domain.mylist.ProductListItem
import com.galvebex.mobile.data.domain.mylist.ProductListItemOption
import com.galvebex.mobile.data.domain.mylist.ProductListItemSummaryCollection
import com.galvebex.mobile.data.domain.mylist.ProductListSummaryCollection
import com.galvebex.mobile.repository.RepoRequest
import okhttp3.ResponseBody

interface MyListRepository {
  fun getAllList(query: MyListQuery): RepoRequest<ProductListSummaryCollection>

  fun getListItems(query: MyListDetailQuery): RepoRequest<ProductListItemSummaryCollection>

  fun getItem(query: MyListItemQuery): RepoRequest<ProductListItem>

  fun addAlternate(query: MyListAlternateItemQuery): RepoRequest<ProductListItemOption>

  /**
   * Update takes the same query type as getItem and deleteItem, so all three identify the item
   * through the same fields.
   */
  fun updateItem(query: MyListItemQuery): RepoRequest<ProductListItem>
  /**
   * The two delete calls return the raw ResponseBody rather than a mapped domain type.
   */
  fun deleteAlternate(query: MyListAlternateDeleteQuery): RepoRequest<ResponseBody>
  fun deleteItem(query: MyListItemQuery): RepoRequest<ResponseBody>


}
