/*
 * Covers the first start and the rules applied at start: the consent screen, the version notices
 * and locale changes. versions reaches the backend's advertised app versions by reflection.
 * advertise() records each key's value before its first change in released, and restoreVersions()
 * writes those values back after every test, so later tests see the versions as they were.
 * homeNotice() launches a new home screen and returns the first text of its UPGRADE_DIALOG
 * fragment, or null when none is shown.
 */
package com.galvebex.mobile.account

import android.content.Intent
import android.view.View
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.BuildConfig
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.setAppInfoBool
import com.galvebex.mobile.data.realm.domain.setAppInfoDate
import com.galvebex.mobile.ui.activity.ConsentActivity
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.StartupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** The first start and the rules under it: consent languages, the version-notice interval. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The backend's advertised app versions (the stand-in's state, changed as a new release would). */
    @Suppress("UNCHECKED_CAST")
    private val versions: MutableMap<String, String> by lazy {
        // Lazy, so the backend is set up and the server is reached only when a test first uses
        // versions.
        AppRun.backend()
        val server = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getMethod("start", Int::class.java).invoke(null, 443)
        val cat = server.javaClass.getDeclaredField("cat").apply { isAccessible = true }.get(server)
        cat.javaClass.getDeclaredField("versions").apply { isAccessible = true }.get(cat) as MutableMap<String, String>
    }
    /**
     * Holds each changed key's value from before the test changed it; with putIfAbsent, calling
     * advertise twice on "current" still keeps only the original value.
     */
    private val released = HashMap<String, String>()

    @After
    fun restoreVersions() = versions.putAll(released)

    private fun advertise(key: String, version: String) {
        released.putIfAbsent(key, versions[key]!!)
        versions[key] = version
    }

    private fun launcher(): StartupActivity =
        AppRun.launch(Intent(Intent.ACTION_MAIN).setClassName(BuildConfig.APPLICATION_ID, StartupActivity::class.java.name)) as StartupActivity

    /** A new home screen (as on the next start) and the version notice it shows, if any. */
    private fun homeNotice(from: android.app.Activity): String? {
        val main = AppRun.launch(Intent(from, MainActivity::class.java)) as MainActivity
        // Two idle passes around a real 1500 ms sleep, so work that waits on wall-clock time has
        // run before the fragment is looked up.
        AppRun.idleUntil(3000) { true }
        Thread.sleep(1500)
        AppRun.idleUntil { true }
        return main.supportFragmentManager.findFragmentByTag("UPGRADE_DIALOG")?.let { AppRun.texts(it.requireView()).first() }
    }

    private fun resetConsent() {
        AppRun.backend()
        // Clearing consent in the app's Realm makes the next start from the launcher ask for it
        // again.
        GalveBexApp.appComponent.newRealmInstance().setAppInfoBool(AppInfoKey.Consented, false)
    }

    @Test
    fun firstStartAsksForConsentAndBackDoesNotSkipIt() {
        resetConsent()
        val startup = launcher()
        val consent = AppRun.follow<ConsentActivity>(startup)
        assertTrue(AppRun.texts(consent).containsAll(listOf(consent.getString(R.string.consent_notice), "Learn more")))
        // Back leaves the consent screen open; only OK finishes it.
        consent.onBackPressed()
        assertFalse(consent.isFinishing)
        consent.findViewById<View>(R.id.vOkButton).performClick()
        assertTrue(consent.isFinishing)
        // Resuming the startup activity lets it go on to the home screen once consent is given.
        AppRun.controllers.first { it.get() === startup }.pause().resume()
        AppRun.follow<MainActivity>(startup)
    }

    @Test
    fun outdatedVersionIsNoticedOnceAWeek() {
        val main = AppRun.start()
        // Date(0) puts the last notice far in the past, so the weekly interval does not hold the
        // notice back.
        main.realm.setAppInfoDate(AppInfoKey.OutdatedVersionNotified, Date(0))
        advertise("current", "9.0.0")
        assertEquals("A newer version of the app is available.", homeNotice(main))
        // A second home screen right after the first one falls within the week, so it shows no
        // notice.
        assertNull(homeNotice(main))
    }

    @Test
    fun versionNoticeRules() {
        val main = AppRun.start()
        main.realm.setAppInfoDate(AppInfoKey.OutdatedVersionNotified, Date(0))
        // With no newer version advertised, no notice is shown even though the last notice is old.
        assertNull(homeNotice(main))
        advertise("current", "9.0.0")
        // 6 × 86400000 ms is six days ago, inside the week; 7 days plus 60000 ms, set below, is
        // past it, so the notice returns.
        main.realm.setAppInfoDate(AppInfoKey.OutdatedVersionNotified, Date(System.currentTimeMillis() - 6 * 86400000L))
        assertNull(homeNotice(main))
        main.realm.setAppInfoDate(AppInfoKey.OutdatedVersionNotified, Date(System.currentTimeMillis() - 7 * 86400000L - 60000))
        assertTrue(homeNotice(main) != null)
        advertise("minimum", "9.0.0")
        // Once the minimum version is above the app's version, the unsupported notice shows on
        // every start (twice in a row here), regardless of the weekly interval.
        repeat(2) { assertEquals("This version of the app is no longer supported. Please update.", homeNotice(main)) }
    }

    @Test
    fun localeChangeUpdatesTheSession() {
        val main = AppRun.start()
        // Switching the qualifiers and broadcasting ACTION_LOCALE_CHANGED has to move the session
        // language to de.
        RuntimeEnvironment.setQualifiers("de")
        main.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        AppRun.idleUntil { main.session.languageIso == "de" }
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    fun consentIsAskedOnlyInItsLanguages() {
        resetConsent()
        // Started in Japanese, the app does not ask for consent and the launcher goes straight
        // home.
        AppRun.follow<MainActivity>(launcher())
        RuntimeEnvironment.setQualifiers("fr-rFR")
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        AppRun.idleUntil { GalveBexApp.appComponent.localeHelper().language == "fr" }
        // After the switch to French, which the locale helper reports as fr, a new start from the
        // launcher asks for consent.
        AppRun.follow<ConsentActivity>(launcher())
    }
}
