/*
 * Realm record naming the selected cart by id; cartId exposes that same id under another name.
 */
package com.galvebex.mobile.data.realm.domain.cart

import com.galvebex.mobile.data.realm.CascadingDelete

import io.realm.RealmObject

open class SelectedCart(var id : String = "") : RealmObject(), CascadingDelete {
    override fun deleteCascading() {
        deleteFromRealm()
    }

    val cartId: String
        get() = id
}
