/*
 * Shows a consent screen that can be left only through OK, which stores AppInfoKey.Consented as
 * true in realm and then finishes. The learn-more link opens the privacy statement on top without
 * leaving. Back and the toolbar home item are consumed without doing anything.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.setAppInfoBool
import com.galvebex.mobile.util.startPrivacyStatement

@ActivityScope
class ConsentActivity : DkToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent)

        component.inject(this)

        toolbarComponent.show(false)
        val activity = this
        findViewById<TextView>(R.id.vOkButton).setOnClickListener {
            // The flag is written before finish, so it is stored by the time this screen closes.
            realm.setAppInfoBool(AppInfoKey.Consented, true)
            activity.finish()
        }
        findViewById<TextView>(R.id.vLearnMore).setOnClickListener {
            activity.startPrivacyStatement()
        }
    }

    override fun onBackPressed() {
        // don't allow them to get away without consenting
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_consent)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Returning true marks home as handled, so super never processes it.
        android.R.id.home, R.id.home -> {
            // don't allow them to get away without consenting
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
