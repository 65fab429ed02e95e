/*
 * Realm model of one session's locale codes, site, user and customer ids, and its created and
 * accessed dates. Every constructor argument defaults to null, which gives Realm the no-argument
 * constructor it needs.
 */
package com.galvebex.mobile.data.realm.domain.user

import com.galvebex.mobile.data.realm.CascadingDelete

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class SessionInfo constructor(
        var id: String? = null,
        var languageIso: String? = null,
        var currencyIso: String? = null,
        var countryIso: String? = null,
        var siteId: String? = null,
        var userId: String? = null,
        var customerId: String? = null,
        var createdOn: Date? = null,
        var accessedOn: Date? = null
    ) : CascadingDelete, RealmObject() {
    /**
     * Implements logic to delete the Realm Entity for this model and its children.
     */
    override fun deleteCascading() {
        // Removes only this row, because the model has no Realm object fields to cascade to.
        deleteFromRealm()
    }
}
