package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.cart.LogisticalOrders
import com.galvebex.mobile.ui.activity.CheckoutActivity
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends each shipping method in the copy, drops it from the pending updates and then clears the copy
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun CheckoutFragment.updateShippingMethodsCopy(shipMethodsMapCopy: HashMap<String?, LogisticalOrders?>) {
    withContext(Dispatchers.IO) {
        // Removal is keyed by the order's id, not by this copy's key. A null value removes the
        // null key.
        for ((_, value) in shipMethodsMapCopy) {
            value?.let { updateShippingMethodCall(it) }
            (CheckoutActivity.shipMethods2BUpdated as MutableMap<String?, LogisticalOrders?>).remove(value?.id)
        }
        // The caller's copy is emptied once every entry has been sent.
        shipMethodsMapCopy.clear()
    }
}
