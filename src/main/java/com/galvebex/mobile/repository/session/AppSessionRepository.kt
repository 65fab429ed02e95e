/*
 * Keeps one AppSession in step across the session service, a Realm-backed session manager and an
 * in-memory copy. The stored session is read once, at construction. Every create, refresh or
 * update request hands its response to persistTheSession, which writes it to the manager and then
 * replaces the copy that session returns. New sessions also try to register the device for push
 * messaging when the result is not a guest and a token is stored. Guest requests fill a missing
 * country from the locale, and updates also fill a missing currency.
 */
package com.galvebex.mobile.repository.session

import android.util.Base64
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.manager.RealmSessionManager
import com.galvebex.mobile.data.manager.SessionManager
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.getAppInfo
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.asEmptyRequest
import com.galvebex.mobile.repository.asRequest
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.notification.NotificationService
import com.galvebex.mobile.services.notification.RegisterDevice
import com.galvebex.mobile.services.session.PostGuestSession
import com.galvebex.mobile.services.session.PostUserSession
import com.galvebex.mobile.services.session.PutSession
import com.galvebex.mobile.services.session.SessionService
import com.galvebex.mobile.util.AuthStateUtil
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.encodedForUrl
import java.nio.charset.Charset
import net.openid.appauth.AuthState
import siftscience.android.Sift
import timber.log.Timber

class AppSessionRepository(
	private val sessionService: SessionService,
	private val notificationService: NotificationService,
	private val errorHandler: ErrorHandler,
	private val localeHelper: LocaleHelper
) : SessionRepository {

	/**
	 * Returns the in-memory copy rather than reading the manager again.
	 */
	override val session: AppSession
	get() = localSessionCopy

	private val manager: SessionManager = RealmSessionManager()
	/**
	 * The !! makes construction fail if the manager has no session yet; after that, only
	 * persistTheSession reassigns this copy.
	 */
	private var localSessionCopy: AppSession = manager.get()!!

	/**
	 * The response session passes through unchanged ({ it }) and is then stored.
	 */
	override fun refreshSession(): RepoRequest<AppSession> = sessionService
		.findSession()
		.asRequest(errorHandler, { it }, after = persistTheSession)

	override fun newSession(data: NewSession): RepoRequest<AppSession> {

		// A new guest session clears the user identity and the auth state
		if (data is NewSession.Guest) {
			if (GalveBexApp.isProductionRelease()) Sift.unsetUserId()
			AuthStateUtil().setAuthState(AuthState())
		}

		val call = when(data) {
			is NewSession.LegacyUser -> {
				// Legacy username auth is rejected: outside production this throws,
				// otherwise it falls back to a guest session
				val e = IllegalArgumentException("Using deprecated legacy username not allowed with CIAM")
				if (!GalveBexApp.isProductionRelease()) throw e
				Timber.e(e, "Using invalid username auth")
				// Unlike the Guest branch, this fallback sends the default currency instead of
				// null.
				sessionService.createGuestSession(PostGuestSession(getDefaultCurrencyCode(), getDefaultCountryCode()))
			}
			is NewSession.User ->
				sessionService.createUserSession(PostUserSession(data.accessToken))
			is NewSession.Guest ->
				sessionService.createGuestSession(PostGuestSession(
					if(data.currencyCode.isNullOrBlank()) null else data.currencyCode,
					if(data.countryCode.isNullOrBlank()) getDefaultCountryCode() else data.countryCode!!
				))
		}

		// The session is stored before push registration, so the copy is updated even when
		// registration is skipped.
		return call.asRequest(errorHandler, { it }, after = {
			persistTheSession(it)
			registerWithFcmIfUser(it)
		})
	}

	override fun updateSession(data: UpdateSession): RepoRequest<AppSession> {

		// Reset the auth state if we are making a guest session update
		if (data is UpdateSession.Guest) AuthStateUtil().setAuthState(AuthState())

		// The guest case falls back per field: for example, a null countryCode with an empty
		// locale country becomes "US", while a given currencyCode is kept.
		val session = when(data) {
			is UpdateSession.Empty -> PutSession()
			is UpdateSession.Guest -> PutSession(data.currencyCode ?: getDefaultCurrencyCode(), data.countryCode ?: getDefaultCountryCode())
			is UpdateSession.User -> PutSession(data.customerId)
		}

		return sessionService.updateSession(session).asRequest(errorHandler, { it }, after = persistTheSession)
	}

	/**
	 * Only the server call happens here; the manager and the local copy are left unchanged.
	 */
	override fun deleteSession(): RepoRequest<Unit> = sessionService
		.deleteSession()
		.asEmptyRequest(errorHandler)

	/**
	 * The { } mapper discards the response body and yields Unit.
	 */
	override fun registerWithMessaging(messagingToken: String): RepoRequest<Unit> = notificationService
		.registerDevice(RegisterDevice(messagingToken))
		.asRequest(errorHandler, { })

	override fun unregisterWithMessaging(messagingToken: String): RepoRequest<Unit> {
		// The token's UTF-8 bytes are Base64 encoded on one line, padding is stripped, and the
		// result is URL-encoded; a 4-byte token gives 8 characters ending in "==" and is sent as
		// 6.
		val encodedFcmToken = Base64.encodeToString(messagingToken.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP)
			.replace("=", "")
		return notificationService
			.unregisterDevice(encodedFcmToken.encodedForUrl())
			.asRequest(errorHandler, { })
	}

	/**
	 * A lambda property, so it can be passed straight in as the after callback.
	 */
	private val persistTheSession: (AppSession) -> Unit = {
		manager.put(it)
		localSessionCopy = it
	}

	/**
	 * Falls back to "USD" when the locale currency has no code.
	 */
	private fun getDefaultCurrencyCode(): String = localeHelper.defaultCurrency.currencyCode ?: "USD"

	/**
	 * If the locale country is null or empty, "US" is used.
	 */
	private fun getDefaultCountryCode(): String = localeHelper.getLocale().country.takeUnless { it.isNullOrEmpty() } ?: "US"

	/**
	 * Reads the stored FCM token from Realm app info on each call.
	 */
	private fun getFcmToken(): String = withRealm { getAppInfo(it, AppInfoKey.FcmToken) }

	/**
	 * Registration runs on its own and its result is only logged, so a failure does not change the
	 * session request that triggered it.
	 */
	private val registerWithFcmIfUser: (AppSession) -> Unit = {

		val token = getFcmToken()

		if (!it.isGuest() && token.isNotBlank())
			registerWithMessaging(token)
				.enqueue {
					if (it is SuccessResponse) Timber.i("Successfully registered device with firebase token.")
					else if (it is ErrorResponse) Timber.e("Failed to register with firebase token!:\n${it.error.message}")
				}
	}
}
