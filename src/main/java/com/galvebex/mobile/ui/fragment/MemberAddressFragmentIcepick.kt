/*
 * Saves and restores MemberAddressFragment's four @State fields in a Bundle. The two Address
 * fields go through AddressBundler, and the two flags are stored as plain booleans. save calls
 * super first and then writes. restore returns at once on a null bundle; otherwise it reads the
 * same names back before calling super.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.ui.bundlers.AddressBundler
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `MemberAddressFragment$$Icepick`<T : MemberAddressFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>>
        private val H: Injector.Helper

        init {
            BUNDLERS = HashMap<String, Bundler<*>>()
            // Both Address fields use an AddressBundler, each under its own name.
            BUNDLERS["address"] = AddressBundler()
            BUNDLERS["shippingAddress"] = AddressBundler()

            H = Injector.Helper("com.galvebex.mobile.ui.fragment.MemberAddressFragment\$\$Icepick.", BUNDLERS)
        }
    }


    override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }

        // These names must match the ones written in save, or the casts here fail.
        target.address = H.getWithBundler(state, "address") as Address
        target.shippingAddress = H.getWithBundler(state, "shippingAddress") as Address

        target.addNew = H.getBoolean(state, "addNew")
        target.newCardAddress = H.getBoolean(state, "newCardAddress")

        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putWithBundler(state, "address", target.address)
        H.putWithBundler(state, "shippingAddress", target.shippingAddress)
        H.putBoolean(state, "addNew", target.addNew)
        H.putBoolean(state, "newCardAddress", target.newCardAddress)
    }
}
