/*
 * Copies the export fragment's state fields into a Bundle and reads them back, so the web and
 * access ids, flags, JSON strings and dialog position survive recreation. save lets the parent
 * injector write first and then stores each field under its own key. restore reads the same keys
 * back before handing the bundle to the parent. Both go through H, so a key and type written in
 * save must match the ones read in restore.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

// Icepick finds this class by the fragment's class name plus "$$Icepick".
class `ExportsFragment$$Icepick`<T : ExportsFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle?): Unit =
        if (state == null) Unit
        else state.let {
            target.webId = H.getInt(it, "webId")
            target.accessId = H.getInt(it, "accessId")
            target.guest = H.getBoolean(it, "guest")
            target.showCompanyType = H.getBoolean(it, "showCompanyType")
            target.readOnly = H.getBoolean(it, "readOnly")
            target.exportsJson = H.getString(it, "exportsJson")
            target.profilesJson = H.getString(it, "profilesJson")
            target.userCompanyTypeId = H.getString(it, "userCompanyTypeId")
            target.addressJson = H.getString(it, "addressJson")
            target.dialogViewPos = H.getInt(it, "dialogViewPos")
            super.restore(target, it)
        }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        state.let {
            H.putInt(it, "webId", target.webId)
            H.putInt(it, "accessId", target.accessId)
            H.putBoolean(it, "guest", target.guest)
            H.putBoolean(it, "showCompanyType", target.showCompanyType)
            H.putBoolean(it, "readOnly", target.readOnly)
            H.putString(it, "exportsJson", target.exportsJson)
            H.putString(it, "profilesJson", target.profilesJson)
            H.putString(it, "userCompanyTypeId", target.userCompanyTypeId)
            H.putString(it, "addressJson", target.addressJson)
            H.putInt(it, "dialogViewPos", target.dialogViewPos)
        }
    }

    private companion object {
        /**
         * Empty, so H works without any custom bundlers.
         */
        val BUNDLERS: Map<String, Bundler<*>> = HashMap()
        val H = Injector.Helper("com.galvebex.mobile.ui.fragment.ordering.ExportsFragment\$\$Icepick.", BUNDLERS)
    }
}
