package com.galvebex.mobile.cart

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.cart.CartRun.view
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CreateCartRequest
import com.galvebex.mobile.ui.fragment.CopyToCartDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.AddNewCartDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.CartListFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.ui.models.SharedCartViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cart and its menu. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    /** Add part by number → the item appears in the cart; the header counts it with its subtotal. */
    @Test
    fun addPartByNumber() {
        val cart = CartRun.cartWith("CF14J1K-ND", "10")
        assertTrue(AppRun.texts(cart).containsAll(listOf("GalveBex #: CF14J1K-ND", "1 Item", "Subtotal: \$0.70")))
    }

    /** An empty part number shows the app's message in the dialog and adds nothing. */
    @Test
    fun emptyPartNumberShowsMessage() {
        val cart = CartRun.cartWith()
        val dialog = CartRun.addPart(cart, "", "5")
        AppRun.idleUntil { dialog.requireView().findViewById<View>(R.id.vErrorMessage).isShown }
        assertEquals("No product", dialog.requireView().findViewById<TextView>(R.id.vErrorMessage).text.trim())
        assertEquals(1, AppRun.texts(cart).count { it.startsWith("GalveBex #") })
    }

    /** Change quantity and reference (saved when the field loses focus), then delete the item. */
    @Test
    fun editAndDeleteItem() {
        val cart = CartRun.cartWith("CF14J1K-ND", "10")
        val qty = view<EditText>(cart, R.id.vQuantity)
        qty.requestFocus(); qty.setText("100"); qty.clearFocus()
        AppRun.idleUntil { AppRun.texts(cart).contains("Subtotal: \$4.20") }
        val ref = view<EditText>(cart, R.id.vCustomerReference)
        ref.requestFocus(); ref.setText("R12"); ref.clearFocus()
        view<View>(cart, R.id.vRemoveItem).performClick()
        CartRun.answer(DialogInterface.BUTTON_POSITIVE)
        AppRun.idleUntil { view<View>(cart, R.id.vEmptyCartNotice).isShown }
        assertTrue(AppRun.texts(cart).containsAll(listOf("0 Items", "Your cart is empty")))
        assertFalse(AppRun.texts(cart).contains("Checkout")) // an empty cart hides its checkout section
    }

    /** Quantity rule: the cart takes no quantity below 1; the row goes back to the quantity the cart holds. */
    @Test
    fun quantityBelowOneIsRefused() {
        val cart = CartRun.cartWith("CF14J1K-ND", "10")
        val qty = view<EditText>(cart, R.id.vQuantity)
        qty.requestFocus(); qty.setText("0"); qty.clearFocus()
        AppRun.idleUntil { view<EditText>(cart, R.id.vQuantity).text.toString() == "10" && !view<View>(cart, R.id.vLoading).isShown }
        assertTrue(AppRun.texts(cart).contains("Subtotal: \$0.70"))
    }

    /** Share → the share sheet gets the cart's short link. */
    @Test
    fun shareCartLink() {
        val cart = CartRun.cartWith()
        shadowOf(cart).clickMenuItem(R.id.action_share_cart)
        var sent: Intent? = null
        AppRun.idleUntil { shadowOf(cart).nextStartedActivity?.also { sent = it } != null }
        val text = (sent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("https://localhost/short/"))
    }

    /** Cart info → new name → the header shows it. */
    @Test
    fun renameCart() {
        val cart = CartRun.cartWith(signedIn = true)
        shadowOf(cart).clickMenuItem(R.id.action_cart_info)
        AppRun.idleUntil { cart.supportFragmentManager.findFragmentByTag("tagCartInfoDialog")?.view != null }
        val info = cart.supportFragmentManager.findFragmentByTag("tagCartInfoDialog") as DialogFragment
        info.requireView().findViewById<EditText>(R.id.vName).setText("Bench parts")
        info.requireView().findViewById<View>(R.id.vOk).performClick()
        AppRun.idleUntil { !info.isAdded }
        shadowOf(cart).clickMenuItem(R.id.action_cart_info)
        AppRun.idleUntil { cart.supportFragmentManager.findFragmentByTag("tagCartInfoDialog")?.view?.findViewById<EditText>(R.id.vName)?.text?.toString() == "Bench parts" }
    }

    /** Pick cart → the list; FAB → a new cart; delete it; tap a cart → that cart again. */
    @Test
    fun switchCreateDeleteCarts() {
        val cart = CartRun.cartWith("CF14J1K-ND", "20", signedIn = true)
        shadowOf(cart).clickMenuItem(R.id.action_pick_cart)
        AppRun.idleUntil { cart.supportFragmentManager.fragments.any { it is CartListFragment && it.view != null } }
        view<View>(cart, R.id.vMainFab).performClick()
        AppRun.idleUntil { cart.supportFragmentManager.fragments.any { it is AddNewCartDialogFragment && it.view != null } }
        val add = cart.supportFragmentManager.fragments.first { it is AddNewCartDialogFragment }.requireView()
        add.findViewById<EditText>(R.id.vName).setText("Spare")
        add.findViewById<View>(R.id.vAddButton).performClick()
        val name = ViewModelProvider(cart, cart.viewModelFactory)[SharedCartViewModel::class.java].selectedCart.value!!.name!!
        val list = cart.supportFragmentManager.fragments.first { it is CartListFragment }.requireView().findViewById<RecyclerView>(R.id.vRecycler)
        fun row(text: String): View? { // scrolls through the list for the row showing text
            list.scrollToPosition(0); AppRun.idleUntil { true }
            while (AppRun.find(list, text, part = true) == null && list.canScrollVertically(1)) { list.scrollBy(0, 150); AppRun.idleUntil { true } }
            return AppRun.find(list, text, part = true)?.let { v -> generateSequence(v as View) { it.parent as View }.first { it.parent === list } }
        }
        AppRun.idleUntil { row("Spare") != null }
        AppRun.tap(row("Spare")!!, "Delete")
        AppRun.idleUntil { row("Spare") == null }
        row(name)!!.performClick()
        AppRun.idleUntil { cart.supportFragmentManager.fragments.none { it is CartListFragment } && AppRun.texts(cart).contains("GalveBex #: CF14J1K-ND") }
    }

    /** Copy → progress → View opens the new cart. */
    @Test
    fun copyCart() {
        val cart = CartRun.cartWith(signedIn = true)
        shadowOf(cart).clickMenuItem(R.id.action_copy_cart)
        AppRun.idleUntil { cart.supportFragmentManager.findFragmentByTag("tagCopyToCartDialog")?.view != null }
        val copy = cart.supportFragmentManager.findFragmentByTag("tagCopyToCartDialog") as DialogFragment
        AppRun.idleUntil { copy.requireView().findViewById<View>(R.id.vViewButton).visibility == View.VISIBLE }
        assertTrue(AppRun.texts(copy.requireView()).contains("Completed"))
        copy.requireView().findViewById<View>(R.id.vViewButton).performClick()
        AppRun.idleUntil { !copy.isAdded && AppRun.texts(cart).contains("GalveBex #: CF14J1K-ND") }
    }

    /** Paused and resumed (something shown over it) while the copy's cart is being made: one cart is made. */
    @Test
    fun copyCartPausedMidwayMakesOneCart() {
        val cart = CartRun.cartWith(signedIn = true)
        shadowOf(cart).clickMenuItem(R.id.action_copy_cart)
        val copy = { cart.supportFragmentManager.findFragmentByTag("tagCopyToCartDialog") as CopyToCartDialogFragment? }
        val end = System.currentTimeMillis() + 20000
        // the main thread goes one step at a time, so the pause comes while the cart is being made
        fun stepUntil(done: () -> Boolean) { while (!done()) { check(System.currentTimeMillis() < end); shadowOf(Looper.getMainLooper()).runOneTask(); Thread.sleep(5) } }
        stepUntil { copy()?.view != null }
        var creates = 0
        val real = copy()!!.cartRepository
        copy()!!.cartRepository = object : CartRepository by real {
            override suspend fun createCart(request: CreateCartRequest) = real.createCart(request).also { creates++ }
        }
        stepUntil { cart.getString(R.string.CopyingPartsMessage) in AppRun.texts(copy()!!.requireView()) }
        AppRun.controllers.first { it.get() === cart }.pause().resume()
        AppRun.idleUntil { "Completed" in AppRun.texts(copy()!!.requireView()) }
        assertEquals(1, creates)
    }
}
