/*
 * A Realm-stored record for one domain: a code, contact fields and private lists of language and
 * currency strings, which deleteCascading removes together with the record itself.
 */
package com.galvebex.mobile.data.realm.domain

import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils
import io.realm.RealmList
import io.realm.RealmObject

open class Domain : RealmObject (), CascadingDelete {
    open var code: String? = null

    var site: String? = null
    open var phone: String? = null
    open var address: String? = null
    open var email: String? = null

    private var languages: RealmList<RealmStr> = RealmList()
    private var currencies: RealmList<RealmStr> = RealmList()

    override fun deleteCascading() {
        // Both lists are emptied before the owner is deleted, because once deleteFromRealm runs
        // this object is invalid and its list fields can no longer be read.
        RealmUtils.deleteAllInList(languages)
        RealmUtils.deleteAllInList(currencies)
        deleteFromRealm()
    }

    // Replaces the language and currency lists with empty ones.
    open fun Domain() {
        languages = RealmList()
        currencies = RealmList()
    }
}
