/*
 * Realm-stored company type keyed by a string, which sorts each key into a coarse Group through
 * fixed key lists and flags a few special keys. Deletion removes only the row itself, and toString
 * shows the display name or an empty string.
 */
package com.galvebex.mobile.data.realm.domain.cart

import com.galvebex.mobile.data.contracts.IEnumValue
import com.galvebex.mobile.data.realm.CascadingDelete

import io.realm.RealmObject

open class CompanyType : RealmObject(), CascadingDelete, IEnumValue {
    companion object {
        private const val INDIVIDUAL_KEY = "Individual"
        private const val OTHER_KEY = "Other"
        private const val UNCLASSED_KEY = "Unclassed"
        private var PERSONAL_TYPES = listOf("Individual", "SchoolOrUniversity", "Government", "DesignResearchOrDevelopment", "Repair", "Consultant")
        private var DISTRIBUTOR_TYPES = listOf("DealerOrRetailer", "FranchiseDistributor", "IndependentDistributor", "Broker", "Kitting", "AuthorizedReseller")
        private var MANUFACTURER_TYPES = listOf("ContractManufacturer", "OriginalDesignManufacturer", "OriginalEquipmentManufacturer")
        private var OTHER_TYPES = listOf("Other")
        private var UNKNOWN_TYPES = listOf("Unclassed")
    }

    enum class Group {
        Personal,
        Distributor,
        Manufacturer,
        Other,
        Unknown
    }

    override var key: String? = null

    override var name: String? = null

    /**
     * Each key sits in exactly one list, so the check order doesn't change the result; for example
     * "Broker" gives Distributor, while a null or unlisted key falls to Unknown.
     */
    val group: Group
        get() = when (key) {
            in PERSONAL_TYPES -> Group.Personal
            in DISTRIBUTOR_TYPES -> Group.Distributor
            in MANUFACTURER_TYPES -> Group.Manufacturer
            in OTHER_TYPES -> Group.Other
            else -> Group.Unknown
        }

    val isUnclassed : Boolean
        get() = UNCLASSED_KEY == key

    val isOther : Boolean
        get() = OTHER_KEY == key

    /**
     * "Individual" is also in PERSONAL_TYPES, so when this is true the group is Personal.
     */
    val isIndividual : Boolean
        get() = INDIVIDUAL_KEY == key

    override fun deleteCascading() {
        deleteFromRealm()
    }


    override fun toString(): String {
        return name ?: ""
    }
}
