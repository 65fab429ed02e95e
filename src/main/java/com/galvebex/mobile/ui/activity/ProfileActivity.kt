package com.galvebex.mobile.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.ui.fragment.profile.ProfileFragment
import com.galvebex.mobile.ui.util.Totems

import icepick.State

import timber.log.Timber

/** Top-level activity for the user profile. It holds the ProfileFragment in a single totem. */
@ActivityScope
class ProfileActivity : DkToolBarActivity(true),
    Totems.Listener, ProfileFragment.Listener {

  @JvmField
  @State
  var afterIntent: Int = 0

  @JvmField
  @State
  var message: String? = null

  // region Lifecycle Methods
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_profile)

    component.inject(this)

    // Ensure user is logged in
    if (session.isGuest()) {
      Timber.e("Guest user accessed Profile Activity")
      tracker.trackError(this, "Guest user accessed Profile Activity")
      finish()
      return
    }

    // Store the Totems instance so it can be easily re-used
    totems = Totems.Builder.newTotems(this, fm, savedInstanceState, 2131363672)

    // Initialize the Totems instance with the starting fragment
    if (totems?.totemHeight(LEFT_TOTEM) == 0) {
      val fragment = ProfileFragment()
      totems?.push(LEFT_TOTEM, fragment)
    }
  }

  override fun onBackPressed() {
    totems?.pop(LEFT_TOTEM)
  }
  // endregion

  // region Menu Methods
  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    toolbarComponent.initToolbarMenu(menu, R.menu.menu_profile)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home, R.id.home -> {
        onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }
  // endregion

  // region TotemsListener Methods
  override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {}

  override fun totemEmpty(totems: Totems, totem: Int) {
    if (totem == LEFT_TOTEM) {
      // An empty left totem leaves nothing to show, so back falls to the superclass.
      super.onBackPressed()
    }
  }

  override fun totemNoLongerEmpty(totems: Totems, totem: Int) {}
  // endregion

  // region ProfileFragment.Listener Methods
  override fun userLoggedOut() {
    // Logging out closes the profile screen.
    finish()
  }
  // endregion

}
