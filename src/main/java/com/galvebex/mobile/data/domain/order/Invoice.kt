/*
 * Holds one invoice's summary, shipping boxes and products, and picks out the products that had at
 * least one unit shipped.
 */
package com.galvebex.mobile.data.domain.order

class Invoice(var summary: InvoiceSummary? = null,
              var boxes: List<InvoiceBox> = ArrayList(),
              var products: List<OrderProduct> = ArrayList())
{
    fun getShippedProducts(): List<OrderProduct> {
        val shippedProducts = ArrayList<OrderProduct>()
        for (orderProduct in products) {
            // The result is a new list, and products with zero or negative shippedQuantity are
            // left out of it.
            if (orderProduct.shippedQuantity > 0) {
                shippedProducts.add(orderProduct)
            }
        }
        return shippedProducts
    }
}
