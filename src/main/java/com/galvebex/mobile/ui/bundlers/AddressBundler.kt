/*
 * Saves and restores an Address as compressed JSON through GsonBundler.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.realm.domain.Address

class AddressBundler : GsonBundler<Address>() {
    override fun getObjClass(): Class<Address>? {
        return Address::class.java
    }
}
