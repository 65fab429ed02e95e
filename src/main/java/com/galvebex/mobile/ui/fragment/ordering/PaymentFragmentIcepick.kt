/*
 * Writes PaymentFragment's six state fields into a Bundle and reads them back, using custom
 * bundlers for the Amex details and the method list. Keys are the field names, passed through the
 * helper built with the class-name prefix and the bundler map. save calls super before writing,
 * while restore sets the fields before calling super. The same keys must be used in save and
 * restore.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle

import com.galvebex.mobile.ui.bundlers.AmexDetailsBundler
import com.galvebex.mobile.ui.bundlers.PaymentMethodsBundler

import icepick.Bundler
import icepick.Injector

class `PaymentFragment$$Icepick`<T : PaymentFragment> : Injector.Object<T>() {
  companion object {
    /**
     * Maps field names to their bundlers; filled once in init, before H is built from it.
     */
    private val BUNDLERS = mutableMapOf<String, Bundler<*>>()
    init {
      BUNDLERS.put("amexDetails", AmexDetailsBundler())
      BUNDLERS.put("methods", PaymentMethodsBundler())
    }
    private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.PaymentFragment\$\$Icepick.", BUNDLERS)
  }
  override fun restore(target: T, state: Bundle?) {
    // A null state leaves every field as it is and skips the superclass restore too.
    if (state == null) {
      return
    }
    target.cartHasAnAddress = H.getBoolean(state, "cartHasAnAddress")
    target.selectIndex = H.getInt(state, "selectIndex")
    target.webId = H.getInt(state, "webId")
    target.accessId = H.getInt(state, "accessId")
    target.amexDetails = H.getWithBundler(state, "amexDetails") as com.galvebex.mobile.data.domain.cart.AmexDetails?
    target.methods = H.getWithBundler(state, "methods") as List<com.galvebex.mobile.data.domain.cart.PaymentMethod>
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    H.putBoolean(state, "cartHasAnAddress", target.cartHasAnAddress)
    H.putInt(state, "selectIndex", target.selectIndex)
    H.putInt(state, "webId", target.webId)
    H.putInt(state, "accessId", target.accessId)
    H.putWithBundler(state, "amexDetails", target.amexDetails)
    H.putWithBundler(state, "methods", target.methods)
  }

}
