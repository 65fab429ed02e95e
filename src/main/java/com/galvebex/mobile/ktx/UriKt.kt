package com.galvebex.mobile.ktx

import java.net.URI

import timber.log.Timber

private val versionSegmentRgx = "v[0-9]{1,2}".toRegex()
private val argumentSegmentRgx = ".*[0-9]+.*".toRegex()

/**
 * converts String -> GenericUrl
 * path -> null 						on empty sanitized path
 * GenericUrl -> GenericUrl.EMPTY 		on String to URI parser Exception
 * */
fun String.convertToGenericUrl(): GenericUrl = try {
	// A blank scheme part, e.g. "://host/x", gets the "unknown" prefix so URI.create still yields
	// a scheme and host. Input without "://" is left unchanged.
	val unknownSchemeUrl = if (!this.split("://").getOrNull(0).isNullOrBlank()) this else "unknown" + this
	val baseUrl = URI.create(unknownSchemeUrl)
	baseUrl.path.orEmpty()
		.split("/")
		.filter { !it.isBlank() }
		.joinToString("/") {
			// The version test must come first: "v2" also matches the digit pattern. Example:
			// "/v1/parts/123" becomes "v1/parts/{arg}".
			when {
				// keep api versions
				it.matches(versionSegmentRgx) -> it
				// replace entry index with a placeholder
				it.matches(argumentSegmentRgx) -> "{arg}"
				// keep route segment if none of the above
				else -> it
			}
		}.let {
			GenericUrl(
					scheme = baseUrl.scheme ?: "",
					host = baseUrl.host ?: "",
					path = it.ifEmpty { null }
			)
		}
} catch (e: Exception) {
	// Any parse failure, such as an illegal character, is logged and mapped to EMPTY, never
	// thrown.
	Timber.e(e, "Malformed url -> $this")
    GenericUrl.EMPTY
}
