/*
 * Carries one upsell offer, its parts, quantity and prices, and moves it across an Android Parcel.
 * Each price is stored twice, as display text and as a raw float. writeToParcel writes the fields
 * in a fixed order, with the parts list written as a count followed by each part. Creator reads
 * them back in the same order to rebuild the object. Android finds that creator through the static
 * CREATOR field.
 */
package com.galvebex.mobile.services.upsell

import android.os.Parcel
import android.os.Parcelable

data class UpsellOption(
	var type: String? = null,
	var parts: List<UpsellPart> = emptyList(),
	var qty: Int = 0,
	var unitPrice: String? = null,
	var unitPriceRaw: Float = 0f,
	var fee: String? = null,
	var feeRaw: Float = 0f,
	var subtotal: String? = null,
	var subtotalRaw: Float = 0f,
	var subtotalSavings: String? = null,
	var subtotalSavingsRaw: Float = 0f,
	var unitPriceSavings: String? = null,
	var unitPriceSavingsRaw: Float = 0f
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(type)
		// Writing the size first tells createFromParcel how many parts to read back.
		dest.writeInt(parts.size)
		for (part in parts) {
			part.writeToParcel(dest, flags)
		}
		dest.writeInt(qty)
		dest.writeString(unitPrice)
		dest.writeFloat(unitPriceRaw)
		dest.writeString(fee)
		dest.writeFloat(feeRaw)
		dest.writeString(subtotal)
		dest.writeFloat(subtotalRaw)
		dest.writeString(subtotalSavings)
		dest.writeFloat(subtotalSavingsRaw)
		dest.writeString(unitPriceSavings)
		dest.writeFloat(unitPriceSavingsRaw)
	}

	class Creator : Parcelable.Creator<UpsellOption> {
		override fun createFromParcel(source: Parcel): UpsellOption {
			// The reads must match the write order exactly, because one mismatch shifts every
			// later field.
			val type = source.readString()
			val size = source.readInt()
			val parts: MutableList<UpsellPart> = ArrayList(size)
			for (i in 0 until size) {
				// Each part is read through UpsellPart's own creator, which must consume exactly
				// what its writeToParcel wrote.
				parts.add(UpsellPart.CREATOR.createFromParcel(source))
			}
			val qty = source.readInt()
			val unitPrice = source.readString()
			val unitPriceRaw = source.readFloat()
			val fee = source.readString()
			val feeRaw = source.readFloat()
			val subtotal = source.readString()
			val subtotalRaw = source.readFloat()
			val subtotalSavings = source.readString()
			val subtotalSavingsRaw = source.readFloat()
			val unitPriceSavings = source.readString()
			val unitPriceSavingsRaw = source.readFloat()
			return UpsellOption(type, parts, qty, unitPrice, unitPriceRaw, fee, feeRaw, subtotal, subtotalRaw, subtotalSavings, subtotalSavingsRaw, unitPriceSavings, unitPriceSavingsRaw)
		}

		override fun newArray(size: Int): Array<UpsellOption?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a plain static field, which the Parcelable framework
		 * requires.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<UpsellOption> = Creator()
	}
}
