package com.galvebex.mobile.account

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.ProfileActivity
import com.galvebex.mobile.ui.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 5, 6, 49, 53, 56: sign in, sign out, the account and its customers, deleting the account, calling support. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var main: MainActivity

    /** From the home screen's Login tab through the sign-in page to My account. */
    private fun profile(user: String = "demo", email: String = "demo@example.com"): ProfileActivity {
        main = AppRun.start()
        main.findViewById<View>(R.id.vProfile).performClick()
        val profile = AppRun.follow<ProfileActivity>(AppRun.signIn(user))
        AppRun.idleUntil { AppRun.texts(profile).contains(email) }
        return profile
    }

    @Test
    fun signsInFromTheLoginTab() {
        val profile = profile()
        assertTrue(profile.session.isRegistered())
        assertTrue(AppRun.texts(profile).contains("Dana Demo"))
    }

    @Test
    fun signsOutFromTheDrawer() {
        profile()
        main.findViewById<View>(R.id.nav_log_out).performClick()
        Ui.press()
        AppRun.idleUntil { main.session.isGuest() }
        assertTrue(AppRun.texts(main).contains(main.getString(R.string.Login)))
    }

    @Test
    fun switchesTheActiveCustomer() {
        val profile = profile()
        AppRun.idleUntil { profile.findViewById<Spinner>(R.id.vCustomerNumber).count == 2 }
        profile.findViewById<Spinner>(R.id.vCustomerNumber).setSelection(1)
        AppRun.idleUntil { profile.session.customerId == "7654321" }
    }

    @Test
    fun callsSupportWhenNoCustomerIsLinked() {
        val profile = profile("newbie", "newbie@example.com")
        AppRun.idleUntil { profile.findViewById<View>(R.id.vNoRegContactBtn).isShown }
        profile.findViewById<View>(R.id.vNoRegContactBtn).performClick()
        val dial = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
    }

    @Test
    fun deletesTheAccountFromSettings() {
        profile("leaver", "leaver@example.com")
        main.findViewById<View>(R.id.nav_settings).performClick()
        val settings = AppRun.follow<SettingsActivity>(main)
        AppRun.idleUntil { settings.findViewById<View>(R.id.vDeleteAccountButton).isShown }
        settings.findViewById<View>(R.id.vDeleteAccountButton).performClick()
        val web = settings.findViewById<WebView>(R.id.vWebView)
        assertEquals("https://localhost/pages/delete-account", shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        settings.findViewById<View>(R.id.vDeleteAccountButton2).performClick()
        Ui.press()
        AppRun.idleUntil { Ui.dialogTexts().contains(settings.getString(R.string.request_being_processed)) }
    }
}
