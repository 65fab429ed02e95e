/*
 * Converts API cart models into domain objects and turns missing values into fixed defaults
 * instead of nulls: absent strings become "", absent dates OffsetDateTime.MIN, absent display
 * subtotals "?" and absent raw amounts 0.0. A cart maps each of its items and each item maps its
 * messages, so a single item that fails conversion stops the whole cart from mapping. The enum
 * converters accept a null receiver and fall back to a default. An AddProductRequest can also
 * become a placeholder CartItem that keeps only its productId and quantity, with every other field
 * empty, zero or null.
 */
package com.galvebex.mobile.repository.cart

import com.galvebex.mobile.api.model.ApiCart
import com.galvebex.mobile.api.model.ApiCartItem
import com.galvebex.mobile.api.model.ApiCartItemMessage
import com.galvebex.mobile.api.model.ApiLegacyCartLocator
import com.galvebex.mobile.data.domain.MessageLevel
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.cart.CartItemMessage
import com.galvebex.mobile.data.domain.cart.LegacyCartLocator
import com.galvebex.mobile.data.domain.cart.MessageId
import com.galvebex.mobile.repository.offer.toOffer
import com.galvebex.mobile.repository.product.toProductSummary

import org.threeten.bp.OffsetDateTime

// ApiCart ==>
fun ApiCart.toCart(guestCart: Boolean): Cart =
    Cart (
        id
            ?: "",
        webId
            ?: "",
        accessId
            ?: "",
        guestCart,
        name,
        currencyIso
            ?: "",
        countryIso
            ?: "",
        createdOn
            ?: OffsetDateTime.MIN,
        modifiedOn
            ?: OffsetDateTime.MIN,
        subtotal
            ?: "?",
        subtotalRaw
            ?.toDouble()
            ?: 0.0,
        subtotalUsd
            ?: "?",
        subtotalUsdRaw
            ?.toDouble()
            ?: 0.0,
        items?.map {
            // A null item list maps to an empty list; each present item goes through toCartItem,
            // which throws when a required id is missing.
            it.toCartItem()
        }
            ?: emptyList()
    )

/**
 * id, offerId and productId are required, and a null in any of them throws a NullPointerException
 * from !!. id fills both the first and the third argument. Missing quantities become 0 and missing
 * prices "", unlike the "?" used for cart subtotals.
 */
fun ApiCartItem.toCartItem(): CartItem =
    CartItem(
        id!!,
        offerId!!,
        id!!,
        productId!!,
        quantity
            ?: 0,
        backorderQuantity
            ?: 0,
        customerReference,
        unitPrice
            ?: "",
        extendedPrice
            ?: "",
        extendedPriceRaw
            ?.toDouble()
            ?: 0.0,
        product
            ?.toProductSummary(),
        offer
            ?.toOffer(),
        messages?.map {
            it.toCartMessage()
        }
            ?: emptyList()
    )

/**
 * name is required and throws when null. type and level go through the nullable-receiver
 * converters below, so a null there maps to a default instead of failing.
 */
fun ApiCartItemMessage.toCartMessage(): CartItemMessage =
    CartItemMessage(
        type
            .toMessageId(),
        name!!,
        level
            .toMessageLevel(),
        info
            ?: emptyList()
    )

/**
 * Null and any constant not listed fall through to MessageId.None, the same result as an explicit
 * NONE.
 */
fun ApiCartItemMessage.TypeEnum?.toMessageId(): MessageId =
    when (this) {
        ApiCartItemMessage.TypeEnum.NONE -> MessageId.None
        ApiCartItemMessage.TypeEnum.REPRICEFAILED -> MessageId.RepriceFailed
        ApiCartItemMessage.TypeEnum.REPRICED -> MessageId.Repriced
        ApiCartItemMessage.TypeEnum.PRODUCTNOTFOUND -> MessageId.ProductNotFound
        ApiCartItemMessage.TypeEnum.RESTRICTED -> MessageId.Restricted
        ApiCartItemMessage.TypeEnum.CONTACTDIGIKEY -> MessageId.ContactGalveBex
        ApiCartItemMessage.TypeEnum.BACKORDERSNOTALLOWED -> MessageId.BackordersNotAllowed
        ApiCartItemMessage.TypeEnum.LIMITEDQUANTITYAVAILABLEFROMMANUFACTURER -> MessageId.LimitedQuantityAvailableFromManufacturer
        ApiCartItemMessage.TypeEnum.PENDINGCONVERSIONMUSTORDERMINIMUM -> MessageId.PendingConversionMustOrderMinimum
        ApiCartItemMessage.TypeEnum.OBSOLETEANDEXCEEDSAVAILABLEQUANTITY -> MessageId.ObsoleteAndExceedsAvailableQuantity
        ApiCartItemMessage.TypeEnum.MAXIMUMQUANTITYEXCEEDED -> MessageId.MaximumQuantityExceeded
        ApiCartItemMessage.TypeEnum.DISCONTINUEDNOTAVAILABLE -> MessageId.DiscontinuedNotAvailable
        ApiCartItemMessage.TypeEnum.UNAVAILABLE -> MessageId.Unavailable
        ApiCartItemMessage.TypeEnum.PRICINGNOTAVAILABLE -> MessageId.PricingNotAvailable
        ApiCartItemMessage.TypeEnum.MINIMUMQUANTITYNOTMET -> MessageId.MinimumQuantityNotMet
        else -> MessageId.None
    }

/**
 * Null or unlisted levels become Info, so an unrecognised level is never shown as an error or
 * warning.
 */
fun ApiCartItemMessage.LevelEnum?.toMessageLevel(): MessageLevel =
    when (this) {
        ApiCartItemMessage.LevelEnum.ERROR -> MessageLevel.Error
        ApiCartItemMessage.LevelEnum.WARN -> MessageLevel.Warn
        ApiCartItemMessage.LevelEnum.INFO -> MessageLevel.Info
        else -> MessageLevel.Info
    }

/**
 * Each absent id becomes an empty string.
 */
fun ApiLegacyCartLocator.toLegacyCartLocator(): LegacyCartLocator =
    LegacyCartLocator(
        cartId
            ?: "",
        webId
            ?: "",
        accessId
            ?: ""
    )


// AddProductRequest ==>
fun AddProductRequest.toCartItem(): CartItem =
    CartItem(
        "",
        "",
        "",
        productId,
        quantity,
        0,
        "",
        "",
        "",
        0.0,
        null,
        null,
        emptyList()
    )
