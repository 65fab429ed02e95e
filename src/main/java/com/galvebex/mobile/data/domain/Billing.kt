package com.galvebex.mobile.data.domain

import com.galvebex.mobile.data.realm.domain.Address

open class Billing(
        var address: Address? = null,
        val accountNumber: Int? = null,
        var purchaseOrder: String? = null,
        var isPurchaseOrderRequired: Boolean = false,
        var isBillingAddressRequired: Boolean = false) {
    /**
     * Validate that the purchase order and billing address, if required, are present and complete
     *
     * @return true, if the required fields are present and complete
     */
    val isValid: Boolean
        get() {
            // A blank purchase order, including whitespace only, fails only when one is required.
            if (isPurchaseOrderRequired) {
                if (purchaseOrder == null || purchaseOrder!!.isBlank())
                    return false
            }
            // A null address is invalid when required; when not required, the address is ignored.
            return if (!isBillingAddressRequired) {
                true
            } else address?.isComplete(false, false, false) ?: false
        }
}
