/*
 * A product detail event that carries whether package types are loading.
 */
package com.galvebex.mobile.ui.models

class PackageTypeLoading (val loading: Boolean) : ProductDetailEvent()
