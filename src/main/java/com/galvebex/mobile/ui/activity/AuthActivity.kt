/*
 * Completes an AppAuth authorization redirect by reading an AuthorizationResponse or
 * AuthorizationException from the launching intent. A response is exchanged for a token on the IO
 * dispatcher. The response and token are saved as an AuthState, a user session is created, and the
 * activity then goes to the screen named by the "futureIntent" extra. Errors raised inside that
 * token coroutine go to tokenExceptionHandler, which shows a toast, records a failed login and
 * closes. An exception in the intent instead opens an account-locked dialog that finishes the
 * activity when it is dismissed.
 */
package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.auth0.android.jwt.JWT
import com.galvebex.mobile.AppExecutors
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.repository.session.NewSession
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.ui.FutureIntent
import com.galvebex.mobile.util.AuthStateUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import siftscience.android.Sift
import timber.log.Timber

class AuthActivity : DkToolBarActivity() {

    /**
     * Attached only to the token-exchange coroutine. It picks a message by exception type, then
     * records a failed login and fades out in every branch, so any failure there ends the
     * activity.
     */
    private val tokenExceptionHandler : CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, ex ->
            launch {
                when(ex) {
                    is AuthorizationException -> {
                        Timber.i("AuthException - inside tokenExceptionHandler :" + ex.message, ex)
                        // fromAuthError can return null; then no toast is shown, but the activity
                        // still finishes below.
                        val resultDef = AppError.Codes.fromAuthError(resources, ex)
                        resultDef?.let {
                            toastError(it.message)
                        }
                    }
                    is AppException -> {
                        Timber.i("AppException - inside tokenExceptionHandler :" + ex.message, ex)
                        toastError(ex.error.message)
                    }
                    else -> {
                        Timber.i("Unknown error", ex)
                        toastError(R.string.ErrorDefault)
                    }
                }

                tracker.trackLogIn(false)
                finishWithFadeAnimation()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableAutoSessionRefresh = false

        setContentView(R.layout.activity_auth)
        component
            .inject(this)

        toolbarComponent.show(false)
        if (intent == null) {
            Timber.e(
                IllegalArgumentException("No intent data from authorization was found."),
                    "No intent was given to " + this.javaClass.simpleName + "."
            )
            toastError(R.string.ErrorDefault)
            finish()
        }

        // Both values come from the same intent. The response is checked first, so the exception
        // is used only when no response exists. With neither present, onCreate throws an
        // AppException outside the coroutine handler.
        val response = AuthorizationResponse.fromIntent(intent)
        val ex = AuthorizationException.fromIntent(intent)

        when {
            response != null -> {
                launch (tokenExceptionHandler){
                    withContext(AppExecutors.Dispatchers.IO) {
                        val token = authService.getToken(response)
                        // The state is updated with the authorization response first and then the
                        // token response, so it holds both before AuthStateUtil stores it.
                        val authSession = AuthState()
                        authSession.update(response, null)
                        authSession.update(token, null)
                        AuthStateUtil().setAuthState(authSession)
                        // A null access token is passed as "". The await keeps this coroutine
                        // inside withContext until the session exists, so completeRequestAndFinish
                        // never runs before it.
                        sessionRepository.newSession(NewSession.User(token.accessToken ?: ""))
                            .await()

                        //Configure Sift UserID
                       if(GalveBexApp.isProductionRelease()) {
                           try {
                               // Reads the token as a JWT and sets its "UUID" string claim, if
                               // present, as the Sift user ID. Any exception here is caught, so
                               // this step cannot turn the login into a failure.
                               val jwt = token.accessToken?.let { it1-> JWT(it1) }
                               val uuid = jwt?.getClaim("UUID")?.asString()
                               uuid?.let { Sift.setUserId(it) }
                           } catch (e: Exception) {
                           }
                       }
                    }
                    completeRequestAndFinish()
                }
            }
            ex != null -> {
                Timber.i("Fail Login attempts exceeds limit - account temprary locked" + ex.message)
                showAccountLockedDialog()
            }
            else -> {
                throw AppException(AppError.Codes.unknownError(resources))
            }
        }
    }

    private fun completeRequestAndFinish() {
        // The extra is matched against enum names. A missing or unmatched value gives null, and
        // the activity then just records the login and finishes.
        val futureIntent = FutureIntent.values().find { it.name == intent.getStringExtra("futureIntent") }
        futureIntent?.let {
            val intent = it.generateIntent(this)
            // CLEAR_TOP makes the target reuse an existing copy in the task, removing any
            // activities stacked above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
        tracker.trackLogIn(true)
        finishWithFadeAnimation()
    }

    private fun showAccountLockedDialog() {
        val activity = this
        val builder = AlertDialog.Builder(activity)
        // The OK button only dismisses; the dismiss listener is what finishes the activity, for
        // any way the dialog closes.
        val dialog = builder.setMessage(R.string.account_locked) .setTitle (R.string.Error)
            .setOnDismissListener {
                activity.finish()
            }
            .setPositiveButton(R.string.OK) { dialog, _ ->
                dialog.dismiss()
            }.show()

        // This lookup follows show() because the dialog's views only exist once it is shown; the
        // result may still be null, hence the safe calls.
        val messageView = dialog.findViewById<TextView>(android.R.id.message)
        messageView?.gravity = Gravity.CENTER
        messageView?.setPadding(20, 20, 20, 0)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }
}
