/*
 * Defines the default API paths whose version status VersionService asks about, exposed to Java
 * through VersionServiceKt.
 */
@file:JvmName("VersionServiceKt")

package com.galvebex.mobile.services.version

private const val VER: String = "/api/versions"

/**
 * Sent as is and in this order, with the repeated carts path included twice; some entries have a
 * leading slash and some don't.
 */
val VERSION_URLS: Array<String> = arrayOf("api/v1/user/saved-addresses", "/api/v1/order/carts", "/api/v2/collections/exports", "/api/v3/locale", "/api/v1/order/orders", "/api/v4/session/sessions", "services/shared-resources/v1", "/api/v1/order/carts", "/support/v1", "/api/v1", "/api/v1/product/lists", "api/v1/cart/carts", "api/v1/offer/offers", "api/v1/product/lead-times", "api/v1/product/parameters", "api/v1/product/products", "api/v1/product/search-results", "api/v1/product/summaries", "api/v1/product/super-categories")
