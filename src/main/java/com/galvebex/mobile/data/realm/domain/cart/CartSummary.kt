/*
 * Realm record holding a cart's id, currency and modification stamp; deleteCascading removes just
 * this row, since it links no other objects.
 */
package com.galvebex.mobile.data.realm.domain.cart

import com.galvebex.mobile.data.realm.CascadingDelete

import io.realm.RealmObject

open class CartSummary(
    var id: String = "",
    var currencyIso: String = "",
    var modifiedOn: Long? = 0,
    var webId: String? = null,
    var accessId: String? = null)
    : RealmObject(), CascadingDelete {
    override fun deleteCascading() {
        deleteFromRealm()
    }
}
