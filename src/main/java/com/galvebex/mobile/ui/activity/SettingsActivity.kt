/*
 * Settings screen that shows one stack of fragments, LEFT_TOTEM, in R.id.vFlDetails and starts
 * with SettingsFragment. The fragments call back through the listener methods to push the
 * countries list or pop the stack. Back and home pop one fragment rather than finishing directly.
 * Once the stack is empty, totemEmpty either leaves normally or, if a country or currency change
 * was recorded, restarts MainActivity with a refresh request. currencyUpdated is kept across
 * recreation through the @State injector.
 */
package com.galvebex.mobile.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.ui.fragment.CountriesFragment
import com.galvebex.mobile.ui.fragment.SettingsFragment
import com.galvebex.mobile.ui.fragment.ordering.PaymentFragment
import com.galvebex.mobile.ui.util.Totems
import icepick.State

@ActivityScope
class SettingsActivity : DkToolBarActivity(), Totems.Listener, SettingsFragment.Listener, CountriesFragment.Listener {
    // region State Variables ///////////////////////////////////////////////////////////////////////////////////////////
    @JvmField
	@State
    var currencyUpdated: Boolean = false
    // endregion State Variables ////////////////////////////////////////////////////////////////////////////////////////

    // region Lifecycle Methods /////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        component.inject(this)

        toolbarComponent.setTitle(resources.getString(R.string.Settings))

        // The builder receives savedInstanceState, so a stack from before recreation can come
        // back, which is why the push below is guarded.
        totems = Totems.Builder
            .newTotems(this, fm, savedInstanceState, R.id.vFlDetails)

        // Load Settings fragment at startup
        if (totems?.totemHeight(LEFT_TOTEM) == 0) {
            // Pushed only on an empty stack, so a restored stack is not covered by a second
            // SettingsFragment; if totems is null, the height is null rather than 0 and nothing is
            // pushed.
            val fragment = SettingsFragment()
            totems?.push(LEFT_TOTEM, fragment)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_settings)
        return true
    }

    override fun onBackPressed() {
        // Back only pops, and leaving the screen happens in totemEmpty once the last fragment is
        // gone.
        totems?.pop(LEFT_TOTEM)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home, R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_more_settings -> {
                try {
                    val detailsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // Opens this app's own details page, addressed as "package:" followed by the
                    // package name.
                    detailsIntent.data = Uri.parse("package:" + packageName)
                    startActivity(detailsIntent)
                }
                catch (e: ActivityNotFoundException) {
                    try {
                        // Falls back to the general app list, and shows an error toast only when
                        // neither settings screen can be opened.
                        val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                        startActivity(intent)
                    }
                    catch (e1: ActivityNotFoundException) {
                        toastError(R.string.ErrorDefault)
                    }
                }

                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }

    }
    // endregion Lifecycle Methods //////////////////////////////////////////////////////////////////////////////////////

    // region Interface Methods /////////////////////////////////////////////////////////////////////////////////////////
    // region Totems.Listener //////////////////////////////////////////////////////////////////////////////
    override fun totemEmpty(
        totems: Totems,
        totem: Int
    ) {
        // Only the single stack this activity uses is handled.
        if (totem == LEFT_TOTEM) {
            if (currencyUpdated) {
                // After a country or currency change, restart MainActivity and ask it to refresh
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TOP brings an existing MainActivity to the front and removes activities
                // above it, and the refresh extra asks it to reload.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("EXTRA_REFRESH", true)
                startActivity(intent)
                finish()
            }
            else {
                // Calls the superclass directly, because this class's own onBackPressed would only
                // pop the already empty stack.
                super.onBackPressed()
            }
        }
    }

    override fun totemNoLongerEmpty(
        totems: Totems,
        totem: Int
    ) {
        if (totem == LEFT_TOTEM) {
        }
    }

    /**
     * Fragment changes need no title or toolbar update here.
     */
    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {}
    // endregion Totems.Listener ///////////////////////////////////////////////////////////////////////////////

    // region SettingsListener //////////////////////////////////////////////////////////////////////////////////////////
    override fun deleteAccountSuccess(uri: Uri) {
        // Pops first, so the peek below sees the fragment that is now on top.
        deletionBack()
        var fragment: PaymentFragment? = totems?.peek(LEFT_TOTEM) as? PaymentFragment
        if (fragment != null) {
            // Pending stack moves are flushed before the uri is handed over, so the fragment is
            // the current top when it receives it.
            totems?.executePendingTotemMoves()
            fragment.addCreditCardFrom(uri)
        }
    }

    override fun deletionBack() {
        totems?.pop(LEFT_TOTEM)
    }

    override fun requestCountriesFragment() {
        val fragment = CountriesFragment()
        totems?.push(LEFT_TOTEM, fragment)
    }
    // endregion SettingsListener ///////////////////////////////////////////////////////////////////////////////////////

    // region CountriesListener /////////////////////////////////////////////////////////////////////////////////////////
    override fun countriesBack(currencyUpdated: Boolean) {
        // Once set, the flag stays true, so a later false keeps an earlier true. @State keeps
        // it across recreation until the stack empties.
        this.currencyUpdated = this.currencyUpdated || currencyUpdated
        // The flag is recorded before popping, so if this pop empties the stack, totemEmpty
        // already sees the merged value.
        totems?.pop(LEFT_TOTEM)
    }
    // endregion CountriesListener //////////////////////////////////////////////////////////////////////////////////////
    // endregion Interface Methods //////////////////////////////////////////////////////////////////////////////////////

    companion object
}
