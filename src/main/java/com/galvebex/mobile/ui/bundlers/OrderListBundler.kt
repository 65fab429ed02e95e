/*
 * Restores a list of nullable Order objects through a TypeToken that keeps the generic element
 * type.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.domain.order.Order
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class OrderListBundler : GsonTypeBundler<List<Order?>>() {
    override fun getObjType(): Type {
        return object : TypeToken<List<Order?>?>() {}.type
    }
}
