/*
 * Holds per-country boolean switches as a Realm record, all defaulting to false. A Country links
 * to it through its flags field and deletes it along with itself; its own cascading delete removes
 * only this record.
 */
package com.galvebex.mobile.data.realm.domain

import com.galvebex.mobile.data.realm.CascadingDelete
import io.realm.RealmObject

open class CountryFlags : RealmObject, CascadingDelete {

    var allowFedExRecipient: Boolean = false
    var allowFedExThirdParty: Boolean = false
    var allowUpsFreightCollect: Boolean = false
    var allowUpsThirdParty: Boolean = false
    var allowUxpr: Boolean = false
    var hasEmbargo: Boolean = false
    var isDomestic: Boolean = false
    var isPostalCodeAvailable: Boolean = false
    var isPostalCodeRequired: Boolean = false
    var isStateOrProvinceAvailable: Boolean = false
    var isStateOrProvinceRequired: Boolean = false
    var isUsTerritory: Boolean = false

    constructor() {}

    override fun deleteCascading() {
        deleteFromRealm()
    }
}
