/*
 * Serves product data by turning each repository query into a call on one of four generated API
 * clients, then passing that call, the shared ErrorHandler and a mapping lambda to asRequest to
 * get a RepoRequest of domain objects. Each call is built when its method runs, and the lambdas
 * convert API models into domain types. List responses with null results become empty lists, so
 * callers never receive a null list.
 */
package com.galvebex.mobile.repository.product

import com.galvebex.mobile.api.ProductLeadTimesApi
import com.galvebex.mobile.api.ProductParametersApi
import com.galvebex.mobile.api.ProductSummariesApi
import com.galvebex.mobile.api.ProductsApi
import com.galvebex.mobile.data.domain.product.LeadTime
import com.galvebex.mobile.data.domain.product.Product
import com.galvebex.mobile.data.domain.product.ProductParameters
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.services.ErrorHandler

class ApiProductRepository(
                private val productsApi: ProductsApi,
                private val productSummariesApi: ProductSummariesApi,
                private val leadTimesApi: ProductLeadTimesApi,
                private val productParametersApi: ProductParametersApi,
                private val handler: ErrorHandler
        ) : ProductRepository {

    override fun getProductSummary(query: ProductQuery): RepoRequest<ProductSummary> {
        val call = productSummariesApi.apiV1ProductSummariesIdGet(query.id, null)
        return call.asRequest(handler) { it.toProductSummary() }
    }

    override fun getProduct(query: ProductQuery): RepoRequest<Product> {
        val call = productsApi.apiV1ProductProductsIdGet(query.id, null)
        return call.asRequest(handler) { it.toProduct() }
    }

    override fun getProducts(query: ProductsQuery): RepoRequest<List<Product>> {
        // The three filter lists go through unchanged, so a default ProductsQuery sends empty
        // lists rather than nulls.
        val call = productsApi.apiV1ProductProductsGet(
                null,
                query.productIds,
                query.productNumbers,
                query.resourceIds)
        return call.asRequest(handler) {
            it.results.orEmpty().map { product -> product.toProduct() }
        }
    }

    override fun getLeadTimes(query: ProductQuery, quantity: Int):
            RepoRequest<List<LeadTime>> {
        // The API takes a decimal quantity, so an Int such as 5 becomes BigDecimal 5 with scale
        // zero.
        val call = leadTimesApi.apiV1ProductLeadTimesGet(query.id, quantity.toBigDecimal(), null)
        return call.asRequest(handler) { response ->
            response.results?.map { it.toLeadTime() } ?: listOf()
        }
    }

    override fun getProductParameters(queries: List<ProductQuery>):
            RepoRequest<List<ProductParameters>> {
        // All queries share one call that carries only their ids, in input order; an empty list
        // still makes the call.
        val call = productParametersApi.apiV1ProductParametersGet(
                null, queries.map { it.id })
        return call.asRequest(handler) { response ->
            response.results?.map { it.toProductParameters() } ?: listOf()
        }
    }
}
