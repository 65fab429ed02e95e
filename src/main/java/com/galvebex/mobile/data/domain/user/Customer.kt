/*
 * Holds one customer record as mutable fields, with both dates defaulting to the moment the object
 * is built, and a toString that gives a label.
 */
package com.galvebex.mobile.data.domain.user

import java.util.Date

data class Customer(

    var id         : String? = null,
    var createdOn  : Date? = Date(),
    var modifiedOn : Date? = Date(),

    var rootId        : String? = null,
    var currencyIso   : String? = null,
    var companyTypeId : String? = null,

    var canSaveExports : Boolean = false,

        // Shown by toString(), falling back to the id
    var displayName : String? = null,

    var contactInfo    : ContactInfo? = null,
    var address        : UserAddress? = null,

    var shippingMethods : List<String> = emptyList()
) {

    /**
     * The label is never null: if displayName is null it uses id, and if both are null it uses
     * "?".
     */
    override fun toString(): String = displayName ?: id ?: "?"

}
