package com.galvebex.mobile.data.realm.domain

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One stored app-info entry, keyed by the AppInfoKey name.
 */
open class AppInfoKeyValue(@PrimaryKey var key: String? = null, var value: String? = null) : RealmObject()
