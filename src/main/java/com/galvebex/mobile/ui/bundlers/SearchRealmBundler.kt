/*
 * Finds a Search by its uuid field, and gives an unmanaged Search a fresh random uuid first, so
 * the copy that the base class stores can be looked up again.
 */
package com.galvebex.mobile.ui.bundlers

import com.galvebex.mobile.data.realm.domain.search.Search
import io.realm.Realm
import io.realm.RealmQuery
import java.util.UUID

class SearchRealmBundler : com.galvebex.mobile.ui.bundlers.RealmObjBundler<Search>() {

    override fun query(realm: Realm, vararg args: String): RealmQuery<Search> {
        return realm.where(Search::class.java).equalTo("uuid", args[0])
    }

    override fun args(obj: Search): Array<String> {
        // A managed Search keeps its existing uuid, because its row is re-queried as it is.
        if (!obj.isManaged) {
            obj.uuid = UUID.randomUUID().toString()
        }
        return arrayOf(obj.uuid.orEmpty())
    }
}
