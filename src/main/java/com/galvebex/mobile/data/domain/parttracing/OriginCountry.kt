/*
 * Holds a country record for part tracing whose fields all default to null, so any subset may be
 * given.
 */
package com.galvebex.mobile.data.domain.parttracing

data class OriginCountry(val lov: String? = null,
                         val iso: String? = null,
                         val name: String? = null,
                         val tld: String? = null,
                         val site: String? = null)
