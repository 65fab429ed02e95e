/*
 * Asks the credit-card service for a card-entry URL for this cart and waits for the reply.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.services.creditcards.CCUrlInfo
import com.galvebex.mobile.services.creditcards.CCUrlRequest

internal suspend fun CheckoutFragment.createCardUrl(postalCode: String): CCUrlInfo {
    val webId = webId.toString()
    // The billing address's postal code is used when present. The argument is sent only when that
    // code is null or empty, such as when no billing address exists yet.
    val postalToUse = if (cartDetail.billing?.address?.postalCode.isNullOrEmpty()) {
        postalCode
    } else {
        cartDetail.billing?.address?.postalCode
    }
    return await(creditCardsService.createUrl(CCUrlRequest(postalToUse, webId)))
}
