package com.galvebex.mobile.data.domain.cart

class ShipmentType {
    val key: String
        get() = key

    val value: String
        get() = value

    val name: String
        get() = name
}
