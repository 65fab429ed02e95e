/*
 * Drives the account flows through the app's real activities under Robolectric. Most tests sign in
 * through profile(), which starts at the home screen, taps the Login tab and follows the sign-in
 * to My account; the drawer and Settings tests then keep acting on that same home screen through
 * main. Steps that depend on a backend answer are placed behind an AppRun.idleUntil condition
 * instead of being asserted at once.
 */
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign in, sign out, the account and its customers, deleting the account, calling support. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Set by profile() to the home screen that the sign-in was started from; the drawer and
     * Settings steps act on this activity after My account has opened over it.
     */
    private lateinit var main: MainActivity

    /** From the home screen's Login tab through the sign-in page to My account, once it [shows] its account (or, with no customer linked, the notice). */
    private fun profile(user: String = "demo", shows: String = "demo@example.com"): ProfileActivity {
        main = AppRun.start()
        main.findViewById<View>(R.id.vProfile).performClick()
        // The user name picks the backend account: "demo" has customers linked, while "newbie" and
        // "leaver" have none and show the not-linked notice instead.
        val profile = AppRun.follow<ProfileActivity>(AppRun.signIn(user))
        // The page counts as loaded once a substring of its text is shown, e.g. the e-mail address
        // or "not linked to a customer".
        AppRun.view(profile.window.decorView, shows, part = true)
        return profile
    }

    @Test
    fun signsInFromTheLoginTab() {
        val profile = profile()
        assertTrue(profile.session.isRegistered())
        assertTrue(AppRun.texts(profile).containsAll(listOf("Dana Demo", "Orders", "My Lists", "Packing Lists", "Part Tracing", "Addresses", "Settings")))
    }

    @Test
    fun signsOutFromTheDrawer() {
        profile()
        // Pausing and resuming the home screen makes it go through its resume path for the
        // signed-in user; the "Deliver to Dana" line checked next is expected only after this.
        AppRun.controllers.first { it.get() === main }.pause().resume()
        AppRun.view(main.window.decorView, "Deliver to Dana", part = true)
        main.findViewById<View>(R.id.nav_log_out).performClick()
        Ui.press()
        // Sign-out finishes asynchronously, so the guest session, the Login label and the removal
        // of the delivery line are each waited for rather than asserted at once.
        AppRun.idleUntil { main.session.isGuest() }
        assertTrue(AppRun.texts(main).contains(main.getString(R.string.Login)))
        AppRun.idleUntil { AppRun.find(main.window.decorView, "Deliver to", part = true) == null }
    }

    @Test
    fun switchesTheActiveCustomer() {
        val profile = profile()
        // The spinner is filled only when the customers arrive, and index 1 can be selected only
        // once both entries are there.
        AppRun.idleUntil { profile.findViewById<Spinner>(R.id.vCustomerNumber).count == 2 }
        profile.findViewById<Spinner>(R.id.vCustomerNumber).setSelection(1)
        AppRun.idleUntil { profile.session.customerId == "7654321" }
    }

    @Test
    fun callsSupportWhenNoCustomerIsLinked() {
        val profile = profile("newbie", "not linked to a customer")
        assertFalse(profile.findViewById<View>(R.id.vOrdersBtn).isShown)
        profile.findViewById<View>(R.id.vNoRegContactBtn).performClick()
        // An account without a customer hides Orders and offers the contact button, which must
        // start a dial intent with a tel: URI.
        val dial = shadowOf(profile).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
    }

    @Test
    fun deletesTheAccountFromSettings() {
        profile("leaver", "not linked to a customer")
        main.findViewById<View>(R.id.nav_settings).performClick()
        val settings = AppRun.follow<SettingsActivity>(main)
        AppRun.idleUntil { settings.findViewById<View>(R.id.vDeleteAccountButton).isShown }
        settings.findViewById<View>(R.id.vDeleteAccountButton).performClick()
        val web = settings.findViewById<WebView>(R.id.vWebView)
        assertEquals("https://localhost/pages/delete-account", shadowOf(web).lastLoadedUrl)
        // Robolectric's WebView does not load pages, so the page-finished callback is raised by
        // hand on the recorded client before the second delete button is tapped.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        settings.findViewById<View>(R.id.vDeleteAccountButton2).performClick()
        Ui.press()
        // The last confirmation ends in a dialog with the request_being_processed text.
        AppRun.idleUntil { Ui.dialogTexts().contains(settings.getString(R.string.request_being_processed)) }
    }
}
