package com.galvebex.mobile.repository.search

import com.galvebex.mobile.api.model.ApiPostProductSearchResult
import com.galvebex.mobile.api.model.ApiPostProductSearchResultCategories
import com.galvebex.mobile.api.model.ApiPostProductSearchResultParametricFilters
import com.galvebex.mobile.api.model.ApiPostProductSearchResultToggleGroups
import com.galvebex.mobile.api.model.ApiProductBase
import com.galvebex.mobile.api.model.ApiProductCategory
import com.galvebex.mobile.api.model.ApiProductSearchMergedResult
import com.galvebex.mobile.api.model.ApiProductSorter
import com.galvebex.mobile.api.model.ApiProductSuperCategory
import com.galvebex.mobile.api.model.ApiProductVariation
import com.galvebex.mobile.api.model.ApiSearchSuggestions
import com.galvebex.mobile.api.model.ApiSuggestedCategory
import com.galvebex.mobile.api.model.ApiSuggestedProduct
import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.data.domain.product.ProductVariation
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.domain.search.SearchSuggestions
import com.galvebex.mobile.data.realm.domain.search.Sorter
import com.galvebex.mobile.data.realm.domain.search.SuggestedCategory
import com.galvebex.mobile.data.realm.domain.search.SuggestedProduct
import com.galvebex.mobile.data.realm.domain.search.SuperCategory
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.repository.product.toExactMatchProductBase
import com.galvebex.mobile.repository.product.toManufacturer
import com.galvebex.mobile.repository.product.toMarketplaceStatus
import com.galvebex.mobile.repository.product.toPackaging
import com.galvebex.mobile.repository.product.toParametricFilter
import com.galvebex.mobile.repository.product.toPhotoFile
import com.galvebex.mobile.repository.product.toPricingAndAvailability
import com.galvebex.mobile.repository.product.toTariffStatus
import io.realm.RealmList

/**
 * Converts this domain search model to an API search model.
 */
internal fun Search.toApiProductSearch() = ApiPostProductSearchResult().also { search ->
    search.count = count.toLong().toBigDecimal()
    // Count and offset are widened through Long to BigDecimal with no scale, e.g. an offset of 50
    // becomes the BigDecimal 50.
    search.offset = offset.toLong().toBigDecimal()
    search.keywords = keywords
    search.sharedSearchId = sharedSearchId
    // Each list below is a new mutable copy in the same order as the domain list, so changing the
    // request never changes the search.
    search.sorters = sorters.map { it.toApiProductSorter() }.toMutableList()
    search.categories = categories.map { it.toApiCategory() }.toMutableList()
    // Parametric filters and toggle groups share the ParametricFilter domain type but map to
    // different API types; the mapping used decides which field a filter lands in.
    search.parametricFilters = parametricFilters.map { it.toApiParametricFilter() }.toMutableList()
    search.toggleGroups = toggleGroups.map { it.toApiToggleGroup() }.toMutableList()
}

/**
 * Converts this domain sorter model to an API sorter model.
 */
fun Sorter.toApiProductSorter() = ApiPostProductSearchResultCategories().also {
    // Only the sorter key is sent, placed in the id field; the sorter's name and active flag are
    // not carried into the request.
    it.id = key
}

/**
 * Converts this domain category model to an API category model.
 */
fun Category.toApiCategory() = ApiPostProductSearchResultCategories().also {
    // Only this category's id is sent; its subcategories are not walked, so each selected category
    // must appear in the list itself.
    it.id = id
}

/**
 * Converts this domain parametric filter model to an API parametric filter model.
 */
fun ParametricFilter.toApiParametricFilter() = ApiPostProductSearchResultParametricFilters().also { filter ->
    filter.id = id
    // Only values marked active are sent, in their stored order. A filter with no active values is
    // still sent, with an empty value list.
    filter.values = values.filter { it.active }.map { it.toApiParametricValue() }
    // A null or empty type is sent as an empty string, so the request never carries a null type
    // for a parametric filter.
    filter.type = if (type.isNullOrEmpty()) "" else type
}

/**
 * Converts this domain toggle group filter model to an API toggle group model.
 */
fun ParametricFilter.toApiToggleGroup() = ApiPostProductSearchResultToggleGroups().also { groups ->
    groups.id = id
    // As with parametric filters, only active values are sent. A group with none still goes out
    // with an empty list, and no type is set for toggle groups.
    groups.values = values.filter { it.active }.map { it.toApiParametricValue() }
}

/**
 * Converts this domain parametric value model into an API parametric value model.
 */
fun ParametricValue.toApiParametricValue() = ApiPostProductSearchResultCategories().also {
    // A value is identified to the API by its id alone.
    it.id = id
}

//region To Domain Model Mappings

/**
 * Converts an API search model to a domain search model.
 */
internal fun ApiProductSearchMergedResult.toSearchResult() = SearchResult(
        resultCount = resultCount?.toInt() ?: 0,
        categories = categories?.map { it.toCategory() } ?: emptyList(),
        matches = matches?.map { it.toProductBase() } ?: emptyList(),
        exactMatches = exactMatches?.map { it.toExactMatchProductBase() } ?: emptyList(),
        sorters = sorters?.map { it.toSorter() } ?: emptyList(),
        parametricFilters = parametricFilters?.map { it.toParametricFilter() } ?: emptyList(),
        toggleGroups = toggleGroups?.map { it.toParametricFilter() } ?: emptyList()
)

/**
 * Converts an API product base model to a domain product base model.
 */
fun ApiProductBase.toProductBase() = ProductBase(
        mfgNumber = mfgNumber,
        description = description,
        manufacturer = manufacturer.toManufacturer(),
        pricingAndAvailability = pricingAndAvailability.toPricingAndAvailability(),
        photo = photo?.toPhotoFile(),
        primaryVariationId = primaryVariationId,
        variations = variations.map { it.toProductVariation() }
)

/**
 * Converts an API product variation model to a domain product variation model.
 */
fun ApiProductVariation.toProductVariation() = ProductVariation(
        id = id,
        dkNumber = dkNumber,
        packaging = packaging?.toPackaging(),
        tariffStatus = tariffStatus?.toTariffStatus(),
        marketplaceStatus = marketplaceStatus?.toMarketplaceStatus()
)

/**
 * Converts an API search suggestions model to a domain search suggestions model.
 */
internal fun ApiSearchSuggestions.toSearchSuggestions() = SearchSuggestions(
        suggestedCategories = suggestedCategories?.map { it.toSuggestedCategory() } ?: emptyList(),
        suggestedProducts = suggestedProducts?.map { it.toSuggestedProduct() } ?: emptyList()
)

/**
 * Converts an API suggested product model to a domain suggested product model.
 */
fun ApiSuggestedProduct.toSuggestedProduct() = SuggestedProduct(
        dkProductNumber = dkProductNumber.orEmpty(),
        mfgProductNumber = mfgProductNumber.orEmpty(),
        productId = productId.orEmpty()
)

/**
 * Converts an API suggested category model to a domain suggested category model.
 */
fun ApiSuggestedCategory.toSuggestedCategory() = SuggestedCategory(
        categoryName = categoryName.orEmpty(),
        parentCategoryName = parentCategoryName.orEmpty(),
        categoryId = categoryId.orEmpty()
)

/**
 * Converts an api category model into a domain category model.
 */
fun ApiProductCategory.toCategory(): Category = Category(
        id = id,
        name = name,
        productCount = productCount!!.toInt(),
        newProductCount = newProductCount!!.toInt(),
        subcategories = subcategories!!.map { it.toCategory() }.toRealmList()
)

/**
 * Converts an api sorter model into a domain sorter model.
 */
fun ApiProductSorter.toSorter() = Sorter(
        key = id,
        name = name,
        active = active!!
)

/**
 * Converts an api super category model into a domain super category model.
 */
internal fun ApiProductSuperCategory.toSuperCategory(): SuperCategory = SuperCategory(
        id = id,
        name = name,
        categoryIds = categoryIds.orEmpty().toCollection(RealmList<String>()),
        subcategories = subcategories.orEmpty().map { it.toSuperCategory() }.toRealmList()
)
