/*
 * Suspends on the cart service's tax info update for webId and accessId, returning its result.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.TaxInfo

internal suspend fun CheckoutFragment.sendTaxInfo(info: TaxInfo): TaxInfo =
        cartService.updateCartTaxInfo(webId, accessId, info).await()
