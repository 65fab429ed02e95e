/*
 * Request fields for creating a card entry URL, both optional.
 */
package com.galvebex.mobile.services.creditcards

data class CCUrlRequest (var postalCode: String? = null,
                         var webId: String? = null
)
