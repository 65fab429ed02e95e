/*
 * Holds the products returned for an order, with resultCount and results filled by deserializing
 * the response.
 */
package com.galvebex.mobile.services.ordering

import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.services.ApiCollection
import com.galvebex.mobile.util.CollectionUtils

class OrderProducts : ApiCollection<OrderProduct> {
    override var resultCount: Int = 0
    override var results: List<OrderProduct> = ArrayList()

    /**
     * hasData is true only when results holds at least one product.
     */
    override fun hasData(): Boolean = !CollectionUtils.isNullOrEmpty(results)
}
