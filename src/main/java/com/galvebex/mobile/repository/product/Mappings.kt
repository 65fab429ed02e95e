/*
 * Converts the product models returned by the API into the app's domain objects, as extension
 * functions that nest inside one another. The top-level builders (toProduct, the two
 * toProductSummary variants and toExactMatchProductBase) call the smaller per-object mappers, and
 * those map nested lists and enum values in turn. Missing strings become empty strings, missing
 * counts become 0, and missing lists become empty lists. A missing nested object stays null,
 * except in toExactMatchProductBase, where it becomes a default instance. Several mappers force a
 * field with !!, so a null there throws NullPointerException up through whichever builder called
 * them.
 */
package com.galvebex.mobile.repository.product

import com.galvebex.mobile.api.model.ApiMediaFile
import com.galvebex.mobile.api.model.ApiPricingAndAvailability
import com.galvebex.mobile.api.model.ApiProduct
import com.galvebex.mobile.api.model.ApiProductAssociation
import com.galvebex.mobile.api.model.ApiProductLeadTime
import com.galvebex.mobile.api.model.ApiProductManufacturer
import com.galvebex.mobile.api.model.ApiProductMedia
import com.galvebex.mobile.api.model.ApiProductMessage
import com.galvebex.mobile.api.model.ApiProductPackaging
import com.galvebex.mobile.api.model.ApiProductParameter
import com.galvebex.mobile.api.model.ApiProductParametricFilter
import com.galvebex.mobile.api.model.ApiProductParametricFilterValue
import com.galvebex.mobile.api.model.ApiProductPhoto
import com.galvebex.mobile.api.model.ApiProductProperty
import com.galvebex.mobile.api.model.ApiProductStatusExtra
import com.galvebex.mobile.api.model.ApiProductStatusExtraLinks
import com.galvebex.mobile.api.model.ApiProductStatusMarketplace
import com.galvebex.mobile.api.model.ApiProductStatusTariff
import com.galvebex.mobile.api.model.ApiProductSummary
import com.galvebex.mobile.api.model.ApiVideoFile
import com.galvebex.mobile.data.domain.Extra
import com.galvebex.mobile.data.domain.Link
import com.galvebex.mobile.data.domain.MessageLevel
import com.galvebex.mobile.data.domain.product.AssociationType
import com.galvebex.mobile.data.domain.product.LeadTime
import com.galvebex.mobile.data.domain.product.Manufacturer
import com.galvebex.mobile.data.domain.product.MarketplaceId
import com.galvebex.mobile.data.domain.product.MarketplaceStatus
import com.galvebex.mobile.data.domain.product.MediaFile
import com.galvebex.mobile.data.domain.product.MessageId
import com.galvebex.mobile.data.domain.product.Packaging
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.domain.product.PricingAndAvailability
import com.galvebex.mobile.data.domain.product.Product
import com.galvebex.mobile.data.domain.product.ProductAssociation
import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.data.domain.product.ProductMedia
import com.galvebex.mobile.data.domain.product.ProductMessage
import com.galvebex.mobile.data.domain.product.ProductParameters
import com.galvebex.mobile.data.domain.product.ProductProperty
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.domain.product.ProductVariation
import com.galvebex.mobile.data.domain.product.PropertyId
import com.galvebex.mobile.data.domain.product.TariffId
import com.galvebex.mobile.data.domain.product.TariffStatus
import com.galvebex.mobile.data.domain.product.VideoFile
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue
import com.galvebex.mobile.repository.search.toCategory
import com.galvebex.mobile.repository.search.toProductVariation

import org.threeten.bp.OffsetDateTime

import timber.log.Timber

/**
 * Writes a warning through Timber. Every caller in this file calls it without a name, so the
 * logged message ends with the text null.
 */
private fun logNullEnum(name: String? = null) {
    Timber.w("Product Mapper: Encountered null enum on $name")
}

/**
 * The summary is built from this same receiver through toProductSummary. Each list field that is
 * null becomes an empty list, but media stays null when absent. Mapping parameters, media or
 * associations can throw when their forced fields are null.
 */
fun ApiProduct.toProduct() = Product(
    summary = toProductSummary(),
    extendedDescription = extendedDescription,
    categories = categories?.map { it.toCategory() }.orEmpty(),
    parameters = parameters?.map { it.toParametricFilter() }.orEmpty(),
    properties = properties?.map { it.toProductProperty() }.orEmpty(),
    messages = messages?.map { it.toProductMessage() }.orEmpty(),
    associations = associations?.map { it.toProductAssociation() }.orEmpty(),
    media = media?.toProductMedia(),
    variations = variations?.map { it.toProductVariation() }.orEmpty()
)

/**
 * Only the id and text fields are defaulted, to empty strings. Each nested object (manufacturer,
 * pricing, packaging, photo, tariff and marketplace status) stays null when the API omits it.
 */
fun ApiProduct.toProductSummary() = ProductSummary(
    id = id.orEmpty(),
    dkNumber = dkNumber.orEmpty(),
    mfgNumber = mfgNumber.orEmpty(),
    manufacturer = manufacturer?.toManufacturer(),
    description = description.orEmpty(),
    pricingAndAvailability = pricingAndAvailability?.toPricingAndAvailability(),
    packaging = packaging?.toPackaging(),
    photo = photo?.toPhotoFile(),
    tariffStatus = tariffStatus?.toTariffStatus(),
    marketplaceStatus = marketplaceStatus?.toMarketplaceStatus()
)

/**
 * Mirrors ApiProduct.toProductSummary field for field. A change to one should be made to the other
 * so that summaries from both sources stay alike.
 */
fun ApiProductSummary.toProductSummary() = ProductSummary(
    id = id.orEmpty(),
    dkNumber = dkNumber.orEmpty(),
    mfgNumber = mfgNumber.orEmpty(),
    manufacturer = manufacturer?.toManufacturer(),
    description = description.orEmpty(),
    pricingAndAvailability = pricingAndAvailability?.toPricingAndAvailability(),
    packaging = packaging?.toPackaging(),
    photo = photo?.toPhotoFile(),
    tariffStatus = tariffStatus?.toTariffStatus(),
    marketplaceStatus = marketplaceStatus?.toMarketplaceStatus()
)

/**
 * Unlike toProductSummary, this never leaves a nested value null: each missing object becomes a
 * default instance. A missing tariff status becomes TariffId.None, and a missing marketplace
 * status becomes DkOnly. The result holds exactly one variation, whose id equals
 * primaryVariationId, so the base always points at a variation it contains. For example, a summary
 * with id "123" gives primaryVariationId "123" and one variation with id "123".
 */
fun ApiProductSummary.toExactMatchProductBase() = ProductBase(
    mfgNumber = mfgNumber.orEmpty(),
    description = description.orEmpty(),
    manufacturer = manufacturer?.toManufacturer() ?: Manufacturer(),
    pricingAndAvailability = pricingAndAvailability?.toPricingAndAvailability() ?: PricingAndAvailability(),
    photo = photo?.toPhotoFile() ?: PhotoFile(),
    primaryVariationId = id.orEmpty(),
    variations = listOf(
        ProductVariation(
            id = id.orEmpty(),
            dkNumber = dkNumber.orEmpty(),
            packaging = packaging?.toPackaging() ?: Packaging(),
            tariffStatus = tariffStatus?.toTariffStatus() ?: TariffStatus(TariffId.None),
            marketplaceStatus = marketplaceStatus?.toMarketplaceStatus() ?: MarketplaceStatus(MarketplaceId.DkOnly)
        )
    )
)

/**
 * Copies the fields unchanged, so nulls from the API pass straight through.
 */
fun ApiProductManufacturer.toManufacturer() = Manufacturer(
    id = id,
    name = name,
    url = url
)

/**
 * Each quantity is converted with toInt, and a missing quantity becomes 0, so a zero here can mean
 * either absent or truly none. unitPrice is copied as is.
 */
fun ApiPricingAndAvailability.toPricingAndAvailability() = PricingAndAvailability(
    availableQuantity = availableQuantity?.toInt() ?: 0,
    minimumQuantity = minimumQuantity?.toInt() ?: 0,
    unitPrice = unitPrice
)

/**
 * values is forced with !!, so a filter that arrives without a values list throws. The mapped
 * values are converted with toRealmList because ParametricFilter comes from the realm domain
 * package. A missing type becomes an empty string.
 */
fun ApiProductParametricFilter.toParametricFilter() = ParametricFilter(
    name = name,
    id = id,
    values = values!!.map { it.toParametricValue() }.toRealmList(),
    type = type.orEmpty()
)

/**
 * A missing active flag counts as not active.
 */
fun ApiProductParametricFilterValue.toParametricValue() = ParametricValue(
    name = name,
    id = id,
    active = active ?: false
)

fun ApiProductPackaging.toPackaging() = Packaging(
    id = id,
    name = name
)

/**
 * The displayed value comes from valueName. A null id maps to PropertyId.Unknown through
 * toPropertyId.
 */
fun ApiProductProperty.toProductProperty() = ProductProperty(
    id = id.toPropertyId(),
    name = name,
    value = valueName,
    extra = extra?.toExtra()
)

/**
 * This when is used as an expression over a nullable enum with no else branch, so it must cover
 * every constant plus null. A constant added to ApiProductProperty.IdEnum will not compile until
 * it is mapped here. A null id is logged and becomes Unknown.
 */
fun ApiProductProperty.IdEnum?.toPropertyId() = when (this) {
    ApiProductProperty.IdEnum.MFG_NUMBER -> PropertyId.MfgNumber
    ApiProductProperty.IdEnum.MFG_NAME -> PropertyId.MfgName
    ApiProductProperty.IdEnum.LEAD_STATUS -> PropertyId.LeadStatus
    ApiProductProperty.IdEnum.ROHS_STATUS -> PropertyId.RohsStatus
    ApiProductProperty.IdEnum.ECCN -> PropertyId.Eccn
    ApiProductProperty.IdEnum.HTSUS -> PropertyId.Htsus
    ApiProductProperty.IdEnum.CA_PROP_65 -> PropertyId.CaProp65
    null -> {
        logNullEnum()
        PropertyId.Unknown
    }
}

/**
 * A null id becomes TariffId.None, and extra is mapped only when present.
 */
fun ApiProductStatusTariff.toTariffStatus() = TariffStatus(
    id = id.toTariffId(),
    name = name,
    extra = extra?.toExtra()
)

/**
 * A null id falls back to TariffId.None, the same value as an explicit NONE, so callers cannot
 * tell a missing id from a product with no tariff.
 */
fun ApiProductStatusTariff.IdEnum?.toTariffId() = when (this) {
    ApiProductStatusTariff.IdEnum.NONE -> TariffId.None
    ApiProductStatusTariff.IdEnum.PENDING -> TariffId.Pending
    ApiProductStatusTariff.IdEnum.APPLIED -> TariffId.Applied
    null -> {
        logNullEnum()
        TariffId.None
    }
}

/**
 * text is copied into a List with toList. A null text or a null links list becomes an empty list.
 */
fun ApiProductStatusExtra.toExtra() = Extra(
    text = text?.toList().orEmpty(),
    links = links?.map { it.toLink() }.orEmpty()
)

/**
 * Copies uri and display unchanged.
 */
fun ApiProductStatusExtraLinks.toLink() = Link(
    uri = uri,
    display = display
)

/**
 * The id is mapped through toMarketplaceId, and the name is copied.
 */
fun ApiProductStatusMarketplace.toMarketplaceStatus() = MarketplaceStatus(
    id = id.toMarketplaceId(),
    name = name
)

/**
 * This function turns a null id inside a status into Unknown. toExactMatchProductBase uses DkOnly
 * only when the whole status object is missing. The when is exhaustive without else, so a new API
 * constant must be added here.
 */
fun ApiProductStatusMarketplace.IdEnum?.toMarketplaceId() = when (this) {
    ApiProductStatusMarketplace.IdEnum.DKONLY -> MarketplaceId.DkOnly
    ApiProductStatusMarketplace.IdEnum.DKANDMP -> MarketplaceId.DkAndMp
    ApiProductStatusMarketplace.IdEnum.MPONLY -> MarketplaceId.MpOnly
    null -> {
        logNullEnum()
        MarketplaceId.Unknown
    }
}

/**
 * A null id becomes MessageId.Unknown and a null level becomes Info. info is copied into a List,
 * with null becoming an empty list.
 */
fun ApiProductMessage.toProductMessage() = ProductMessage(
    id = id.toMessageId(),
    level = level.toMessageLevel(),
    name = name,
    info = info?.toList().orEmpty()
)

/**
 * This when is exhaustive without else, so each constant in ApiProductMessage.IdEnum needs a
 * branch. Some API constants share one domain value. A null id is logged and becomes Unknown.
 */
fun ApiProductMessage.IdEnum?.toMessageId() = when (this) {
    ApiProductMessage.IdEnum.END_OF_LIFE -> MessageId.EndOfLife
    ApiProductMessage.IdEnum.NCNR -> MessageId.Ncnr
    ApiProductMessage.IdEnum.NON_STOCK -> MessageId.NonStock
    ApiProductMessage.IdEnum.PENDING_CONVERSION -> MessageId.PendingConversion
    ApiProductMessage.IdEnum.PROGRAMMABLE -> MessageId.Programmable
    ApiProductMessage.IdEnum.SUPPLIER_DIRECT_SHIP -> MessageId.SupplierDirectShip
    ApiProductMessage.IdEnum.CONTAINS_LITHIUM -> MessageId.ContainsLithium
    ApiProductMessage.IdEnum.CONTAINS_MERCURY -> MessageId.ContainsMercury
    ApiProductMessage.IdEnum.CHIP_OUTPOST -> MessageId.ChipOutpost
    ApiProductMessage.IdEnum.OBSOLETE -> MessageId.Obsolete
    ApiProductMessage.IdEnum.OBSOLETE_LIMITED_STOCK -> MessageId.ObsoleteLimitedStock
    ApiProductMessage.IdEnum.OBSOLETE_NO_STOCK -> MessageId.ObsoleteNoStock
    ApiProductMessage.IdEnum.DISCONTINUED -> MessageId.Discontinued
    ApiProductMessage.IdEnum.DISCONTINUED_LIMITED_STOCK -> MessageId.ObsoleteLimitedStock
    ApiProductMessage.IdEnum.DISCONTINUED_NO_STOCK -> MessageId.ObsoleteNoStock
    ApiProductMessage.IdEnum.DISCONTINUED_ALTERNATES_EXIST -> MessageId.DiscontinuedAlternativesExist
    ApiProductMessage.IdEnum.DISCONTINUED_VA_UNAVAILABLE_ALTERNATES_EXIST -> MessageId.DiscontinuedVaUnavailableAlternativesExist
    ApiProductMessage.IdEnum.CONSTRAINED_SUPPLY -> MessageId.ConstrainedSupply
    ApiProductMessage.IdEnum.RESTRICTED_BY_CUSTOMER_CLASS -> MessageId.RestrictedByCustomerClass
    ApiProductMessage.IdEnum.RESTRICTED_BY_CUSTOMER_ROOT -> MessageId.RestrictedByCustomerRoot
    ApiProductMessage.IdEnum.RESTRICTED_BY_CURRENCY -> MessageId.RestrictedByCurrency
    ApiProductMessage.IdEnum.NEW -> MessageId.New
    ApiProductMessage.IdEnum.NO_WARRANTY -> MessageId.NoWarranty
    ApiProductMessage.IdEnum.NOT_AVAILABLE_FROM_MFG -> MessageId.NotAvailableFromMfg
    ApiProductMessage.IdEnum.MFG_QUOTE_REQUIRED -> MessageId.MfgQuoteRequired
    ApiProductMessage.IdEnum.NOT_FOR_NEW_DESIGNS -> MessageId.NotForNewDesigns
    ApiProductMessage.IdEnum.NOT_RELEASED -> MessageId.NotReleased
    ApiProductMessage.IdEnum.ACTIVATION_INSTRUCTIONS -> MessageId.ActivationInstructions
    ApiProductMessage.IdEnum.ENGINEER_SAMPLE -> MessageId.EngineerSample
    ApiProductMessage.IdEnum.SDS_LARGE -> MessageId.SdsLarge
    null -> {
        logNullEnum()
        MessageId.Unknown
    }
}

/**
 * A message without a level is treated as informational, after a warning is logged.
 */
fun ApiProductMessage.LevelEnum?.toMessageLevel() = when (this) {
    ApiProductMessage.LevelEnum.INFO -> MessageLevel.Info
    ApiProductMessage.LevelEnum.WARN -> MessageLevel.Warn
    ApiProductMessage.LevelEnum.ERROR -> MessageLevel.Error
    null -> {
        logNullEnum()
        MessageLevel.Info
    }
}

/**
 * All four lists are forced with !!. If any one of them is null, this throws, and the throw
 * propagates out of toProduct whenever the product has a media object.
 */
fun ApiProductMedia.toProductMedia() = ProductMedia(
    dataSheets = dataSheets!!.map { it.toMediaFile() },
    photos = photos!!.map { it.toPhotoFile() },
    videos = videos!!.map { it.toVideoFile() },
    other = other!!.map { it.toMediaFile() }
)

/**
 * Copies the four fields as they are; no field is defaulted.
 */
fun ApiMediaFile.toMediaFile() = MediaFile(
    typeId = typeId,
    typeName = typeName,
    name = name,
    url = url
)

/**
 * The name and both image URLs are copied unchanged, and may be null.
 */
fun ApiProductPhoto.toPhotoFile() = PhotoFile(
    name = name,
    fullSize = fullSize,
    thumbnail = thumbnail
)

/**
 * The API's typeId fills the domain field named type. The other fields keep their names.
 */
fun ApiVideoFile.toVideoFile() = VideoFile(
    id = id,
    posterUrl = posterUrl,
    type = typeId,
    typeName = typeName,
    name = name,
    url = url
)

/**
 * A missing ship date becomes OffsetDateTime.MAX, which compares after every real date. A missing
 * pastDue flag counts as past due, and a missing quantity becomes 0.
 */
fun ApiProductLeadTime.toLeadTime() = LeadTime(
    quantity = quantity?.toInt() ?: 0,
    estimatedShipDate = estimatedShipDate ?: OffsetDateTime.MAX,
    pastDue = pastDue ?: true
)

/**
 * productId is forced with !! and throws when it is absent. productNumber is taken from
 * dkProductNumber. Missing parameters become an empty list.
 */
fun ApiProductParameter.toProductParameters() = ProductParameters(
    productId = productId!!,
    productNumber = dkProductNumber,
    mfgProductNumber = mfgProductNumber,
    mfgName = mfgName,
    description = description,
    photo = photo?.toPhotoFile(),
    parameters = parameters?.map { it.toParametricFilter() }.orEmpty()
)

/**
 * name is forced with !!, so an association without a name throws. Missing products become an
 * empty list.
 */
fun ApiProductAssociation.toProductAssociation() = ProductAssociation(
    type = type.toAssociationType(),
    name = name!!,
    products = products?.map { it.toProductSummary() }.orEmpty()
)

/**
 * Unlike the other enum mappers, this one ends in else. Null and any constant not listed here both
 * become Unknown without a logged warning, and a new API constant still compiles without being
 * mapped.
 */
fun ApiProductAssociation.TypeEnum?.toAssociationType() = when (this) {
    ApiProductAssociation.TypeEnum.OTHER -> AssociationType.Other
    ApiProductAssociation.TypeEnum.CHIPOUTPOST -> AssociationType.ChipOutpost
    ApiProductAssociation.TypeEnum.ALTERNATECOLOR -> AssociationType.AlternateColor
    ApiProductAssociation.TypeEnum.ALTERNATELENGTH -> AssociationType.AlternateLength
    ApiProductAssociation.TypeEnum.KITS -> AssociationType.Kits
    ApiProductAssociation.TypeEnum.MATINGPRODUCTS -> AssociationType.MatingProducts
    ApiProductAssociation.TypeEnum.FORUSEWITH -> AssociationType.ForUseWith
    ApiProductAssociation.TypeEnum.MILITARY -> AssociationType.Military
    ApiProductAssociation.TypeEnum.ASSEMBLY -> AssociationType.Assembly
    ApiProductAssociation.TypeEnum.RELATEDPRODUCTS -> AssociationType.RelatedProducts
    ApiProductAssociation.TypeEnum.INTERCONNECT -> AssociationType.Interconnect
    ApiProductAssociation.TypeEnum.KITCONTENTS -> AssociationType.KitContents
    ApiProductAssociation.TypeEnum.ASSOCIATEDPRODUCT -> AssociationType.AssociatedProduct
    ApiProductAssociation.TypeEnum.COMMERCIAL -> AssociationType.Commercial
    ApiProductAssociation.TypeEnum.ASSEMBLYCOMPONENT -> AssociationType.AssemblyComponent
    ApiProductAssociation.TypeEnum.TOOLING -> AssociationType.Tooling
    ApiProductAssociation.TypeEnum.ASSOCIATEDCABLEWIRE -> AssociationType.AssociatedCableWire
    ApiProductAssociation.TypeEnum.SUBSTITUTES -> AssociationType.Substitutes
    ApiProductAssociation.TypeEnum.ALTERNATEPACKAGING -> AssociationType.AlternatePackaging
    ApiProductAssociation.TypeEnum.ALSOEVALUATED -> AssociationType.AlsoEvaluated
    else -> AssociationType.Unknown
}
