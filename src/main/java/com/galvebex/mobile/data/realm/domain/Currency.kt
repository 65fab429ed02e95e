package com.galvebex.mobile.data.realm.domain

import android.os.Parcelable
import com.galvebex.mobile.data.realm.CascadingDelete
import io.realm.RealmObject
import kotlinx.parcelize.Parcelize

@Parcelize
open class Currency(
    var id: Long = 0,
    var code: String? = null // currency code
) : RealmObject(), Parcelable, CascadingDelete {

    /** Create a java.util.Currency from this object's currency code  */
    fun parseCurrency(): java.util.Currency {
        return try {
            // getInstance throws on a null or unrecognised code; the catch means this call never
            // throws and never returns null.
            java.util.Currency.getInstance(code)
        } catch (e: Exception) {
            // Fall back to USD when the code can't be parsed
            java.util.Currency.getInstance("USD")
        }

    }

    override fun deleteCascading() {
        deleteFromRealm()
    }
}
