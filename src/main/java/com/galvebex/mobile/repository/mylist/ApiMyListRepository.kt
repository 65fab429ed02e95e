/*
 * Implements MyListRepository by passing each query's fields to the matching MyListService call
 * and wrapping the result with asRequest, using the shared ErrorHandler. Every mapping lambda
 * returns its argument unchanged, so each RepoRequest carries the service's own response type.
 * Beyond the injected service and handler no state is kept, so the methods can be called in any
 * order.
 */
package com.galvebex.mobile.repository.mylist

import com.galvebex.mobile.data.domain.mylist.PostAlternatePart
import com.galvebex.mobile.data.domain.mylist.ProductListItem
import com.galvebex.mobile.data.domain.mylist.ProductListItemOption
import com.galvebex.mobile.data.domain.mylist.ProductListItemSummaryCollection
import com.galvebex.mobile.data.domain.mylist.ProductListSummaryCollection
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.mylist.MyListService
import okhttp3.ResponseBody

class ApiMyListRepository constructor(
  val service: MyListService,
  val handler: ErrorHandler
) : MyListRepository {
  /**
   * Count and offset are null unless the query sets them and are passed on unchanged, along with
   * assemblies and the attrition flag.
   */
  override fun getListItems(query: MyListDetailQuery): RepoRequest<ProductListItemSummaryCollection> =
      service.getItems(
          query.listId, query.count, query.offset,
          query.assemblies, query.attritionEnabled
      ).asRequest(handler) { productListItemSummaryCollection: ProductListItemSummaryCollection ->
        productListItemSummaryCollection
      }

  override fun getAllList(query: MyListQuery): RepoRequest<ProductListSummaryCollection> =
      service.getAllLists().asRequest(handler) { productListItemSummaryCollection: ProductListSummaryCollection ->
        productListItemSummaryCollection
      }

  override fun getItem(query: MyListItemQuery): RepoRequest<ProductListItem> =
      service.getItem(
          query.listId, query.itemId,
          query.assemblies, query.attritionEnabled
      ).asRequest(handler) { productListItem: ProductListItem ->
        productListItem
      }

  /**
   * Unlike getItem, this also sends the query's putListItem, so a query built with defaults sends
   * a new PutListItem().
   */
  override fun updateItem(query: MyListItemQuery): RepoRequest<ProductListItem> =
      service.updateItem(
          query.listId, query.itemId,
          query.assemblies, query.attritionEnabled, query.putListItem
      ).asRequest(handler) { productListItem: ProductListItem ->
        productListItem
      }

  /**
   * Only the product number goes in the body, wrapped in PostAlternatePart, while listId and
   * itemId pick the item.
   */
  override fun addAlternate(query: MyListAlternateItemQuery): RepoRequest<ProductListItemOption> =
      service.addAlternateToItem(
          query.listId, query.itemId,
          PostAlternatePart(query.productNumber)
      ).asRequest(handler) { productListItem: ProductListItemOption ->
        productListItem
      }

  /**
   * Alternates are removed by numeric productId, whereas addAlternate names them by a product
   * number string.
   */
  override fun deleteAlternate(query: MyListAlternateDeleteQuery): RepoRequest<ResponseBody> =
      service.deleteAlternateForItem(
          query.listId, query.itemId,
          query.productId
      ).asRequest(handler) { responseBody: ResponseBody ->
        responseBody
      }

  /**
   * Only listId and itemId are used here, and the query's assemblies, attrition flag and
   * putListItem play no part.
   */
  override fun deleteItem(query: MyListItemQuery): RepoRequest<ResponseBody> =
      service.deleteItem(query.listId, query.itemId).asRequest(handler) { responseBody: ResponseBody ->
        responseBody
      }
}
