/*
 * Mutable summary of one product list: its identity, creator and customer, notes, part count,
 * three dates, tags, settings and edit flag. Every field has a default, so a no-argument instance
 * can be built, with the dates left null.
 */
package com.galvebex.mobile.data.domain.mylist

import java.util.Date

data class ProductListSummary(
    var id: String = "",
    var listName: String = "",
    var createdBy: String = "",
    var customerId: String = "",
    var companyName: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var notes: String = "",
    var totalParts: Int = 0,
    var dateCreated: Date? = null,
    var dateLastAccessed: Date? = null,
    var dateModified: Date? = null,
    var tags: List<String> = ArrayList(),
    var listSettings: ListSettings = ListSettings(),
    var canEdit: Boolean = false
)
