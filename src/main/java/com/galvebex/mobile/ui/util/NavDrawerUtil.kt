/*
 * Wires the shared navigation drawer into a DkToolBarActivity. Construction checks that the drawer
 * layout is present, binds its views with ButterKnife, injects dependencies from the activity's
 * component, and then sets every item's title, icon and visibility for the current session. Most
 * click handlers close the drawer and start an activity; cart requests and finished logouts go to
 * a Listener, which is set only when the activity itself implements Listener. The session is read
 * from SessionRepository on each access, so calling refreshMenuItems after login or logout shows
 * the current state.
 */
package com.galvebex.mobile.ui.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.FutureIntent
import com.galvebex.mobile.ui.activity.AboutActivity
import com.galvebex.mobile.ui.activity.DatasheetListActivity
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.activity.LogoutResponse
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.MyListActivity
import com.galvebex.mobile.ui.activity.OrderHistoryActivity
import com.galvebex.mobile.ui.activity.PackingListsActivity
import com.galvebex.mobile.ui.activity.PartTracingActivity
import com.galvebex.mobile.ui.activity.ProfileActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.activity.SettingsActivity
import com.galvebex.mobile.ui.activity.ToolsActivity
import com.galvebex.mobile.util.LocaleHelper
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Nav bar boiler plate for use in any activity that implements the DkToolBarActivity layout.
 */
@Suppress("unused", "UNUSED_PARAMETER")
class NavDrawerUtil(internal val activity: DkToolBarActivity) {

  /**
   * Read only by onTermsAndCondClick, to fetch the AppSettings record that holds the terms URL.
   */
  @Inject @Named("ACTIVITY_LIFECYCLE") lateinit var realm: Realm

  @Inject lateinit var resources: Resources
  @Inject lateinit var app: GalveBexApp
  @Inject lateinit var localeHelper: LocaleHelper
  @Inject lateinit var sessionRepository: SessionRepository

  /**
   * Set in init only when the activity implements Listener; onCartsClick and the logout callback
   * dereference it with !!, so those actions need it non-null.
   */
  internal var listener: Listener? = null

  @BindView(R.id.nav_drawer) lateinit var vNavDrawer: ScrollView
  /**
   * closeDrawers is called on this layout by most click handlers before they navigate.
   */
  @BindView(R.id.drawer) lateinit var vDrawer: DrawerLayout

  @BindView(R.id.nav_test_label) lateinit var vTestLabelSection: View
  @BindView(R.id.nav_test_label_text) lateinit var vTestLabel: TextView
  @BindView(R.id.nav_profile_logged_in) lateinit var vProfileSection: View
  @BindView(R.id.nav_home) lateinit var vHome: View
  @BindView((R.id.nav_products)) lateinit var vProducts: View
  @BindView(R.id.nav_cart) lateinit var vCarts: View
  @BindView(R.id.nav_profile) lateinit var vProfile: View
  @BindView(R.id.nav_order_history) lateinit var vOrderHistory: View
  @BindView(R.id.nav_packing_lists) lateinit var vPackingLists: View
  @BindView(R.id.nav_log_out) lateinit var vLogOut: View
  @BindView(R.id.nav_mylist) lateinit var vMyList: View
  @BindView(R.id.nav_tools) lateinit var vCalculators: View
  @BindView(R.id.nav_datasheets) lateinit var vDataSheets: View
  @BindView(R.id.nav_part_trace) lateinit var vPartTracing: View
  @BindView(R.id.nav_settings) lateinit var vSettings: View
  @BindView(R.id.nav_feedback) lateinit var vContact: View
  @BindView(R.id.nav_rate_app) lateinit var vRateApp: View
  @BindView(R.id.nav_terms_and_cond) lateinit var vTerms: View
  @BindView(R.id.nav_about) lateinit var vAbout: View

  /**
   * Fetched from SessionRepository on every read rather than cached, so checks made after a logout
   * see the new session.
   */
  private val session: AppSession
    get() = sessionRepository.session

  private val component: ActivityComponent

  /**
   * Installs the listener on the DrawerLayout itself; this is separate from the Listener field,
   * which receives cart and logout events.
   */
  fun setListener(listener: DrawerLayout.DrawerListener) {
    vDrawer.setDrawerListener(listener)
  }

  /**
   * Looks the id up anywhere in the activity, so it must name a ViewGroup that contains
   * nav_item_title. Only that title is set to the primary color; other items are not reset.
   * Returns this so the call can be chained.
   */
  fun markItemAsSelected(selectedResId: Int): NavDrawerUtil {
    val navItem = activity.findViewById<ViewGroup>(selectedResId)
    val itemText = navItem.findViewById<TextView>(R.id.nav_item_title)
    itemText.setTextColor(resources.getColor(R.color.primary))
    return this
  }

  /**
   * Three cases: a guest gets the profile section hidden, with order history and packing lists
   * left as they are; a registered session shows all three; any other session shows the profile
   * section but hides order history and packing lists.
   */
  fun refreshMenuItems() {

    if (session.isGuest()) {
      // Hide profile section
      vProfileSection.visibility = View.GONE
    } else if (session.isRegistered()) {
      vProfileSection.visibility = View.VISIBLE
      vOrderHistory.visibility = View.VISIBLE
      vPackingLists.visibility = View.VISIBLE
    } else {
      vProfileSection.visibility = View.VISIBLE
      vOrderHistory.visibility = View.GONE
      vPackingLists.visibility = View.GONE
    }
  }

  /**
   * Searches the whole activity, not just the drawer; GONE also frees the item's space in the
   * layout.
   */
  fun showItem(@IdRes menuId: Int, show: Boolean) {
    val menuItem = activity.findViewById<View>(menuId)
    if (show) {
      menuItem.visibility = View.VISIBLE
    } else {
      menuItem.visibility = View.GONE
    }
  }

// -------------------------------------------------------------------------------------------------
// OnClick
// -------------------------------------------------------------------------------------------------

  @OnClick(R.id.nav_home)
  fun onHomeClick() {
    // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so Home
    // returns to it instead of stacking another copy. This handler and Products do not call
    // closeDrawers.
    val intent = Intent(activity, MainActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    activity.startActivity(intent)
  }

  @OnClick(R.id.nav_products)
  fun onProductsClick() {
    activity.startActivity(Intent(activity, SearchResultActivity::class.java))
  }

  @OnClick(R.id.nav_cart)
  fun onCartsClick() {
    // The cart page is opened by the activity's Listener, not by an intent here.
    listener!!.navRequestCartPage()
  }

  @OnClick(R.id.nav_profile)
  fun onClickProfile() {
    vDrawer.closeDrawers()
    // Guests are sent to login with no follow-up intent; everyone else opens the profile screen.
    if (session.isGuest()) {
      activity.startLoginActivity(null)
    } else {
      activity.startActivity(Intent(activity, ProfileActivity::class.java))
    }
  }

  @OnClick(R.id.nav_order_history)
  fun onOrderHistoryClick() {
    vDrawer.closeDrawers()
    activity.startActivity(Intent(activity, OrderHistoryActivity::class.java))
  }

  @OnClick(R.id.nav_packing_lists)
  fun onPackingListsClick() {
    vDrawer.closeDrawers()
    activity.startActivity(Intent(activity, PackingListsActivity::class.java))
  }

  @OnClick(R.id.nav_log_out)
  fun onLogOutClick() {
    // Asks for confirmation first, and No only dismisses the dialog. On Yes, logoutUser runs with
    // a callback, and the drawer closes right away without waiting for that callback.
    AlertDialog.Builder(activity)
      .setTitle(resources.getString(R.string.LogOutQ))
      .setMessage(resources.getString(R.string.AreYouSureLogoutQ))
      .setPositiveButton(R.string.Yes) { _, which ->
        activity.logoutUser { response: LogoutResponse? ->
          activity.showLoadingDialog(false)
          // An error is only logged. The menu is still refreshed and the listener is still told,
          // so the UI treats the user as logged out either way.
          if (response is LogoutResponse.Error) {
            Timber.e(response.error.message)
          }
          refreshMenuItems()
          listener!!.navUserLoggedOut()
        }
        vDrawer.closeDrawers()
      }
      .setNegativeButton(R.string.No) { _, which -> }
      .setIcon(R.drawable.ic_alert_grey600_36dp)
      .show()
  }

  @OnClick(R.id.nav_tools)
  fun onToolsClick() {
    vDrawer.closeDrawers()
    activity.startActivity(Intent(activity, ToolsActivity::class.java))
  }

  @OnClick(R.id.nav_datasheets)
  fun onDatasheetsClick() {
    vDrawer.closeDrawers()
    activity.startActivity(Intent(activity, DatasheetListActivity::class.java))
  }

  @OnClick(R.id.nav_part_trace)
  fun onPartTracingClick() {
    vDrawer.closeDrawers()
    activity.startActivity(Intent(activity, PartTracingActivity::class.java))
  }

  @OnClick(R.id.nav_mylist)
  fun onMyListClick() {
    vDrawer.closeDrawers()
    // Guests go to login with FutureIntent.MyLists passed along, where the profile item passes
    // null.
    if (session.isGuest()) {
      activity.startLoginActivity(FutureIntent.MyLists)
    } else {
      vDrawer.closeDrawers()
      activity.startActivity(Intent(activity, MyListActivity::class.java))
    }
  }

  @OnClick(R.id.nav_settings)
  fun onSettingsClick() {
    vDrawer.closeDrawers()
    activity.startActivity(Intent(activity, SettingsActivity::class.java))
  }

  @OnClick(R.id.nav_feedback)
  fun onContactClick() {
    vDrawer.closeDrawers()
    activity.startFeedBackActivity()
  }

  @OnClick(R.id.nav_rate_app)
  fun onRateAppClick() {
    // Tries the store app's market URI first, then the web store page if no app handles it, and
    // shows a generic error toast if neither can be opened.
    val uri = Uri.parse("market://details?id=" + activity.packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY keeps the store screen out of the back stack, and MULTIPLE_TASK with NEW_DOCUMENT
    // opens it in a task of its own.
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
        Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    try {
      activity.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
      try {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity
                .packageName)))
      } catch (f: ActivityNotFoundException) {
        Toast.makeText(activity, R.string.ErrorDefault, Toast.LENGTH_LONG).show()
      }

    }
  }

  @OnClick(R.id.nav_terms_and_cond)
  fun onTermsAndCondClick() {
    // Needs a stored AppSettings record; the !! below throws if the query finds none.
    val settings = realm.where(AppSettings::class.java).findFirst()
    vDrawer.closeDrawers()
    var browserIntent = Intent(Intent.ACTION_VIEW)
    browserIntent.data = Uri.parse(settings!!.termsAndConditionsUrl)
    activity.startActivity(browserIntent)
  }

  @OnClick(R.id.nav_about)
  fun onAboutClick() {
    vDrawer.closeDrawers()
    activity.startActivity(Intent(activity, AboutActivity::class.java))
  }

// ---------------------------------------------------------------------------------------------------------------------
// Private Methods
// ---------------------------------------------------------------------------------------------------------------------

  private fun setUpNavItemsTitleIcon() {
    // Each view must contain nav_item_title and nav_item_icon children. Visibility is applied
    // last, through refreshMenuItems.
    setUpNavItem(vHome, R.string.MenuHome, R.drawable.ic_outline_home_24)
    setUpNavItem(vProducts, R.string.Products, R.drawable.ic_outline_dashboard_24)
    setUpNavItem(vCarts, R.string.Cart, R.drawable.ic_outline_shopping_cart_24)
    setUpNavItem(vProfile, R.string.MyGalveBex, R.drawable.ic_person_outline_24)
    setUpNavItem(vOrderHistory, R.string.OrderHistory, R.drawable.ic_receipt_24)
    setUpNavItem(vPackingLists, R.string.PackingLists, R.drawable.ic_outline_assignment_24)
    setUpNavItem(vLogOut, R.string.LogOut, R.drawable.ic_logout_black_24dp)
    setUpNavItem(vMyList, R.string.myLists, R.drawable.ic_outline_favorite_24)
    setUpNavItem(vCalculators, R.string.Tools, R.drawable.ic_toolbox_outline_black_24dp)
    setUpNavItem(vDataSheets, R.string.Datasheets, R.drawable.ic_outline_description_24)
    setUpNavItem(vPartTracing, R.string.PartTracing, R.drawable.ic_qrcode_black_24dp)
    setUpNavItem(vSettings, R.string.Settings, R.drawable.ic_outline_settings_24)
    setUpNavItem(vContact, R.string.feedback, R.drawable.ic_outline_contact_support_24)
    setUpNavItem(vRateApp, R.string.RateThisApp, R.drawable.ic_outline_star_border_24)
    setUpNavItem(vTerms, R.string.TermsAndConditions, R.drawable.ic_outline_find_in_page_24)
    setUpNavItem(vAbout, R.string.About, R.drawable.ic_outline_info_24)

    refreshMenuItems()
  }

  private fun setUpNavItem(navItemView: View, stringId: Int, imgId: Int) {
    val navText: TextView = navItemView.findViewById(R.id.nav_item_title)
    val navIcon: ImageView = navItemView.findViewById(R.id.nav_item_icon)

    navText.setText(stringId)
    navIcon.setImageResource(imgId)
  }

  interface Listener {
    fun navUserLoggedOut()
    fun navRequestCartPage()
  }

  /**
   * Runs after the property initializers, so the listener assigned here is not reset to null.
   */
  init {
    if (activity is Listener) {
      listener = activity
    }
    // Fails fast with IllegalArgumentException, before binding, if the activity's layout lacks
    // nav_drawer.
    if (activity.findViewById<View>(R.id.nav_drawer) == null) {
      throw IllegalArgumentException("NavBarUtil was given an activity that did not include the nav_drawer.xml layout, please include it in your activity layout")
    }
    // The cast selects ButterKnife's bind(target, Activity) overload, which resolves the @BindView
    // fields and @OnClick handlers against the activity's views.
    ButterKnife.bind(this, activity as Activity)
    component = activity.component
    // Binding and injection must both finish before setup, because setup uses bound views and
    // refreshMenuItems reads the injected SessionRepository.
    component.inject(this)
    setUpNavItemsTitleIcon()
  }
}
