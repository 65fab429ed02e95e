/*
 * Declares the product lookups, each returning a RepoRequest that wraps a domain result rather
 * than the result itself; ApiProductRepository fulfils them from the remote API.
 */
package com.galvebex.mobile.repository.product

import com.galvebex.mobile.data.domain.product.LeadTime
import com.galvebex.mobile.data.domain.product.Product
import com.galvebex.mobile.data.domain.product.ProductParameters
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.repository.RepoRequest

interface ProductRepository {

    fun getProductSummary(query: ProductQuery): RepoRequest<ProductSummary>

    fun getProduct(query: ProductQuery): RepoRequest<Product>

    fun getProducts(query: ProductsQuery): RepoRequest<List<Product>>

    fun getLeadTimes(query: ProductQuery, quantity: Int): RepoRequest<List<LeadTime>>

    /**
     * Takes many queries so that one request covers several products.
     */
    fun getProductParameters(queries: List<ProductQuery>): RepoRequest<List<ProductParameters>>
}
