/*
 * Exercises the Settings screen opened from the home drawer: country and currency choice, a
 * notification switch, moving guest carts into an account, and the shortcut to the system
 * settings. settings() taps the drawer item and follows the started activity, so each call opens a
 * new SettingsActivity over the same home screen. choose() goes through the search field, the
 * matching country row and the currency dialog; its effects arrive asynchronously and are waited
 * for through session fields or view visibility.
 */
package com.galvebex.mobile.account

import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.cart.CartRun
import com.galvebex.mobile.ui.activity.CartSyncMigrationActivity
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

/** Country and currency, notification preferences, moving guest carts, the app's system settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private fun settings(main: MainActivity): SettingsActivity {
        main.findViewById<View>(R.id.nav_settings).performClick()
        // follow takes the activity type SettingsActivity from the return type.
        return AppRun.follow(main)
    }

    private fun signedIn(): MainActivity {
        val main = AppRun.start()
        main.findViewById<View>(R.id.vProfile).performClick()
        // Only the sign-in matters here: the returned ProfileActivity is dropped, and the home
        // screen is what callers use.
        AppRun.follow<ProfileActivity>(AppRun.signIn())
        return main
    }

    /** Picks [country] in the list and [currency] in the app's currency dialog. */
    private fun choose(settings: SettingsActivity, country: String, currency: String) {
        // The search field appears only after the list has loaded; filtering by the country name
        // then leaves a radio row whose text equals it exactly.
        AppRun.idleUntil { settings.findViewById<View>(R.id.vSearchInput) != null }
        settings.findViewById<android.widget.EditText>(R.id.vSearchInput).setText(country)
        val row = { AppRun.find(settings.window.decorView) { it is android.widget.RadioButton && it.text == country } }
        AppRun.idleUntil { row() != null }
        (row()!!.parent as View).performClick()
        // The currency dialog is ready once it lists the currency; byText with a null activity
        // searches the latest dialog.
        AppRun.idleUntil { AppRun.texts(Ui.dialog().window!!.decorView).contains(currency) }
        Ui.byText(null, currency).performClick()
        Ui.dialog().findViewById<View>(R.id.ok).performClick()
        // After OK, an always-true wait lets the change start before the caller checks it.
        AppRun.idleUntil { true }
    }

    @Test
    fun changesCountryAndCurrencyButRefusesCny() {
        val settings = settings(AppRun.start())
        AppRun.idleUntil { settings.findViewById<View>(R.id.vChangeCountryButton).isShown }
        // Without a sign-in, the delete-account button stays hidden.
        assertFalse(settings.findViewById<View>(R.id.vDeleteAccountButton).isShown)
        settings.findViewById<View>(R.id.vChangeCountryButton).performClick()
        choose(settings, "China", "CNY")
        // CNY is refused with the CurrencyNotSupported dialog, which is dismissed with its
        // negative button before the next pick.
        assertTrue(Ui.dialogTexts().contains(settings.getString(R.string.CurrencyNotSupported)))
        Ui.press(android.content.DialogInterface.BUTTON_NEGATIVE)
        choose(settings, "Canada", "CAD")
        // Picking Canada with CAD sets session.currencyIso to CAD and countryIso to CA.
        AppRun.idleUntil { settings.session.currencyIso == "CAD" }
        assertEquals("CA", settings.session.countryIso)
    }

    /** A currency change, then a country picked again with that same currency: leaving Settings still refreshes home. */
    @Test
    fun currencyChangeRefreshesHomeAfterALaterPick() {
        val settings = settings(AppRun.start())
        AppRun.idleUntil { settings.findViewById<View>(R.id.vChangeCountryButton).isShown }
        settings.findViewById<View>(R.id.vChangeCountryButton).performClick()
        choose(settings, "Canada", "CAD")
        // Waiting for the button as well as the currency makes sure the first change has settled
        // before the second pick.
        AppRun.idleUntil { settings.session.currencyIso == "CAD" && settings.findViewById<View>(R.id.vChangeCountryButton)?.isShown == true }
        settings.findViewById<View>(R.id.vChangeCountryButton).performClick()
        // The second pick keeps the same currency, so it is no change in itself; the refresh
        // checked below has to come from the earlier change.
        choose(settings, "Canada", "CAD")
        AppRun.idleUntil { settings.findViewById<View>(R.id.vChangeCountryButton)?.isShown == true }
        // Leaving Settings starts home again with EXTRA_REFRESH set to true.
        settings.onBackPressed()
        val home = shadowOf(settings).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home?.component?.className)
        assertTrue(home.getBooleanExtra("EXTRA_REFRESH", false))
    }

    @Test
    fun savesANotificationPreference() {
        val main = signedIn()
        val settings = settings(main)
        AppRun.idleUntil { AppRun.texts(settings).contains("News and offers") }
        (Ui.byText(settings, "News and offers") as SwitchCompat).performClick()
        // The switch is saved asynchronously, so the test waits until the loading view is hidden
        // before opening Settings again.
        AppRun.idleUntil { !settings.findViewById<View>(R.id.vLoading).isShown }
        val again = settings(main)
        AppRun.idleUntil { AppRun.texts(again).contains("News and offers") }
        // A new Settings screen shows the preference checked, so the change outlived the first
        // screen.
        assertTrue((Ui.byText(again, "News and offers") as SwitchCompat).isChecked)
    }

    @Test
    fun movesAGuestCartIntoTheAccount() {
        val cart = CartRun.cartWith()
        // cartWith returns only the cart, so the home screen is taken as the last MainActivity
        // among the controllers.
        val main = AppRun.controllers.last { it.get() is MainActivity }.get() as MainActivity
        // The cart is closed before the sign-in, which leaves a guest cart to move into the
        // account.
        cart.finish()
        AppRun.signIn(main)
        val settings = settings(main)
        AppRun.idleUntil { settings.findViewById<View>(R.id.vCartMigrateButton).isShown }
        settings.findViewById<View>(R.id.vCartMigrateButton).performClick()
        val migration = AppRun.follow<CartSyncMigrationActivity>(settings)
        migration.findViewById<View>(R.id.primary_button).performClick()
        val row = { migration.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.vRecycler)?.findViewHolderForAdapterPosition(0)?.itemView }
        // The first row is ready once it shows a checkbox; its first text is the cart name.
        AppRun.idleUntil { row()?.findViewById<View>(R.id.checkbox) != null }
        val name = AppRun.texts(row()!!).first()
        row()!!.performClick()
        migration.findViewById<View>(R.id.vPrimaryButton).performClick()
        // Selecting the row and tapping the primary button moves the cart; a status icon on the
        // row marks the result.
        AppRun.idleUntil { row()?.findViewById<View>(R.id.status_icon) != null }
        assertEquals(listOf(name, "1 Item"), AppRun.texts(row()!!))
        // Afterwards the row reads the cart name and "1 Item", and the primary button reads Done.
        assertEquals(migration.getString(R.string.Done), migration.findViewById<android.widget.TextView>(R.id.vPrimaryButton).text)
    }

    @Test
    fun opensTheAppsSystemSettings() {
        val settings = settings(AppRun.start())
        shadowOf(settings).clickMenuItem(R.id.action_more_settings)
        val details = shadowOf(settings).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        // The overflow item opens the app details page of the system settings for this package.
        assertEquals("package:com.galvebex.mobile", details.dataString)
    }
}
