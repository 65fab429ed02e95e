/*
 * Holds an error code and a user-facing message. Factories build each standard error from string
 * resources, and another function maps AppAuth authorization exceptions to errors. Several code
 * constants are private, so code outside the companion gets those codes only through the
 * factories.
 */
package com.galvebex.mobile.services

import android.content.res.Resources
import com.galvebex.mobile.R
import net.openid.appauth.AuthorizationException

/**
 * Both fields are mutable and nullable, so holders of an instance can change or clear them after
 * construction.
 */
open class AppError(var code: String? = null, var message: String? = null) {
    companion object Codes {
        const val Unknown = "Unknown"
        private const val CallNotFound = "CallNotFound"
        private const val CallCancelled = "CallCancelled"
        private const val ParsingError = "ParsingError"
        private const val NoService = "NoService"
        const val NoInternet = "NoInternet"
        const val NotFound = "NotFound"
        private const val EmptyBody = "EmptyBody"
        const val Unauthorized = "Unauthorized"
        const val BadAddress = "badAddress"

        const val OUTOFSTOCK_REMOVED_MESSAGE = "outofstock-removed-message"

        const val COUNTRY_CHANGE_REMOVE_MESSAGE = "country-change-remove-message"

        const val MIRAKL_QUANTITY_CHANGED = "mirakl-quantity-changed"

        const val MIRAKL_ITEM_REMOVED = "mirakl-item-removed"

        const val MIRAKL_PRICE_CHANGED = "mirakl-price-changed"

        fun unknownError(resources: Resources) =
            AppError(
                Unknown,
                resources.getString(R.string.ErrorDefault)
            )

        fun parsingError(resources: Resources) =
            AppError(
                ParsingError,
                resources.getString(R.string.ErrorDefault)
            )

        fun serviceUnavailable(resources: Resources) =
            AppError(
                NoService,
                resources.getString(R.string.ErrorGalveBexServicesUnavailable)
            )

        fun cancelledError(resources: Resources) =
            AppError(
                CallCancelled,
                resources.getString(R.string.ErrorDefault)
            )

        fun noInternetError(resources: Resources) =
            AppError(
                NoInternet,
                resources.getString(R.string.NoInternet)
            )

        /**
         * This uses the CallNotFound code rather than the public NotFound constant, so a
         * comparison with NotFound does not match errors from this factory.
         */
        fun notFound(resources: Resources) =
            AppError(
                CallNotFound,
                resources.getString(R.string.ErrorGalveBexServicesUnavailable)
            )

        fun unauthorizedError(resources: Resources) =
            AppError(
                Unauthorized,
                resources.getString(R.string.ErrorUnauthorized)
            )

        fun emptyBodyError(resources: Resources) =
            AppError(
                EmptyBody,
                resources.getString(R.string.ErrorDefault)
            )

        /**
         * Returns null only for a user-cancelled auth flow, so callers must be ready for a null
         * result.
         */
        fun fromAuthError(
            resources: Resources,
            ex: AuthorizationException
        ): AppError? {
            // Each branch compares with ==, which goes through AuthorizationException's equals.
            // Any exception not listed here falls through to unknownError.
            val error: AppError? = when {
                AuthorizationException.GeneralErrors.NETWORK_ERROR == ex -> {
                    noInternetError(resources)
                }
                // Server errors, an invalid discovery document and temporary unavailability all
                // map to the same services-unavailable error.
                AuthorizationException.GeneralErrors.SERVER_ERROR == ex ||
                AuthorizationException.AuthorizationRequestErrors.SERVER_ERROR == ex ||
                AuthorizationException.GeneralErrors.INVALID_DISCOVERY_DOCUMENT == ex ||
                AuthorizationException.AuthorizationRequestErrors.TEMPORARILY_UNAVAILABLE == ex -> {
                    serviceUnavailable(resources)
                }
                AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW == ex -> {
                    null
                }
                else -> {
                    unknownError(resources)
                }
            }
            return error
        }
    }

    /**
     * An exact, case-sensitive match against "badAddress"; a null code gives false.
     */
    val isBadAddress: Boolean
        get() {
            return code == BadAddress
        }

    /**
     * AppException builds its messages from this text. For example, AppError(Unknown) prints as
     * "code='Unknown', message='null'".
     */
    override fun toString(): String {
        return "code='$code', message='$message'"
    }

}
