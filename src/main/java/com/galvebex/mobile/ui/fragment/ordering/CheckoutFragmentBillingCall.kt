/*
 * Calling the fragment with a Billing awaits the cart service's billing update.
 */
package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.Billing

internal suspend operator fun CheckoutFragment.invoke(billing: Billing) = await(cartService.updateBilling(webId, accessId, billing))
