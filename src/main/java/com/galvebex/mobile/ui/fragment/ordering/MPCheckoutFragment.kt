package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import com.galvebex.mobile.ui.fragment.DkFragment
import javax.inject.Inject

/**
 * Only what its injector and CheckoutActivity need; no screen opens it.
 */
class MPCheckoutFragment : DkFragment() {

    @Inject
    lateinit var args: Bundle

    override fun trackPageView() {
    }
}
