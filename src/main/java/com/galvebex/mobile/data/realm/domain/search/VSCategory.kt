/*
 * This is a Realm-stored category with product counts and a full list of Category children, and it
 * can be turned into a plain Category. deepCopy passes every field across and copies the children
 * through deepCopyAll. Equality and hashing use id, both counts and the child set, but not name,
 * so two records that differ only in name are equal.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.data.realm.deepCopyAll
import com.galvebex.mobile.util.CollectionUtils

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A special version of Category that holds a full list of sub-categories.
 */
open class VSCategory(id: String? = null, name: String? = null, productCount: Int = 0,
                      newProductCount: Int = 0, subcategories: RealmList<Category> = RealmList())
    : RealmObject(), CascadingDelete, DeepCopy<Category> {

    var id: String? = id
    var name: String? = name
    var productCount: Int = productCount
    /**
     * Although private, equals still reads it on the other instance, which Kotlin allows within
     * the same class.
     */
    private var newProductCount: Int = newProductCount
    var subcategories: RealmList<Category> = subcategories
    override fun deepCopy(): Category {
        return Category(
                id, name, productCount, newProductCount,
                deepCopyAll(subcategories)
        )
    }

    companion object {
        const val resistorId = "2"
        const val throughHoleResistorId = "53"
        const val topCategoriesId = "top-cat"
    }

    /**
     * Children are removed before this record, since a deleted object's list can no longer be
     * read.
     */
    override fun deleteCascading() {
        RealmUtils.deleteAllInList(subcategories)
        this.deleteFromRealm()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || !(RealmUtils.areSameClass(this, other)))
            return false

        val category = other as VSCategory;
        if (this.productCount != category.productCount ||
                this.newProductCount != category.newProductCount) {
            return false
        }

        if (this.id != category.id) return false
        return CollectionUtils.areSetsEqual(subcategories, category.subcategories)
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + productCount
        result = 31 * result + newProductCount
        // toSet() drops order and duplicates, so children [a, b] and [b, a] give the same hash.
        result = 31 * result + subcategories.toSet().hashCode()
        return result
    }
}
