/*
 * Hosts the app's home screen: it wires the bottom tabs to their activities and keeps the cart
 * badge in step with the LiveData of SharedMainViewModel. Fragments sit in a Totems stack whose
 * left totem is seeded with MainFragment, and back presses pop that stack rather than leaving
 * directly. Each onResume reads one-shot intent extras that request a cart refresh or a
 * restored-cart dialog, then removes them. On every onCreate the version service is queried, and
 * an upgrade notice may be shown. Barcode scanner results come back through onActivityResult and
 * are turned into a product search.
 */
package com.galvebex.mobile.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.RequestCode
import com.galvebex.mobile.asRequestCode
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.domain.search.DkBarcodeData
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.getAppInfoDate
import com.galvebex.mobile.data.realm.domain.setAppInfoDate
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.services.Kallback
import com.galvebex.mobile.services.version.StatusInfo
import com.galvebex.mobile.services.version.VersionService
import com.galvebex.mobile.ui.FutureIntent
import com.galvebex.mobile.ui.components.home.CartRestoredDialog
import com.galvebex.mobile.ui.fragment.MainFragment
import com.galvebex.mobile.ui.fragment.VersionNoticeDialogFragment
import com.galvebex.mobile.ui.models.SharedMainViewModel
import com.galvebex.mobile.ui.util.NavDrawerUtil
import com.galvebex.mobile.ui.util.Totems
import com.galvebex.mobile.ui.util.firstWithClass
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.daysFromNow
import com.galvebex.mobile.util.goHomeClearStack
import com.google.zxing.BarcodeFormat
import kotlinx.android.synthetic.main.activity_main.*
import timber.log.Timber
import java.text.NumberFormat
import java.util.Date
import javax.inject.Inject

/**
 * Main screen of the app.
 */
@ActivityScope
class MainActivity : DkToolBarActivity(true), Totems.Listener, NavDrawerUtil.Listener {

    @Inject
    lateinit var navDrawerUtil: NavDrawerUtil

    @Inject
    lateinit var versionService: VersionService

    /**
     * The notice currently on screen, if any; onCreate looks it up again by tag after the activity
     * is recreated.
     */
    private var upgradeDialog: VersionNoticeDialogFragment? = null
    /**
     * The same tag is used to show both kinds of notice and to find them, so the EndOfLife
     * duplicate check depends on it matching.
     */
    private val upgradeDialogTag = "UPGRADE_DIALOG"

    companion object {
        // Can be included in Intent from other places in app to trigger a refresh of cart
        // when MainActivity is resumed
        const val EXTRA_REFRESH = "EXTRA_REFRESH"

        // Can be included in Intent from other places in app to show a cart restored dialog
        // when MainActivity is resumed
        const val EXTRA_SHOW_REFRESHED_CART_DIALOG = "EXTRA_SHOW_REFRESHED_CART_DIALOG"
    }

    /**
     * Built from the activity locale and used for the cart badge, so the count follows local digit
     * formatting.
     */
    private lateinit var formatter: NumberFormat
    private lateinit var sharedMainViewModel: SharedMainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Injection has to happen before navDrawerUtil and versionService are used further down in
        // onCreate.
        component.inject(this)
        formatter = NumberFormat.getInstance(locale)

        // Non-production builds swap the toolbar logo for a fixed debug version label.
        if (!GalveBexApp.isProductionRelease()) {
            vToolbarLogo.visible(false)
            with(vDebugText) {
                visible(true)
                text = "4.34.0"
            }
        }

        // Scoped to this activity, so the cart state survives configuration changes.
        sharedMainViewModel = ViewModelProviders.of(this, viewModelFactory).get(SharedMainViewModel::class.java)
        // A null cart or null item list counts as 0 and hides the badge; a cart with 3 items shows
        // "3".
        sharedMainViewModel.primaryCart.observe(this, { cart ->
            val size = cart?.items?.size ?: 0
            vCartItemCount.apply {
                visible(size > 0)
                text = formatter.format(size)
            }
        })
        // While a refresh runs, the badge is hidden, a spinner shows and the cart tab stops taking
        // clicks. Once the value is false or null, the spinner hides and clicks return, but the
        // badge stays hidden until primaryCart emits again.
        sharedMainViewModel.isPrimaryCartRefreshing.observe(this, { isPrimaryCartRefreshing ->
            if (isPrimaryCartRefreshing == true) {
                vCartItemCount.visible(false)
            }
            vCartItemCountLoading.visible(isPrimaryCartRefreshing == true)
            vCarts.isClickable = (isPrimaryCartRefreshing != true)
        })
        // Any refresh request relabels the profile tab, since the session may have changed, for
        // example after logout.
        sharedMainViewModel.refreshRequest.observe(this, {
            vProfileTabText.setText(if (session.isGuest()) R.string.Login else R.string.MyGalveBex)
        })

        toolbarComponent.displayTitle(false).addDrawer(navDrawerUtil.vDrawer)
        navDrawerUtil.markItemAsSelected(R.id.nav_home)

        // The saved state lets the stack be restored after recreation; MainFragment is pushed only
        // into an empty left totem so it is never stacked twice.
        totems = Totems.Builder.newTotems(this, fm, savedInstanceState, R.id.vFrameContainer).apply {
            // Show main fragment if nothing else is in stack
            if (totemIsEmpty(LEFT_TOTEM)) {
                push(LEFT_TOTEM, MainFragment.newInstance())
            }
        }

        // Runs on every onCreate, recreation included.
        checkForOnStartActions()

        vCategories.setOnClickListener {
            startActivity(Intent(this, SearchResultActivity::class.java))
        }

        vCarts.setOnClickListener {
            startActivity(Intent(this, CartActivity::class.java).apply {
                // The cart query is attached only once a cart has loaded; otherwise CartActivity
                // starts without it.
                sharedMainViewModel.primaryCart.value?.let { primaryCart ->
                    putExtra("EXTRA_CART_QUERY", CartQuery(primaryCart))
                }
            })
        }

        vDatasheets.setOnClickListener {
            startActivity(Intent(this, DatasheetListActivity::class.java))
        }

        // vTools is nullable here, so the Tools tab is wired only when the view exists.
        vTools?.setOnClickListener {
            startActivity(Intent(this, ToolsActivity::class.java))
        }

        vProfile.setOnClickListener {
            if (session.isGuest()) {
                startLoginActivity(FutureIntent.Profile)
            } else {
                startActivity(Intent(this, ProfileActivity::class.java))
            }
        }

        // Recovers a notice that survived recreation, so the field points at the fragment actually
        // on screen.
        upgradeDialog = supportFragmentManager.findFragmentByTag(upgradeDialogTag) as VersionNoticeDialogFragment?

        // Smaller tab label text for these languages on phones
        if (!app.isTablet) {
            // On phones in these languages, the first TextView of each tab drops to 9sp; null tabs
            // and tabs without a TextView are skipped.
            if (listOf("nl", "de", "es", "it", "fr").any { it == locale.language }) {
                listOf<ViewGroup?>(vCategories, vCarts, vDatasheets, vTools, vProfile)
                        .mapNotNull { it?.firstWithClass(TextView::class.java) }
                        .forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        navDrawerUtil.refreshMenuItems()
        // Set again here because login state may change while another activity is in front.
        vProfileTabText.setText(if (session.isGuest()) R.string.Login else R.string.MyGalveBex)

        // Each extra is removed once handled, so returning to this activity later does not trigger
        // it again.
        if (intent.getBooleanExtra(EXTRA_REFRESH, false)) {
            sharedMainViewModel.requestRefresh()
            intent.removeExtra(EXTRA_REFRESH)
        }

        if (intent.getBooleanExtra(EXTRA_SHOW_REFRESHED_CART_DIALOG, false)) {
            // Cleared before the dialog is shown, so it fires once even if showing it leads to
            // another resume.
            intent.removeExtra(EXTRA_SHOW_REFRESHED_CART_DIALOG)
            CartRestoredDialog(this).showCartRestoredDialog()
        }
    }

    override fun onBackPressed() {
        // Back never finishes the activity here; it only pops the left totem. Leaving happens
        // through totemEmpty, and if totems is null, back does nothing.
        totems?.pop(LEFT_TOTEM)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_main)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                startActivity(Intent(this, SearchActivity::class.java))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                return true
            }
            // Both the platform home id and the app's own home id lead to the cleared-stack home
            // navigation.
            android.R.id.home, R.id.home -> {
                goHomeClearStack()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCodeRaw: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCodeRaw, resultCode, data)

        // Only scanner results are handled; any other request code is just logged.
        when (requestCodeRaw.asRequestCode()) {
            RequestCode.Scanner -> if (resultCode == Activity.RESULT_OK) {
                // Non-OK results and results without data are ignored, with no error toast.
                data ?: return
                // Missing extras fall back to empty strings; an unknown format is unusable,
                // otherwise DkBarcodeData decides whether the scan is usable.
                val contents = data.getStringExtra("SCAN_RESULT") ?: ""
                val format = data.getStringExtra("SCAN_RESULT_FORMAT") ?: ""
                // The format string is matched against BarcodeFormat enum names, e.g. "QR_CODE"
                // gives BarcodeFormat.QR_CODE. An empty or unknown name leaves this null, which
                // leads to the error toast.
                val dkBarcodeData = BarcodeFormat.values().firstOrNull { it.name == format }?.let { DkBarcodeData(contents, it) }
                if (dkBarcodeData != null && dkBarcodeData.isValid) {
                    Intent(this, SearchResultActivity::class.java).apply {
                        // The decoded part id is passed on as the product id for the search
                        // screen.
                        putExtra("EXTRA_PRODUCT_ID", dkBarcodeData.partId)
                    }.also { startActivity(it) }
                } else {
                    toastError(R.string.ErrorBarcodeScan)
                }
            }
            else -> Timber.e("Request code $requestCodeRaw was unhandled, enum = ${requestCodeRaw.asRequestCode()}")
        }
    }

    // Stack fragment manipulation
    override fun totemEmpty(totems: Totems, totem: Int) {
        // Only totem 0 emptying hands control to the default back handling; other totems emptying
        // are ignored.
        if (totem == 0) {
            super.onBackPressed()
        }
    }

    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
        // not needed
    }

    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {
        // not needed
    }

    // NavDrawerUtil.Listener methods
    override fun navUserLoggedOut() {
        // After logout, a refresh request lets the observers update the cart badge and the profile
        // tab label.
        sharedMainViewModel.requestRefresh()
    }

    override fun navRequestCartPage() {
        // Same cart handoff as the cart tab: the query is added only when a primary cart is
        // loaded.
        startActivity(Intent(this, CartActivity::class.java).apply {
            sharedMainViewModel.primaryCart.value?.let { primaryCart ->
                putExtra("EXTRA_CART_QUERY", CartQuery(primaryCart))
            }
        })
    }

    /**
     * The status request is asynchronous; the dialogs are shown from the success callback, and
     * failures go to errorHandler.
     */
    private fun checkForOnStartActions() {
        with(versionService) {
            getVersionStatus()
                    .monitor()
                    .enqueue(Kallback<StatusInfo>(errorHandler)
                            .onSuccess {
                                when (it.status) {
                                    // Deprecated version notice is shown at most once every 7 days. Last
                                    // showing time is saved to database
                                    StatusInfo.Status.Deprecated -> {
                                        // The stored time of the last Deprecated notice is
                                        // compared with now. If it was last shown 8 days ago the
                                        // notice appears again; if 3 days ago it is skipped.
                                        if (realm.getAppInfoDate(AppInfoKey.OutdatedVersionNotified).daysFromNow() >= 7) {
                                            upgradeDialog = VersionNoticeDialogFragment().setArgs(it.message)
                                            upgradeDialog?.show(supportFragmentManager, upgradeDialogTag)
                                            // Saving the current date starts a new 7-day window.
                                            realm.setAppInfoDate(AppInfoKey.OutdatedVersionNotified, Date())
                                        }
                                    }
                                    // End of life notice is shown every time
                                    StatusInfo.Status.EndOfLife -> {
                                        // No stored date here, so this notice appears on every
                                        // onCreate where the status is EndOfLife, unless one is
                                        // already showing.
                                        if (supportFragmentManager.findFragmentByTag(upgradeDialogTag) == null) {
                                            // The notice is created here only when the tag lookup
                                            // found no existing one.
                                            upgradeDialog = VersionNoticeDialogFragment().setArgs(it.message)
                                            upgradeDialog?.show(supportFragmentManager, upgradeDialogTag)
                                        }
                                    }
                                    else -> {
                                        // nothing
                                    }
                                }
                            })
        }
    }
}
