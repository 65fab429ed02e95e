package com.galvebex.mobile.data.domain.search

import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.repository.Paginated

/** [Paginated] instance containing search results from a single page of a [SearchResult]. */
data class PaginatedSearchResult(
    val result: SearchResult,
    override val offset: Int
) : Paginated<ProductBase> {

  /**
   * These getters read result on every access, so they always reflect its current matches and
   * resultCount.
   */
  override val items: List<ProductBase>
    get() = result.matches

  override val total: Int
    get() = result.resultCount
}
