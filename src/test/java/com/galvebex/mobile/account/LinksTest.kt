/*
 * Opens links through StartupActivity as Android would and checks which activities it starts, in
 * order. Shared links are made by writing a share record into the backend server's shop state,
 * which is reached by reflection through the system class loader, and then putting its short id
 * into a URL. open() marks consent as given, waits until startup either finishes or shows a
 * dialog, and then drains the started intents into start order.
 */
package com.galvebex.mobile.account

import android.content.Intent
import android.net.Uri
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.BuildConfig
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.cart.CartRun
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.setAppInfoBool
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.SearchActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.activity.StartupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Shared links and the app-scheme search link, their routing, and an unknown link. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    /** The backend stand-in's shared links and carts (made on the website or by another device). */
    private fun shop(field: String): MutableMap<String, Any> {
        AppRun.backend()
        // Reflection through the system class loader reaches the server object and its private
        // shop field, and from there the named map.
        val server = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getMethod("start", Int::class.java).invoke(null, 443)
        val shop = server.javaClass.getDeclaredField("shop").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        return shop.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(shop) as MutableMap<String, Any>
    }

    private fun share(type: String, id: String): String {
        val json = Class.forName("com.google.gson.JsonObject", true, ClassLoader.getSystemClassLoader())
        val o = json.getDeclaredConstructor().newInstance()
        json.getMethod("addProperty", String::class.java, String::class.java).run { invoke(o, "type", type); invoke(o, "id", id) }
        // The short id joins the type with the current number of shares, e.g. with no shares yet a
        // cart share becomes "scart0", so shares made within one run get distinct ids.
        val shortId = "s$type${shop("shares").size}"
        shop("shares")[shortId] = o
        return "https://localhost/short/$shortId"
    }

    /** Opens [link] as Android would (the user has consented before); returns the activities it started, in order. */
    private fun open(link: String): Pair<StartupActivity, List<Intent>> {
        AppRun.backend()
        // Consent is set first; otherwise startup would go to the consent screen instead of
        // routing the link.
        GalveBexApp.appComponent.newRealmInstance().setAppInfoBool(AppInfoKey.Consented, true)
        val startup = AppRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClassName(BuildConfig.APPLICATION_ID, StartupActivity::class.java.name)) as StartupActivity
        // Up to 60000 ms are allowed: startup either routes and finishes, or stops at an alert
        // dialog, as it does for a shared cart.
        AppRun.idleUntil(60000) { startup.isFinishing || ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The queue is drained until empty and then reversed, so the list reads in the order the
        // activities were started.
        return startup to generateSequence { shadowOf(startup).nextStartedActivity }.toList().reversed()
    }

    private fun names(intents: List<Intent>) = intents.map { it.component!!.className }


    @Test
    fun sharedCartLinkOpensACopyOfTheCart() {
        CartRun.cartWith()
        // cartWith has just created a cart on the server, and the last key is the one that gets
        // shared.
        val cartId = shop("carts").keys.last()
        val carts = shop("carts").size
        val (startup, _) = open(share("cart", cartId))
        // A shared cart stops at a dialog, so it is confirmed first and the started intents are
        // read only after startup has finished.
        Ui.press()
        AppRun.idleUntil { startup.isFinishing }
        val started = generateSequence { shadowOf(startup).nextStartedActivity }.toList().reversed()
        assertEquals(listOf(MainActivity::class.java.name, CartActivity::class.java.name), names(started))
        // Opening the share makes a copy, so the server holds exactly one more cart than before.
        assertEquals(carts + 1, shop("carts").size)
    }

    @Test
    fun appSchemeSearchLinkOpensSearchOverHome() {
        val (_, started) = open("com.galvebex.mobile://app/search")
        assertEquals(listOf(MainActivity::class.java.name, SearchActivity::class.java.name), names(started))
    }

    @Test
    fun linkRouting() {
        val search = open(share("product_search", "q42")).second
        assertEquals(listOf(MainActivity::class.java.name, SearchResultActivity::class.java.name), names(search))
        assertTrue(search[1].getStringExtra("EXTRA_SEARCH_REQUEST_JSON")!!.contains("q42"))
        // A locale segment and different case in the path still route as a short link.
        val product = open(share("product_detail", "p7").replace("/short/", "/en/Short/")).second // "short" anywhere, any case
        assertEquals(listOf(SearchResultActivity::class.java.name), names(product))
        assertEquals("p7", product[0].getStringExtra(SearchResultActivity.EXTRA_PRODUCT_DETAIL_SHARE_ID))
        // An unknown short id still opens home, and the toast names that id.
        assertEquals(listOf(MainActivity::class.java.name), names(open("https://localhost/short/nothing-here").second))
        assertEquals("No shared link nothing-here", AppRun.toast())
        // An app-scheme path other than search opens home alone.
        assertEquals(listOf(MainActivity::class.java.name), names(open("com.galvebex.mobile://app/orders").second))
    }

    @Test
    fun unknownLinkShowsTheAppsMessageAndStartsNormally() {
        assertEquals(listOf(MainActivity::class.java.name), names(open("https://localhost/products/abc").second))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ErrorUnknownLink), AppRun.toast())
    }
}
