/*
 * Realm-stored count and URL of a linked resource; cascading deletion removes only this object, as
 * it holds no child objects.
 */
package com.galvebex.mobile.data.realm.domain.user

import com.galvebex.mobile.data.realm.CascadingDelete
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class CustomersLink : RealmObject(), CascadingDelete {
    open var resourceCount: Int = 0

    open var resourceUrl: String? = null

    override fun deleteCascading() {
        this.deleteFromRealm()
    }
}
