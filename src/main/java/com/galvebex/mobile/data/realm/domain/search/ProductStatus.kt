/*
 * Holds a key/value status as a Realm object, plus an extra that is marked @Ignore, so Realm does
 * not persist it.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.domain.Extra
import com.galvebex.mobile.data.realm.CascadingDelete
import io.realm.RealmObject
import io.realm.annotations.Ignore

open class ProductStatus(key: String? = null, value: String? = null, @Ignore var extra: Extra? = null) : RealmObject(), CascadingDelete, DeepCopy<ProductStatus> {
	@get:JvmName("getKey")
	@set:JvmName("setKey")
	var key: String? = null

	@get:JvmName("getValue")
	@set:JvmName("setValue")
	var value: String? = null

	init { this.key = key; this.value = value }

	override fun deleteCascading() {
		deleteFromRealm()
	}

	override fun deepCopy(): ProductStatus {
		// The copy shares the same Extra instance with the original, not a copy of it.
		return ProductStatus(key, value, extra)
	}
}
