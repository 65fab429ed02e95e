/*
 * Declares an authorization contract whose implementations supply callback-based operations for
 * starting authorization, building an authorization intent, exchanging an authorization response
 * for tokens and refreshing tokens. Each callback method has a suspend default that wraps it with
 * suspendCancellableCoroutine. That wrapper resumes with the success value or throws the delivered
 * AuthorizationException. Coroutine callers use the suspend forms, while implementers only provide
 * the callback forms and performAuthorizationRequest.
 */
package com.galvebex.mobile.services.auth

import android.app.PendingIntent
import android.content.Intent
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

interface AuthService {
    suspend fun performAuthorizationRequest(
        authComplete: PendingIntent,
        authCanceled: PendingIntent? = null,
        scope: String? = null
    )

    /**
     * Suspends until the callback overload invokes one of its callbacks; if neither is ever
     * called, the coroutine stays suspended until it is cancelled.
     */
    suspend fun getAuthorizationIntent(scope: String? = null): Intent {
        return suspendCancellableCoroutine { cont ->
            getAuthorizationIntent(
                scope,
                {
                    // The check avoids resuming a continuation that cancellation has already
                    // completed.
                    if (!cont.isCancelled) {
                        cont.resume(it)
                    }
                },
                {
                    if (!cont.isCancelled) {
                        cont.resumeWithException(it)
                    }
                })
        }
    }

    fun getAuthorizationIntent(
        scope: String? = null,
        onSuccess: (Intent) -> Unit,
        onError: (AuthorizationException) -> Unit
    )

    /**
     * Uses the same bridging as getAuthorizationIntent, delivering either the token response or
     * the AuthorizationException to the suspended caller.
     */
    suspend fun getToken(authResponse: AuthorizationResponse): TokenResponse {
        return suspendCancellableCoroutine { cont ->
            getToken(
                authResponse,
                {
                    if (!cont.isCancelled) {
                        cont.resume(it)
                    }
                },
                {
                    if (!cont.isCancelled) {
                        cont.resumeWithException(it)
                    }
                })
        }
    }

    fun getToken(
        authResponse: AuthorizationResponse,
        onSuccess: (TokenResponse) -> Unit,
        onError: (AuthorizationException) -> Unit
    )

    /**
     * The refresh counterpart of getToken, with the same cancellation checks.
     */
    suspend fun getTokenWithRefreshToken(tokenRequest: TokenRequest): TokenResponse {
        return suspendCancellableCoroutine { cont ->
            getTokenWithRefreshToken(
                tokenRequest,
                {
                    if (!cont.isCancelled) {
                        cont.resume(it)
                    }
                },
                {
                    if (!cont.isCancelled) {
                        cont.resumeWithException(it)
                    }
                })
        }
    }

    fun getTokenWithRefreshToken(
        tokenRequest: TokenRequest,
        onSuccess: (TokenResponse) -> Unit,
        onError: (AuthorizationException) -> Unit
    )
}
