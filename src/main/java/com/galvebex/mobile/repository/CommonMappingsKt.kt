/*
 * Maps API errors, threeten timestamps and legacy Realm product summaries into the app's domain
 * types. The product mapping copies fields across, nests pricing, manufacturer, packaging and
 * photo in their own objects, and takes the tariff status from the summary's status list.
 */
package com.galvebex.mobile.repository

import com.galvebex.mobile.api.model.ApiError
import com.galvebex.mobile.data.domain.product.Manufacturer
import com.galvebex.mobile.data.domain.product.Packaging
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.domain.product.PricingAndAvailability
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.domain.product.TariffId
import com.galvebex.mobile.data.domain.product.TariffStatus
import com.galvebex.mobile.data.realm.domain.search.OldProductSummary
import com.galvebex.mobile.data.realm.domain.search.ProductStatus
import com.galvebex.mobile.services.AppError

import java.util.Date

import org.threeten.bp.OffsetDateTime

fun ApiError.toAppError(): AppError = AppError(this.code, this.message)

/**
 * Keeps the same instant as epoch milliseconds; the offset itself is not carried into the Date.
 */
fun OffsetDateTime.toLegacyDate() = Date(
	toInstant()?.toEpochMilli() ?: 0L
)

fun OldProductSummary.toProductSummary() =
	ProductSummary(
		id = this.productId.toString(),
		dkNumber = this.galvebexProductNumber,
		mfgNumber = this.mfgProductNumber,
		manufacturer = Manufacturer(id = this.mfgId, name = this.mfgName, null),
		description = this.description,
		pricingAndAvailability = PricingAndAvailability(
			availableQuantity = this.availableQuantity,
			minimumQuantity = this.minimumQuantity,
			unitPrice = this.unitPrice
		),
		packaging = this.packaging?.let { Packaging(it.id, it.name) },
		photo = this.primaryPhoto?.let {
			PhotoFile(
				it.name,
				it.fullSizeUrl,
				it.thumbnailUrl
			)
		},
		null,
		tariffStatus = findTariffStatus(statuses)
	)

/**
 * Returns a TariffStatus for the first status whose key is tariff-pending or tariff-applied, or
 * null if there is none. For example, keys ["x", "tariff-applied"] give the Applied id with that
 * entry's value and extra. A null key gives a null id and is skipped.
 */
fun findTariffStatus(statuses: List<ProductStatus>) =
	statuses.mapNotNull { status ->
		val tariffId = status.key?.let { it.statusKeyAsTariffId() }
		when (tariffId) {
			TariffId.Pending,
			TariffId.Applied -> TariffStatus(id = tariffId, name = status.value, extra = status.extra)
			else -> null
		}
	}.firstOrNull()


/**
 * Any other key maps to TariffId.None, which findTariffStatus drops.
 */
private fun String.statusKeyAsTariffId() =
	when (this) {
		"tariff-pending" -> TariffId.Pending
		"tariff-applied" -> TariffId.Applied
		else -> TariffId.None
	}
