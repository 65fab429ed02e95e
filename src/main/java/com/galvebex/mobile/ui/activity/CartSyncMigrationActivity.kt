/*
 * Runs the cart-migration flow as a fragment stack in a single Totems stack, LEFT_TOTEM, laid out
 * in vRoot. The intro fragment comes first; its introNext callback pushes the input fragment, and
 * introLoginRequest starts login with FutureIntent.CartMigration. Back and home pop the stack, and
 * the activity's default back runs only once Totems reports the stack empty. The toolbar title
 * follows each fragment pushed.
 */
package com.galvebex.mobile.ui.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.ui.FutureIntent
import com.galvebex.mobile.ui.fragment.migration.CartSyncInputFragment
import com.galvebex.mobile.ui.fragment.migration.CartSyncIntroFragment
import com.galvebex.mobile.ui.util.Totems

@ActivityScope
class CartSyncMigrationActivity : DkToolBarActivity(),
    Totems.Listener, CartSyncIntroFragment.Listener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContentView(R.layout.activity_cart_sync_mig)
        component.inject(this)

        totems = Totems.Builder.newTotems(
            this,
            fm,
            savedInstanceState,
            R.id.vRoot
        ).apply {
            // The intro is pushed only when the left totem is empty. A stack restored from
            // savedInstanceState is not duplicated.
            if (totemHeight(LEFT_TOTEM) == 0)
                push(LEFT_TOTEM, CartSyncIntroFragment())
        }
    }

    override fun onBackPressed() {
        // Back only pops here; super.onBackPressed is reached only through totemEmpty.
        totems?.pop(LEFT_TOTEM)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_cart_sync_mig)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // The platform and app home IDs both take the same path as back.
        android.R.id.home, R.id.home -> {
            onBackPressed()
            true
        }
        // Cancel finishes the activity at once, whatever the stack depth.
        R.id.action_cancel -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // Totems.Listener

    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {
        // -1 marks fragments without a known title. The title argument is ignored, and the toolbar
        // keeps its previous title for such fragments.
        val titleRes = when {
            fragment is CartSyncIntroFragment -> R.string.CartMigration
            fragment is CartSyncInputFragment -> R.string.MigrateCarts
            else -> -1
        }

        if (titleRes != -1)
            toolbarComponent.setTitle(titleRes)
    }

    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {}

    override fun totemEmpty(totems: Totems, totem: Int) {
        // Calls super directly to skip this class's override, which would only pop again.
        super.onBackPressed()
    }

    // CartSyncIntroFragment.Listener

    override fun introNext() {
        totems?.push(LEFT_TOTEM, CartSyncInputFragment())
    }

    override fun introLoginRequest() {
        startLoginActivity(FutureIntent.CartMigration)
    }
}
