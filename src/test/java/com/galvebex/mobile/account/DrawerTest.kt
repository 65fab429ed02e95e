/*
 * Checks where each side-drawer item leads by the intent it starts, not by the screen that opens.
 * drawer() opens the drawer and drains the started-activity queue, so tap() reads only what the
 * tapped item started; a null from tap means the item started nothing.
 */
package com.galvebex.mobile.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.ui.activity.AboutActivity
import com.galvebex.mobile.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the side drawer: feedback, rate the app, terms, about. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    /** The home screen with its drawer opened by the toolbar's menu button. */
    private fun drawer(): MainActivity {
        val main = AppRun.start()
        (AppRun.find(main.findViewById(R.id.toolbar)) { it is ImageButton } as ImageButton).performClick()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer)
        // The drawer does not animate by itself here: the main looper is advanced in 50 steps of
        // 20 ms (one second in all), and computeScroll runs after each step to move the drawer
        // until it is open.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // Drains the intents from startup so that the next one read belongs to the tapped item.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    private fun tap(main: MainActivity, item: Int): Intent? {
        main.findViewById<View>(item).performClick()
        // An always-true condition only lets the pending work run once before the started intent
        // is read.
        AppRun.idleUntil { true }
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun feedbackOpensNothingWhenTheSurveyIsNotTargeted() {
        assertNull(tap(drawer(), R.id.nav_feedback))
    }

    @Test
    fun rateTheAppOpensItsStorePage() {
        assertEquals("market://details?id=com.galvebex.mobile", tap(drawer(), R.id.nav_rate_app)!!.dataString)
    }

    @Test
    fun termsOpenInTheBrowser() {
        val main = drawer()
        // The terms link comes from the stored AppSettings record, so the test waits until that
        // record exists before tapping.
        AppRun.idleUntil { main.realm.where(AppSettings::class.java).findFirst() != null }
        val terms = tap(main, R.id.nav_terms_and_cond)!!
        assertEquals(Intent.ACTION_VIEW, terms.action)
        assertEquals("https://localhost/pages/terms", terms.dataString)
    }

    @Test
    fun aboutShowsTheVersion() {
        // tap only records the intent, so the about screen is launched from it to read the version
        // text.
        val about = AppRun.launch(tap(drawer(), R.id.nav_about)!!) as AboutActivity
        assertTrue(AppRun.texts(about).contains("4.34.0"))
    }
}
