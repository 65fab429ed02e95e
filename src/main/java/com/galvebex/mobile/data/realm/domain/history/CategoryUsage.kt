package com.galvebex.mobile.data.realm.domain.history

import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.domain.search.Category
import io.realm.RealmObject
import java.util.Date

/**
 * Class to handle storage of how often users have viewed categories.  Has some simple cascading delete behavior
 */
open class CategoryUsage(
    open var category: Category? = null,
    open var viewCount: Int = 0,
    open var lastView: Date? = Date()
) : RealmObject(), CascadingDelete {

     /**
      * Delete the linked category first, because once this object is deleted its fields can no
      * longer be read.
      */
     override fun deleteCascading() {
         val linked = category
         if (linked is CascadingDelete) linked.deleteCascading() else linked?.deleteFromRealm()
         deleteFromRealm()
     }
}
