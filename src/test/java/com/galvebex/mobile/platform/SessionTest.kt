package com.galvebex.mobile.platform

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.RepoResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.session.UpdateSession
import com.galvebex.mobile.ui.activity.AuthActivity
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.util.AuthStateUtil
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The session rules of the app's network layer against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val sessions get() = GalveBexApp.appComponent.sessionRepository()

    /** Runs [request] as the app does (answer on the main thread) and returns its data. */
    private fun <T> run(request: RepoRequest<T>): T {
        var response: RepoResponse<T>? = null
        request.enqueue { response = it }
        AppRun.idleUntil(30000) { response != null }
        return (response as SuccessResponse<T>).data
    }

    /** The server drops session [sid] (its logout endpoint, called from outside the app), as when it expires there. */
    private fun expireOnServer(sid: String) = OkHttpClient().newCall(Request.Builder().url("https://localhost/api/v4/session/sessions")
        .header("Cookie", "sid=$sid").delete().build()).execute().use { assertEquals(204, it.code) }

    @Test
    fun guestSessionIsCreatedAtStartAndItsCookieSent() {
        AppRun.start()
        val guest = sessions.session
        assertTrue(!guest.isEmpty() && guest.isGuest())
        // Reading the session needs one on the server: it is found by the sid cookie the app sends.
        assertEquals(guest.id, run(sessions.refreshSession()).id)
    }

    /** A device language without a region (locale "en") has an empty country: the guest session takes the default, US. */
    @Test
    @Config(qualifiers = "en")
    fun guestSessionForLocaleWithoutCountry() {
        AppRun.start()
        AppRun.idleUntil { !sessions.session.isEmpty() }
        assertEquals("US", sessions.session.countryIso)
    }

    @Test
    fun unauthorizedGetsNewSessionAndRetries() {
        AppRun.start()
        val old = sessions.session.id!!
        expireOnServer(old)
        val renewed = run(sessions.refreshSession())
        assertNotEquals(old, renewed.id)
        assertEquals(renewed.id, sessions.session.id)
    }

    /** A browser on the device, which AppAuth needs to start sign-in. */
    private fun installBrowser() = shadowOf(RuntimeEnvironment.getApplication().packageManager).run {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("0a"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName } })
        addActivityIfNotPresent(browser)
        addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") })
    }

    /** Signs in from [main] as a user would; the test plays the browser, which the sign-in stand-in redirects back to the app. */
    private fun signIn(main: MainActivity) {
        main.startLoginActivity()
        val flow = AppRun.follow<AuthorizationManagementActivity>(main)
        val page = shadowOf(flow).nextStartedActivity.data.toString()
        val back = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
        AppRun.controllers.last().pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(flow, Uri.parse(back))).resume()
        AppRun.follow<AuthActivity>(flow)
        AppRun.idleUntil { !sessions.session.isGuest() }
    }

    @Test
    fun signedInSessionRefreshesItsTokenAndKeepsItsCustomer() {
        installBrowser()
        signIn(AppRun.start())
        val old = run(sessions.updateSession(UpdateSession.User("7654321")))
        val oldToken = AuthStateUtil().getAuthState()!!.refreshToken
        expireOnServer(old.id!!)
        val renewed = run(sessions.refreshSession())
        assertNotEquals(old.id, renewed.id)
        assertEquals(listOf(old.userId, "7654321"), listOf(renewed.userId, renewed.customerId))
        assertNotEquals(oldToken, AuthStateUtil().getAuthState()!!.refreshToken)
    }
}
