/*
 * Holds a product's core fields; deepCopy rebuilds its nested values through their own deepCopy,
 * and the shared diff callback lets list diffing match products and spot changed ones.
 */
package com.galvebex.mobile.data.domain.product

import androidx.recyclerview.widget.DiffUtil

import com.galvebex.mobile.data.contracts.DeepCopy
import com.galvebex.mobile.data.contracts.deepCopyAll

data class ProductBase(
        val mfgNumber: String,
        val description: String,
        val manufacturer: Manufacturer,
        val pricingAndAvailability: PricingAndAvailability,
        val photo: PhotoFile? = null,
        val primaryVariationId: String,
        val variations: List<ProductVariation>) : DeepCopy<ProductBase> {

    /**
     * Plain copy() is shallow, so nested values are replaced explicitly; a null photo stays null.
     */
    override fun deepCopy(): ProductBase =
            copy(manufacturer = manufacturer.deepCopy(),
                 pricingAndAvailability = pricingAndAvailability.deepCopy(),
                 photo = photo?.deepCopy(),
                 variations = variations.deepCopyAll())

    companion object {
        val diffCallback: DiffUtil.ItemCallback<ProductBase> = object : DiffUtil.ItemCallback<ProductBase>() {
            // Matches rows by manufacturer number alone, whatever the other fields hold.
            override fun areItemsTheSame(oldItem: ProductBase, newItem: ProductBase): Boolean =
                    oldItem.mfgNumber == newItem.mfgNumber

            override fun areContentsTheSame(oldItem: ProductBase, newItem: ProductBase): Boolean =
                    oldItem == newItem
        }
    }
}
