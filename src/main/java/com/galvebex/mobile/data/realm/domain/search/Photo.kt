/*
 * Stores a named photo with thumbnail and full-size image URLs as a Realm object. Equality and
 * hashing both use all three fields, so photos that compare equal always hash alike. Deletion goes
 * through the cascading-delete contract, and deepCopy builds a new instance from the constructor.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils
import io.realm.RealmObject

open class Photo constructor(name: String? = null, thumbnailUrl: String? = null, fullSizeUrl: String? = null) : RealmObject(),
    CascadingDelete,
    DeepCopy<Photo> {
	@get:JvmName("getName")
	@set:JvmName("setName")
	var name: String? = null

	@get:JvmName("getThumbnailUrl")
	@set:JvmName("setThumbnailUrl")
	var thumbnailUrl: String? = null

	@get:JvmName("getFullSizeUrl")
	@set:JvmName("setFullSizeUrl")
	var fullSizeUrl: String? = null

	init { this.name = name; this.thumbnailUrl = thumbnailUrl; this.fullSizeUrl = fullSizeUrl }

	override fun deleteCascading() {
		// Only this object is removed, because a photo holds plain strings and no linked objects
		// that would need deleting.
		deleteFromRealm()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other == null || !RealmUtils.areSameClass(this, other)) return false

		with (other as Photo) {
			// Each field is compared null-safely: a null field matches only another null field.
			if (if (this@Photo.name != null) this@Photo.name != other.name else other.name != null) return false
			if (if (this@Photo.thumbnailUrl != null) this@Photo.thumbnailUrl != other.thumbnailUrl else other.thumbnailUrl != null) return false
			if (if (this@Photo.fullSizeUrl != null) this@Photo.fullSizeUrl != other.fullSizeUrl else other.fullSizeUrl != null) return false

			return true
		}
	}

	override fun hashCode(): Int {
		// Null fields add 0, so a photo with all three fields null hashes to 0.
		var result = name?.hashCode() ?: 0
		result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
		result = 31 * result + (fullSizeUrl?.hashCode() ?: 0)
		return result
	}

	override fun deepCopy(): Photo {
		return Photo(this@Photo.name, this@Photo.thumbnailUrl, this@Photo.fullSizeUrl)
	}
}
