/*
 * Sealed root for product-detail events; subclasses must share its package and module.
 */
package com.galvebex.mobile.ui.models

sealed class ProductDetailEvent
