package com.galvebex.mobile.data.realm.domain.history

import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.deleteCascadingAll
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.domain.search.Category
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import timber.log.Timber
import java.util.Date

/**
 *  This object consolidates the various history objects available for usage in the app.
 *  Right now, the only thing saved in here are records for recently used categories.
 */
open class UsageHistory(open var categories: RealmList<CategoryUsage> = RealmList())
    : RealmObject(), CascadingDelete {

    /**
     * Delete the usage entries before this object, while the categories list is still readable.
     */
    override fun deleteCascading() {
        categories.deleteCascadingAll()
        deleteFromRealm()
    }

    /**
     *  Call to mark a category as 'used', which will create or update a value for it in this
     *  object.  Note that if, on the off chance, that a category with no name is passed
     *  in (which should basically never happen and would be a fetching bug in the realm data if
     *  it did) then it'll just ignore it. DO NOT save it because it'll just be a useless thing sitting
     *  in the list.
     *
     *  This method should be called from a transcation, which needs to be passed in because
     *  we call copyIfManaged and that might get executed.
     */
    fun categoryViewed( realm : Realm, category : Category ) {
        // Match by category id only; an entry whose category is null never matches.
        var usage = categories.firstOrNull { it.category?.id == category.id }

        if ( usage == null ) {
            // A nameless category is logged and skipped, so nothing is stored for it.
            if ( category.name == null ) {
               Timber.e("Attempted to add a recent category with no name ${category.id}")

            } else {
                // The new entry starts at one view and is made managed before it joins the list.
                categories.add(
                    realm.copyToRealm(
                        CategoryUsage(
                            category = category.copyIfManaged( realm ),
                            viewCount = 1,
                            lastView = Date()
                        )
                    )
                )
            }
        } else {
            // Changing a managed object like this needs the caller's open write transaction.
            usage.viewCount += 1
            usage.lastView = Date()
        }
    }

    companion object  {
        fun getInstance(realm: Realm):UsageHistory = realm.getInstance(UsageHistory::class.java)
    }

}
