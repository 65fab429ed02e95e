/*
 * Models a country as a Realm record whose identity rests only on its ISO code: equality and
 * hashing compare nothing but iso, while the other fields hold display and configuration data.
 * Deleting a country first deletes its attached flags record and then the country itself.
 */
package com.galvebex.mobile.data.realm.domain

import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils
import io.realm.RealmList
import io.realm.RealmObject

/*
 * Country Domain Model
 */

open class Country : RealmObject, CascadingDelete {

    var lov: String? = null
    var iso: String? = null // Two letter ISO code for country
    var name: String? = null // Full name of country
    var tld: String? = null // Top-level domain for country
    var USD: String? = null // Currency for country

    var site: String? = null // The site for the country

    var flags: CountryFlags? = null // Flags for custom properties on a country

    var currencies: RealmList<RealmStr> = RealmList()

    constructor() : this("", "", "", "", "", "",
        RealmList<RealmStr>(), null)

    constructor(lov: String? = "", iso: String? = "", name: String? = "",
                tld: String? = "", USD: String? = "", site: String? = "",
                currencies: RealmList<RealmStr> = RealmList<RealmStr>(),
                flags: CountryFlags? = null) {

        this.lov = lov
        this.iso = iso
        this.name = name
        this.tld = tld
        this.USD = USD
        this.site = site
        this.currencies = currencies
        this.flags = flags
    }

    /**
     * Other fields keep the no-arg defaults: empty strings, an empty currency list and null flags.
     */
    constructor(iso: String) : this() {
        this.iso = iso
    }

    /**
     * The comparison ignores case, so "US" and "us" both match; a null iso gives false.
     */
    val isUnitedStates: Boolean
        get() = iso.equals("us", ignoreCase = true)

    val isCanada: Boolean
        get() = iso.equals("ca", ignoreCase = true)

    val isJapan: Boolean
        get() = iso.equals("jp", ignoreCase = true)

    override fun deleteCascading() {
        // The flags record is deleted first, while this object still holds the reference to it.
        if (flags != null) {
            (flags as CountryFlags).deleteCascading()
        }
        deleteFromRealm()
    }

    override fun toString(): String {
        // Prefers a non-empty name, then the upper-cased ISO code, then an empty string; e.g. an
        // empty name with iso "ca" yields "CA".
        return if (!name.isNullOrEmpty()) name!! else iso?.uppercase() ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || !RealmUtils.areSameClass(this, other)) return false

        // Only iso is compared, so two records that differ in name but share iso "us" are equal,
        // matching hashCode below.
        val country = other as Country?

        return iso == country!!.iso

    }

    override fun hashCode(): Int {
        // A null iso hashes to 0, consistent with equals treating two null codes as equal.
        return if (iso != null) iso!!.hashCode() else 0
    }
}
