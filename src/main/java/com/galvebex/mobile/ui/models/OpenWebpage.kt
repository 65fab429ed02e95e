/*
 * A product detail event that carries only a URL string.
 */
package com.galvebex.mobile.ui.models

class OpenWebpage(val url: String) : ProductDetailEvent()
