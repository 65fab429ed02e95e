/*
 * Restores a list of nullable PaymentMethod objects, using a TypeToken so Gson keeps the element
 * type.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PaymentMethodsBundler : GsonTypeBundler<List<PaymentMethod?>>() {
    override fun getObjType(): Type {
        return object : TypeToken<List<PaymentMethod?>?>() {}.type
    }
}
