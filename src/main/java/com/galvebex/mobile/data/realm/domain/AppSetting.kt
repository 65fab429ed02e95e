package com.galvebex.mobile.data.realm.domain

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One app setting as the settings endpoint sends it: {key, value}.
 */
open class AppSetting(@PrimaryKey var key: String? = null, var value: String? = null) : RealmObject() {
    fun hasKey() = !key.isNullOrBlank()
}
