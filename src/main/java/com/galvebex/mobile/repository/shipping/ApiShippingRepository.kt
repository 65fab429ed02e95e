/*
 * Fetches the shipping cutoff for the current session's country and currency. It calls the
 * shipping service and wraps the call as a repository request that uses the shared error handler.
 */
package com.galvebex.mobile.repository.shipping

import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.shipping.ShippingCutoff
import com.galvebex.mobile.services.shipping.ShippingService

class ApiShippingRepository(
    private val sessionRepository: SessionRepository,
    private val shippingApi: ShippingService,
    private val errorHandler: ErrorHandler
) : ShippingRepository {
    /**
     * The getter runs on every access, so each request uses whatever session the session
     * repository holds at that moment.
     */
    private val session: AppSession get() = sessionRepository.session

    /**
     * A null country or currency ISO code is sent as an empty string, and the identity mapper
     * returns the ShippingCutoff unchanged.
     */
    override fun getShippingCutoff(): RepoRequest<ShippingCutoff> = shippingApi.getShippingCutoff(
        session.countryIso ?: "", session.currencyIso ?: ""
    ).asRequest(errorHandler, {
        it
    })

}
