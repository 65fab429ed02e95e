/*
 * Wraps a payment option as an enum-style key and display name, maps the key to an icon token, and
 * bases equality and hashing on the key alone, so two instances with the same key but different
 * names compare equal.
 */
package com.galvebex.mobile.data.domain

import com.galvebex.mobile.data.contracts.IEnumValue

class PaymentType : IEnumValue {
    var value = 0
    override lateinit var key: String
    override lateinit var name: String

    constructor()

    constructor(key: String, name: String) {
        this.key = key
        this.name = name
    }

    /**
     * A null key or name from the source becomes an empty string, so both lateinit properties are
     * assigned by this constructor.
     */
    constructor(enumValue: IEnumValue) {
        key = enumValue.key.orEmpty()
        name = enumValue.name.orEmpty()
    }

    /**
     * Any key not listed, including Undefined, falls back to the generic credit-card token.
     */
    val faIcon: String
        get() = when (key) {
            "MasterCard" -> "{fa-cc-mastercard}"
            "VISA" -> "{fa-cc-visa}"
            "Amex" -> "{fa-cc-amex}"
            "Discover" -> "{fa-cc-discover}"
            "JCB" -> "{fa-cc-jcb}"
            "Account" -> "{fa-user}"
            "NewAccount" -> "{fa-user-plus}"
            "Prepaid" -> "{fa-tag}"
            "ContactMe" -> "{fa-phone}"
            else -> "{fa-credit-card}"
        }

    val isAmericanExpress: Boolean
        get() = "Amex" == key

    val isUndefined: Boolean
        get() = "Undefined" == key

    override fun toString(): String {
        return name?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PaymentType

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }

}
