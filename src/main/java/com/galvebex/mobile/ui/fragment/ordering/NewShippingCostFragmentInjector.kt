/*
 * Writes and reads the fragment's four state fields in a Bundle through the Icepick helper, each
 * under its field name.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

class `NewShippingCostFragment$$Icepick`<T : NewShippingCostFragment> : Injector.Object<T>() {

    public override fun restore(target: T, state: Bundle?) {
        // A null state leaves every field untouched.
        if (state == null) return
        val helper = H
        target.webId = helper.getInt(state, "webId")
        target.accessId = helper.getInt(state, "accessId")
        // The key here is "backorderShipping", while the arguments bundle uses "backorderShip".
        target.backorderShipping = helper.getBoolean(state, "backorderShipping")
        target.isUnitedStatesShipAddress = helper.getBoolean(state, "isUnitedStatesShipAddress")
        super.restore(target, state)
    }

    public override fun save(target: T, state: Bundle?) {
        // The superclass state is saved before these fields and restored after them.
        super.save(target, state)
        val helper = H
        helper.putInt(state, "webId", target.webId)
        helper.putInt(state, "accessId", target.accessId)
        helper.putBoolean(state, "backorderShipping", target.backorderShipping)
        helper.putBoolean(state, "isUnitedStatesShipAddress", target.isUnitedStatesShipAddress)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H : Injector.Helper = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.NewShippingCostFragment\$\$Icepick.", BUNDLERS as Map<String, Bundler<*>>)
    }

}
