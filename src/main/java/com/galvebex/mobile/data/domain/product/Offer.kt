/*
 * Defines a product offer that carries seller, lead-time, shipping, pricing and same-day shipping
 * details, and can be passed through Android Parcels. writeToParcel writes each field in a fixed
 * sequence, and the CREATOR's createFromParcel reads them back in exactly that sequence. The offer
 * type, the pricing block and each price tier are written and read by their own parcel code. The
 * optional pricing block is preceded by an int flag and the tier list by a count, so the reader
 * knows how much to consume. Two derived properties classify the offer type and report stock.
 */
package com.galvebex.mobile.data.domain.product

import android.os.Parcel
import android.os.Parcelable
import com.galvebex.mobile.data.domain.search.PriceTier
import org.threeten.bp.OffsetDateTime

/**
 * Only type is required; every other field defaults to an empty string, null, false, zero or an
 * empty list, so callers can set just the fields they have.
 */
data class Offer(
    val type: OfferType,

    val id: String = "",

    val productId: String = "",

    // Part information
    val dkProductNumber: String? = null,

    // Currency
    val currencyIso: String? = null,

    // Seller information
    val sellerId: String? = null,
    val sellerName: String? = null,
    val sellerUrl: String? = null,
    val fulfillerName: String? = null,

    // Lead time information
    val hasLeadTime: Boolean = false,
    val minDaysToProcess: Int = 0,
    val maxDaysToProcess: Int = 0,
    val leadTimeToShip: Int = 0,

    // Shipping information
    val shippingState: String? = null,
    val shippingCountryIso: String? = null,
    val shippingCostMin: String? = null,
    val shippingCostMax: String? = null,
    val shippingRatesUrl: String? = null,
    val returnPolicyUrl: String? = null,

    // Availability and pricing information
    val pricingAndAvailability: PricingAndAvailability? = null,
    val priceTiers: List<PriceTier> = listOf(),

    // Same-day shipping and manufacturer lead time information
    val orderByForSameDayShipping: OffsetDateTime? = null,
    val mfgStandardLeadTime: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Offer> {
        /**
         * Reads fields in the same order writeToParcel wrote them. A change to the order or the
         * field set in one method must be made in the other too, or every later value is read from
         * the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): Offer {
            val type = OfferType.createFromParcel(parcel)
            // id and productId are non-null properties that the writer always writes, so these
            // non-null assertions hold for parcels produced by writeToParcel.
            val id = parcel.readString()!!
            val productId = parcel.readString()!!
            val partNumber = parcel.readString()
            val currencyIso = parcel.readString()
            val sellerId = parcel.readString()
            val sellerName = parcel.readString()
            val sellerUrl = parcel.readString()
            val fulfillerName = parcel.readString()
            // The boolean travels as an int, so any non-zero value reads as true.
            val hasLeadTime = parcel.readInt() != 0
            val minDaysToProcess = parcel.readInt()
            val maxDaysToProcess = parcel.readInt()
            val leadTimeToShip = parcel.readInt()
            val shippingState = parcel.readString()
            val shippingCountryIso = parcel.readString()
            val shippingCostMin = parcel.readString()
            val shippingCostMax = parcel.readString()
            val shippingRatesUrl = parcel.readString()
            val returnPolicyUrl = parcel.readString()
            // A leading 0 means no pricing block was written; otherwise the nested object follows
            // immediately after the flag.
            val pricingAndAvailability: PricingAndAvailability? =
                if (parcel.readInt() == 0) null else PricingAndAvailability.CREATOR.createFromParcel(parcel)
            // The count written before the tiers sizes the list and bounds the loop; a count of 0
            // gives an empty list.
            val numPriceTiers = parcel.readInt()
            val priceTiers = ArrayList<PriceTier>(numPriceTiers)
            for (i in 0 until numPriceTiers) {
                priceTiers.add(PriceTier.CREATOR.createFromParcel(parcel))
            }
            // The timestamp is read back through Java serialization, and a null written by the
            // other side comes back as null, which matches the nullable cast.
            val orderByForSameDayShipping = parcel.readSerializable() as OffsetDateTime?
            val mfgStandardLeadTime = parcel.readString()

            // The arguments are positional and must follow the constructor's declaration order;
            // partNumber fills dkProductNumber.
            return Offer(
                type,
                id,
                productId,
                partNumber,
                currencyIso,
                sellerId,
                sellerName,
                sellerUrl,
                fulfillerName,
                hasLeadTime,
                minDaysToProcess,
                maxDaysToProcess,
                leadTimeToShip,
                shippingState,
                shippingCountryIso,
                shippingCostMin,
                shippingCostMax,
                shippingRatesUrl,
                returnPolicyUrl,
                pricingAndAvailability,
                priceTiers,
                orderByForSameDayShipping,
                mfgStandardLeadTime
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type.writeToParcel(parcel, flags)
        parcel.writeString(id)
        parcel.writeString(productId)
        parcel.writeString(dkProductNumber)
        parcel.writeString(currencyIso)
        parcel.writeString(sellerId)
        parcel.writeString(sellerName)
        parcel.writeString(sellerUrl)
        parcel.writeString(fulfillerName)
        parcel.writeInt(if (hasLeadTime) 1 else 0)
        parcel.writeInt(minDaysToProcess)
        parcel.writeInt(maxDaysToProcess)
        parcel.writeInt(leadTimeToShip)
        parcel.writeString(shippingState)
        parcel.writeString(shippingCountryIso)
        parcel.writeString(shippingCostMin)
        parcel.writeString(shippingCostMax)
        parcel.writeString(shippingRatesUrl)
        parcel.writeString(returnPolicyUrl)
        // A presence flag of 1 or 0 comes before the optional nested object, matching the reader's
        // check.
        if (pricingAndAvailability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricingAndAvailability.writeToParcel(parcel, flags)
        }
        // The tier count is written first so the reader can size its list and know when to stop.
        parcel.writeInt(priceTiers.size)
        priceTiers.forEach { priceTier -> priceTier.writeToParcel(parcel, flags) }
        parcel.writeSerializable(orderByForSameDayShipping)
        parcel.writeString(mfgStandardLeadTime)
    }

    /**
     * True for both GalveBex offer types; Marketplace offers are the only ones excluded.
     */
    val isGalveBexOffer: Boolean
        get() {
            return type == OfferType.GalveBexCatalog || type == OfferType.GalveBexDiscount
        }

    // Available quantity, or 0 when no pricing and availability is known
    val availableQuantity: Int
        get() {
            return pricingAndAvailability?.availableQuantity ?: 0
        }
}
