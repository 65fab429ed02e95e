package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.realm.domain.EnumValue
import java.util.Date

/**
 * A model class representing an item in the Order list.
 *
 * @property webId integer Id that identifies an order.
 * @property orderNumber integer order number.
 * @property purchaseOrder string Customer's purchase order information.
 * @property status Overall order status.
 * @property dateCreated date Date that the order was created.
 * @property isInvoiced boolean Whether the order is invoiced.
 * @property sellerName Name of the seller.
 */
data class OrderSummary(
    var webId: Int = 0,
    var orderNumber: Int = 0,
    var purchaseOrder: String? = null,
    var status: EnumValue? = null,
    var dateCreated: Date? = null,
    var isInvoiced: Boolean = false,
    var sellerName: String? = null
)
