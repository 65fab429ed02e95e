/*
 * Implements the authorization contract on top of AppAuth's AuthorizationService, using string
 * resources and the app's mobile host. Endpoint URIs, the redirect and the client ID are fixed at
 * construction. Each operation either builds a fresh code-flow request through newAuthRequest or
 * hands a token request to the delegate. The delegate's response/exception pair is translated into
 * the success or error callback. Callers invoke dispose when finished so that the delegate
 * releases its resources.
 */
package com.galvebex.mobile.services.auth

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.services.DisposableService
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import timber.log.Timber

/**
 * [AuthService] backed by Ping, using AppAuth.
 *
 * The client ID is derived from [GalveBexApp.getMobileHost]; after authorization the browser
 * redirects back to the app through the fixed [redirectUrl] callback.
 */
class PingAuthService(activity: Context) : AuthService, DisposableService {
    private val authPrefix = "auth"

    /**
     * The application must be a GalveBexApp, or construction throws ClassCastException.
     */
    private val app: GalveBexApp = (activity.applicationContext as GalveBexApp)

    private val serviceDelegate = AuthorizationService(activity)

    /**
     * Built from the auth_host resource; parsing runs at construction, so a failure here aborts
     * creating the service.
     */
    private val endpointUrl = toUri("https://${app.getString(R.string.auth_host)}/as/authorization.oauth2")

    /**
     *  Ping token endpoint
     */
    private val tokenUrl = toUri("https://${app.getString(R.string.auth_host)}/as/token.oauth2")

    /**
     *  Our redirect url
     */
    private val redirectUrl = toUri("com.galvebex.auth://openid/callbacks/galvebex")

    /**
     *  Our logout redirect url
     */
    private val logoutUrl = toUri("com.galvebex.auth://openid/callbacks/galvebex/logout")

    /**
     *  Our clientId
     */
    private val clientId = "https://${app.mobileHost}"

    /**
     * Our default scope
     */
    private val defaultScope = "openid"

    /**
     * The AppAuth authorization service configuration
     */
    private val authServerConfig = AuthorizationServiceConfiguration(
        endpointUrl,
        tokenUrl
    )

    /**
     * Builds a code-flow authorization request for the given scope that always prompts for login.
     */
    private fun newAuthRequest(scope: String?): AuthorizationRequest = AuthorizationRequest.Builder(
        authServerConfig,
        clientId,
        ResponseTypeValues.CODE,
        redirectUrl
    ).setScope(scope ?: defaultScope)
        .setPrompt("login").build()


    /**
     * Launches the browser authorization, and the result arrives later via authComplete, or via
     * authCanceled when it is given. Without authCanceled, the delegate's two-argument overload is
     * used instead.
     */
    override suspend fun performAuthorizationRequest(authComplete: PendingIntent, authCanceled: PendingIntent?, scope: String?) {
        if (authCanceled != null) {
            serviceDelegate.performAuthorizationRequest(newAuthRequest(scope), authComplete, authCanceled)
        } else {
            serviceDelegate.performAuthorizationRequest(newAuthRequest(scope), authComplete)
        }
    }

    override fun getAuthorizationIntent(
        scope: String?,
        onSuccess: (Intent) -> Unit,
        onError: (AuthorizationException) -> Unit
    ) {
        // Reports the intent synchronously through onSuccess, and onError is not used here, so the
        // suspend wrapper only returns the intent on this path.
        onSuccess(serviceDelegate.getAuthorizationRequestIntent(newAuthRequest(scope)))
    }

    override fun getToken(
        authResponse: AuthorizationResponse,
        onSuccess: (TokenResponse) -> Unit,
        onError: (AuthorizationException) -> Unit
    ) {
        // createTokenExchangeRequest builds the code exchange from the authorization response, and
        // the delegate calls back asynchronously with either a response or an exception.
        serviceDelegate.performTokenRequest(authResponse.createTokenExchangeRequest()) { response, ex ->
            if (response != null) {
                onSuccess(response)
            } else if (ex != null) {
                onError(ex)
            } else {
                AuthorizationException.TokenRequestErrors.OTHER
            }
        }
    }

    override fun getTokenWithRefreshToken(
        tokenRequest: TokenRequest,
        onSuccess: (TokenResponse) -> Unit,
        onError: (AuthorizationException) -> Unit
    ) {
        // Uses the same response/exception handling as getToken, but the caller supplies the token
        // request, such as a refresh-token grant.
        serviceDelegate.performTokenRequest(tokenRequest) { response, ex ->
            if (response != null) {
                onSuccess(response)
            } else if (ex != null) {
                onError(ex)
            } else {
                AuthorizationException.TokenRequestErrors.OTHER
            }
        }
    }

    override fun dispose() {
        // Releases the AppAuth delegate that has been held since construction.
        serviceDelegate.dispose()
    }

    private fun toUri(url: String): Uri {
        try {
            return Uri.parse(url)
        } catch (e: Exception) {
            // Logs the offending URL before rethrowing, so construction fails with the original
            // exception.
            Timber.e(e, "Error parsing url in PingAuthService, invalid URI $url")
            throw e
        }
    }
}
