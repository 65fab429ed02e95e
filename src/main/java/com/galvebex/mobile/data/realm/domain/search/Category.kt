/*
 * Realm model for a product category whose subcategories can nest to any depth. Deletion, deep
 * copy and flattening each recurse through the subcategories, while equality treats the children
 * as an unordered set and leaves out the name.
 */
package com.galvebex.mobile.data.realm.domain.search

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.data.realm.deepCopyAll
import com.galvebex.mobile.util.CollectionUtils

import io.realm.RealmList
import io.realm.RealmObject

open class Category(
    var id: String? = null,
    var name: String? = null,
    var productCount: Int = 0,
    var newProductCount: Int = 0,
    var subcategories: RealmList<Category> = RealmList(),
): RealmObject(), CascadingDelete, DeepCopy<Category> {
    companion object {
        const val resistorId = "2"
        const val throughHoleResistorId = "53"
        const val topCategoriesId = "top-cat"
        fun flattenAllCategories(categories: List<Category>): List<Category> {
            return categories.flatMap { it.flattened() }
        }
    }
    override fun deleteCascading() {
        RealmUtils.deleteAllInList(subcategories)
        deleteFromRealm()
    }
    override fun deepCopy(): Category {
        // Builds a new unmanaged instance and copies the subcategories through deepCopyAll instead
        // of sharing the list.
        return Category(id, name, productCount, newProductCount, subcategories.deepCopyAll())
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two categories are equal when they have the same id, both counts and the same
        // subcategories in any order; the name is not compared.
        if (other == null || !RealmUtils.areSameClass(this, other)) return false
        other as Category
        if (productCount != other.productCount) return false
        if (newProductCount != other.newProductCount) return false
        if (id != other.id) return false
        return CollectionUtils.areSetsEqual(subcategories, other.subcategories)
    }
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + productCount
        result = 31 * result + newProductCount
        // Hashing the set form keeps the hash independent of subcategory order, which matches
        // equals.
        result = 31 * result + subcategories.toSet().hashCode()
        return result
    }
    private fun flattenedTo(destination: MutableCollection<Category>) {
        // This is a pre-order walk: for A with children B (which holds C) and D, the result is A,
        // B, C, D.
        destination.add(this)
        subcategories.forEach { it.flattenedTo(destination) }
    }
    // This category followed by all of its subcategories, depth first
    fun flattened(): List<Category> =
        mutableListOf<Category>().apply { this@Category.flattenedTo(this) }
}
