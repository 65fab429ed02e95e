/*
 * Saves and restores the AddressManagerFragment state that must survive recreation, using Bundle
 * keys built from the fragment's class name plus "$$Icepick." and the field name. The three
 * Address fields are written and read through AddressBundler, while the two flags and the selected
 * id use the plain Bundle helpers. save writes the superclass state first. restore assigns these
 * fields and then lets the superclass restore its own.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle

import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.ui.bundlers.AddressBundler

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `AddressManagerFragment$$Icepick`<T : AddressManagerFragment> : Injector.Object<T>() {
    public override fun restore(target: T, state: Bundle?) {
        // A null Bundle means a fresh start, so the fields keep their defaults and whatever
        // onCreate reads from the fragment arguments.
        if (state == null) {
            return
        }
        target.cartShipAddress = H.getWithBundler(state, "cartShipAddress") as Address?
        target.defaultShipAddress = H.getWithBundler(state, "defaultShipAddress") as Address?
        target.address = H.getWithBundler(state, "address") as Address
        target.updateShipping = H.getBoolean(state, "updateShipping")
        target.updateBilling = H.getBoolean(state, "updateBilling")
        target.selectAddressId = H.getString(state, "selectAddressId")
        super.restore(target, state)
    }

    public override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putWithBundler(state, "cartShipAddress", target.cartShipAddress)
        H.putWithBundler(state, "defaultShipAddress", target.defaultShipAddress)
        H.putWithBundler(state, "address", target.address)
        H.putBoolean(state, "updateShipping", target.updateShipping)
        H.putBoolean(state, "updateBilling", target.updateBilling)
        H.putString(state, "selectAddressId", target.selectAddressId)
    }

    companion object {
        /**
         * Maps each Address-typed key to the bundler that the helper uses to put and get it; keys
         * absent from this map use default handling.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>?> = HashMap<String, Bundler<*>?>()
        private val H: Injector.Helper

        init {
            BUNDLERS["cartShipAddress"] = AddressBundler()
            BUNDLERS["defaultShipAddress"] = AddressBundler()
            BUNDLERS["address"] = AddressBundler()
            // The prefix keeps these keys apart from other entries in the same Bundle.
            H = Injector.Helper(AddressManagerFragment::class.java.getName() + "\$\$Icepick.", BUNDLERS)
        }
    }
}
