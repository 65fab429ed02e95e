/*
 * An immutable, Parcelable product summary whose nested parts are all optional. It exposes them
 * through flat accessors that fall back to null or zero, so callers never walk the nullable chain
 * themselves. deepCopy duplicates each nested part. The companion's diffCallback lets list diffing
 * match rows by id and redraw only when any field differs.
 */
package com.galvebex.mobile.data.domain.product

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.realm.domain.search.Photo
import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSummary(
    override val id: String,
    val dkNumber: String? = null,
    val mfgNumber: String? = null,
    val manufacturer: Manufacturer? = null,
    override val description: String? = null,
    val pricingAndAvailability: PricingAndAvailability? = null,
    val packaging: Packaging? = null,
    val photo: PhotoFile? = null,
    val marketplaceStatus: MarketplaceStatus? = null,
    val tariffStatus: TariffStatus? = null,
): Parcelable, BaseProduct, ProductPreviewAdapter.Product, DeepCopy<ProductSummary> {

    override fun thumbnailUrl(): String? = photo?.thumbnail

    /**
     * A missing pricingAndAvailability yields 0, the same value availableQuantity returns.
     */
    override fun quantity(): Int = pricingAndAvailability?.availableQuantity ?: 0

    override val galvebexProductNumber: String? get() = dkNumber
    override val mfgProductNumber: String? get() = mfgNumber
    override val mfgId: String? get() = manufacturer?.id
    override val mfgName: String? get() = manufacturer?.name
    override val unitPrice: String? get() = pricingAndAvailability?.unitPrice
    /**
     * Builds a fresh Photo on every read. When photo is null, this still returns a Photo, with all
     * three arguments null, rather than null.
     */
    override val primaryPhoto get() = Photo(photo?.name, photo?.thumbnail, photo?.fullSize)
    override val minimumQuantity: Int get() = pricingAndAvailability?.minimumQuantity ?: 0
    override val availableQuantity: Int get() = pricingAndAvailability?.availableQuantity ?: 0

    /**
     * The String fields are copied by reference, and each non-null nested part is replaced by its
     * own deepCopy. Null parts stay null.
     */
    override fun deepCopy() = copy(
        manufacturer = manufacturer?.deepCopy(),
        pricingAndAvailability = pricingAndAvailability?.deepCopy(),
        packaging = packaging?.deepCopy(),
        photo = photo?.deepCopy(),
        marketplaceStatus = marketplaceStatus?.deepCopy(),
        tariffStatus = tariffStatus?.deepCopy(),
    )

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ProductSummary>() {
            // Identity rests on id alone, so an item whose price changes is still treated as the
            // same row.
            override fun areItemsTheSame(oldItem: ProductSummary, newItem: ProductSummary) =
                oldItem.id == newItem.id

            // Data class equality compares all ten constructor properties, so a change in any
            // nested part marks the row as changed.
            override fun areContentsTheSame(oldItem: ProductSummary, newItem: ProductSummary) =
                oldItem == newItem
        }
    }
}
