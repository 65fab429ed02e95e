/*
 * Body for createCart; the name may be null or omitted.
 */
package com.galvebex.mobile.services.cart

class CreateCartReq {
    var name: String? = null

    constructor(name: String?) {
        this.name = name
    }

    constructor()
}
