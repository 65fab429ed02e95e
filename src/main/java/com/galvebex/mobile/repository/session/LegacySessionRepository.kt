/*
 * Implements SessionRepository on top of the legacy session and notification services, keeping the
 * current AppSession both in a RealmSessionManager store and in memory. Each session request maps
 * the service response with toSession and hands asRequest an after step that stores the mapped
 * session and updates the in-memory copy. Creating a logged-in session also registers the saved
 * FCM token for notifications.
 */
package com.galvebex.mobile.repository.session

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.manager.RealmSessionManager
import com.galvebex.mobile.data.manager.SessionManager
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.getAppInfo
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.notification.NotificationService
import com.galvebex.mobile.services.notification.RegisterDevice
import com.galvebex.mobile.services.session.legacy.LegacyPatchSession
import com.galvebex.mobile.services.session.legacy.LegacyPostSession
import com.galvebex.mobile.services.session.legacy.LegacySessionService
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.encodedForUrl

import timber.log.Timber

@Suppress("DEPRECATION")
@Deprecated(
    message = "To be replaced after CIAM deployment",
    replaceWith = ReplaceWith("AppSessionRepository")
)
class LegacySessionRepository(
    private val sessionService: LegacySessionService,
    private val notificationService: NotificationService,
    private val errorHandler: ErrorHandler,
    private val localeHelper: LocaleHelper,
) : SessionRepository {

    private val manager: SessionManager = RealmSessionManager()
    /**
     * Read once at construction: the !! throws if the manager holds no session, so one must
     * already be stored before this repository is built.
     */
    private var localSessionCopy: AppSession = manager.get()!!

    private fun getDefaultCurrencyCode(): String {
        // Falls back to USD when the device's default currency has no code.
        return localeHelper.defaultCurrency.currencyCode ?: "USD"
    }

    private fun getDefaultCountryCode(): String {
        return localeHelper.getLocale().country.takeUnless { it.isNullOrEmpty() } ?: "US"
    }

    /**
     * Reads the FCM token saved in app info; registerWithFcmIfUser treats a blank value as no
     * token.
     */
    private fun getFcmToken(): String = withRealm {
        it.getAppInfo(AppInfoKey.FcmToken)
    }

    /**
     * Returns the cached copy without reading storage; only persistTheSession changes it.
     */
    override val session: AppSession
        get() = localSessionCopy

    override fun refreshSession(): RepoRequest<AppSession> {
        return sessionService.findSession().asRequest(
            handler = errorHandler,
            mapper = { it.toSession() },
            after = persistTheSession,
        )
    }

    override fun newSession(data: NewSession): RepoRequest<AppSession> {
        // A guest currency that is null or blank, such as "" or " ", is replaced by
        // getDefaultCurrencyCode.
        val legacyPost = when (data) {
            is NewSession.User -> {
                // Non-production builds throw on an access-token request. Production builds log it
                // and create a guest session instead, so callers still get an AppSession.
                val e = IllegalArgumentException("Cannot use new OAuth with this session repository")
                if (!GalveBexApp.isProductionRelease()) throw e
                Timber.e(e, "Using new auth with legacy session, use other session repo implementation")
                LegacyPostSession.newGuestSession()
            }
            is NewSession.LegacyUser -> LegacyPostSession.newUserSession(data.username, data.password)
            is NewSession.Guest -> LegacyPostSession.newGuestSession(data.currencyCode?.takeIf { it.isNotBlank() } ?: getDefaultCurrencyCode())
        }
        // Persists before registering, so the FCM step sees the session that was just stored;
        // registration is started but not awaited.
        return sessionService.createSession(legacyPost).asRequest(
            handler = errorHandler,
            mapper = { it.toSession() },
            after = { appSession -> persistTheSession(appSession); registerWithFcmIfUser(appSession) }
        )
    }

    override fun updateSession(data: UpdateSession): RepoRequest<AppSession> {
        val legacyUpdate = when(data) {
            is UpdateSession.Empty -> LegacyPatchSession.empty()
            is UpdateSession.Guest -> LegacyPatchSession.updateGuest(data.currencyCode, data.countryCode)
            is UpdateSession.User -> LegacyPatchSession.updateCustomerId(data.customerId)
        }
        return sessionService.updateSession(legacyUpdate).asRequest(
            handler = errorHandler,
            mapper = { it.toSession() },
            after = persistTheSession,
        )
    }

    override fun deleteSession(): RepoRequest<Unit> {
        // Only calls the service; the stored session and localSessionCopy stay as they were.
        return sessionService.deleteSession().asRequest(errorHandler, mapper = { })
    }

    override fun registerWithMessaging(messagingToken: String): RepoRequest<Unit> {
        val body = RegisterDevice(messagingToken)
        return notificationService.registerDevice(body).asRequest(errorHandler, mapper = { })
    }

    override fun unregisterWithMessaging(messagingToken: String): RepoRequest<Unit> {
        // The token is URL-encoded for unregistering, while registration sends it unencoded in the
        // RegisterDevice body.
        val encodedToken = messagingToken.encodedForUrl()
        return notificationService.unregisterDevice(encodedToken).asRequest(errorHandler, mapper = { })
    }

    /**
     * Writes to the manager first, then replaces the copy that session returns.
     */
    private val persistTheSession = { appSession: AppSession ->
        manager.put(appSession)
        localSessionCopy = appSession
    }

    /**
     * Skips registration for guests or a missing token. The enqueued call's result is only logged,
     * so a failure leaves the new session unaffected.
     */
    private val registerWithFcmIfUser = { appSession: AppSession ->
        // If logged in, and Fcm Token found. Register with notification service.
        val token = getFcmToken()
        if (!appSession.isGuest() && token.isNotBlank()) {
            registerWithMessaging(token).enqueue { response ->
                when (response) {
                    is SuccessResponse -> Timber.i("Successfully registered device with firebase token.")
                    is ErrorResponse -> Timber.e("Failed to register with firebase token!:\n${response.error.message}")
                }
            }
        }
    }
}
