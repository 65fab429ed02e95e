/*
 * Declares the single operation for loading the shipping cutoff, which returns a repository
 * request rather than a plain result.
 */
package com.galvebex.mobile.repository.shipping

import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.services.shipping.ShippingCutoff

interface ShippingRepository {

    fun getShippingCutoff(): RepoRequest<ShippingCutoff>
}
