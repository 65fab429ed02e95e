/*
 * Holds a product's basic listing details and thumbnail, and gives them value semantics for list
 * diffing and copying. equals and hashCode fold in every stored property, including the
 * lastUpdated timestamp. The shared diffCallback relies on them: it matches items by productId and
 * then treats them as changed whenever any property differs. deepCopy rebuilds the object with a
 * new Date and with deep copies of the photo, packaging and status list, so the copy shares none
 * of those nested objects with the original.
 */
package com.galvebex.mobile.data.realm.domain.search

import androidx.recyclerview.widget.DiffUtil
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.data.realm.deepCopyAll
import com.galvebex.mobile.util.CollectionUtils
import io.realm.RealmList
import io.realm.annotations.Index
import java.util.Date

/**
 * Object be used to store basic product details, including thumbnails.
 */
open class OldProductSummary(
    var lastUpdated: Date? = Date(),
    @Index override var galvebexProductNumber: String? = null,
    @Index var productId: Int = 0,
    override var mfgProductNumber: String? = null,
    override var mfgId: String? = null,
    override var mfgName: String? = null,
    override var description: String? = null,
    override var unitPrice: String? = null,
    var electronicallyDeliverable: Boolean = false,
    override var primaryPhoto: Photo? = null,
    var packaging: ParametricValue? = null,
    override var minimumQuantity: Int = 0,
    override var availableQuantity: Int = 0,
    var statuses: RealmList<ProductStatus> = RealmList()
) : BaseProduct {

    companion object {

        /**
         * Returns an instance whose lastUpdated is set to the current time at the moment of the
         * call.
         */
        fun newInstance(): OldProductSummary {
            val summary = OldProductSummary()
            summary.lastUpdated = Date()
            return summary
        }

        /**
         * Lets a list adapter's DiffUtil tell moved rows from edited ones: a row with the same
         * productId is the same item, and it is redrawn when equals reports any difference, so a
         * newer lastUpdated alone counts as a content change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<OldProductSummary>() {

            override fun areItemsTheSame(oldItem: OldProductSummary, newItem: OldProductSummary) =
                oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: OldProductSummary, newItem: OldProductSummary) =
                oldItem == newItem
        }

    }

    /**
     * Exposes productId as the BaseProduct identifier in text form; for example, productId 42
     * gives "42".
     */
    override val id: String
        get() = productId.toString()

    /**
     * Each nullable property is compared so that two nulls match and a null never matches a
     * non-null value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other == null || !RealmUtils.areSameClass(this, other)) {
            return false
        }

        val that = other as OldProductSummary?

        if (if (lastUpdated != null) lastUpdated != that!!.lastUpdated else that!!.lastUpdated != null) {
            return false
        }
        if (if (galvebexProductNumber != null) galvebexProductNumber != that.galvebexProductNumber else that.galvebexProductNumber != null) {
            return false
        }
        if (productId != that.productId) {
            return false
        }
        if (if (mfgProductNumber != null) mfgProductNumber != that.mfgProductNumber else that.mfgProductNumber != null) {
            return false
        }
        if (if (mfgId != null) mfgId != that.mfgId else that.mfgId != null) {
            return false
        }
        if (if (mfgName != null) mfgName != that.mfgName else that.mfgName != null) {
            return false
        }
        if (if (description != null) description != that.description else that.description != null) {
            return false
        }
        if (if (unitPrice != null) unitPrice != that.unitPrice else that.unitPrice != null) {
            return false
        }
        if (electronicallyDeliverable != that.electronicallyDeliverable) {
            return false
        }
        if (if (primaryPhoto != null) primaryPhoto != that.primaryPhoto else that.primaryPhoto != null) {
            return false
        }
        if (if (packaging != null) packaging != that.packaging else that.packaging != null) {
            return false
        }
        // Statuses go through CollectionUtils.areSetsEqual rather than list equality, while
        // hashCode hashes them as a set.
        if (!CollectionUtils.areSetsEqual(statuses, that.statuses) || minimumQuantity != that.minimumQuantity) {
            return false
        }
        return availableQuantity == that.availableQuantity
    }

    /**
     * Combines the same properties as equals with the usual multiply-by-31 scheme, using 0 for
     * each null; for example, if lastUpdated and galvebexProductNumber are null and productId is
     * 7, the running result is 31 * 0 + 7 = 7 after the first three steps.
     */
    override fun hashCode(): Int {
        var result = if (lastUpdated != null) lastUpdated!!.hashCode() else 0
        result = 31 * result + if (galvebexProductNumber != null) galvebexProductNumber!!.hashCode() else 0
        result = 31 * result + productId
        result = 31 * result + if (mfgProductNumber != null) mfgProductNumber!!.hashCode() else 0
        result = 31 * result + if (mfgId != null) mfgId!!.hashCode() else 0
        result = 31 * result + if (mfgName != null) mfgName!!.hashCode() else 0
        result = 31 * result + if (description != null) description!!.hashCode() else 0
        result = 31 * result + if (unitPrice != null) unitPrice!!.hashCode() else 0
        result = 31 * result + electronicallyDeliverable.hashCode()
        result = 31 * result + if (primaryPhoto != null) primaryPhoto!!.hashCode() else 0
        result = 31 * result + if (packaging != null) packaging!!.hashCode() else 0
        // The statuses are turned into a set first, so their order and any repeats do not affect
        // the hash.
        result = 31 * result + statuses.toSet().hashCode()
        result = 31 * result + minimumQuantity
        result = 31 * result + availableQuantity
        return result
    }

    /**
     * A null lastUpdated becomes Date(0), the epoch, instead of staying null; any other timestamp
     * gets its own Date with the same time value, and the string and number fields are passed on
     * as they are.
     */
    fun deepCopy(): OldProductSummary {
        return OldProductSummary(
            Date(if (lastUpdated == null) 0 else lastUpdated!!.time),
            galvebexProductNumber,
            productId,
            mfgProductNumber,
            mfgId,
            mfgName,
            description,
            unitPrice,
            electronicallyDeliverable,
            if (primaryPhoto == null) null else primaryPhoto!!.deepCopy(),
            if (packaging == null) null else packaging!!.deepCopy(),
            minimumQuantity, availableQuantity,
            statuses.deepCopyAll()
        )
    }

}
