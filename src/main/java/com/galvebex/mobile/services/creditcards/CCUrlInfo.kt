/*
 * Describes a card entry URL; every field is nullable and defaults to null.
 */
package com.galvebex.mobile.services.creditcards

data class CCUrlInfo (var id: String? = null,
                      var entryUrl: String? = null,
                      var postalCode: String? = null,
                      var webId: String? = null
)
