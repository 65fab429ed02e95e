/*
 * Hosts address management in one or two panes: a manager list in the left stack and an add/edit
 * form that goes in the right stack on tablets or on top of the manager in the left stack on
 * phones. onCreate reads the launch extras on first creation and seeds the left stack. The
 * Listener callbacks then push the edit form, pop it, and pass the saved address back to the
 * manager. Back presses pop the right stack before the left, and the left pane's width stands for
 * whether the right pane is showing.
 */
package com.galvebex.mobile.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.fragment.AddressManagerFragment
import com.galvebex.mobile.ui.fragment.MemberAddressFragment
import com.galvebex.mobile.ui.util.Totems
import com.google.gson.Gson
import icepick.State
import javax.inject.Inject

@ActivityScope class AddressActivity : DkToolBarActivity(), Totems.Listener,
    AddressManagerFragment.Listener, MemberAddressFragment.Listener {
    companion object {
        const val NewPaymentCard = "EXTRA_NEW_PAYMENT_CARD_ADDRESS"
        const val LegacyCart = "EXTRA_LEGACY_CART"
        const val CartShippingAddressJson = "EXTRA_CART_SHIPPING_ADDRESS_JSON"
        const val UserDefaultShipAddressJson = "EXTRA_USER_DEFAULT_SHIP_ADDRESS_JSON"
        const val UpdateShipping = "EXTRA_UPDATE_SHIPPING"
        const val UpdateBilling = "EXTRA_UPDATE_BILLING"
        const val SelectedId = "EXTRA_SELECTED_ADDRESS_ID"
        const val Title = "EXTRA_TITLE"
        const val OrderType = "EXTRA_ORDER_TYPE"

        /**
         * Minimal launch with only a title; with no cart summary, a save does not finish the
         * screen and the edit form gets no cart arguments.
         */
        fun intent(context: Context, title: String? = null) = Intent(context, AddressActivity::class.java).apply {
            putExtra(Title, title)
        }

        /**
         * The launch used from a cart flow; the summary and the two shipping-address JSON strings
         * are read back in onCreate.
         */
        fun intent(context: Context, title: String? = null, selectId: String? = null,
                   summary: LegacyCartSummary, shippingAddressJson: String, userDefaultShipAddressJson: String, 
                   updateShipping: Boolean, updateBilling: Boolean, newPaymentCardAddress: Boolean, orderType: EnumValue?) = Intent(context, AddressActivity::class.java).apply {
            putExtra(Title, title)
            putExtra(SelectedId, selectId)
            putExtra(LegacyCart, summary)
            putExtra(CartShippingAddressJson, shippingAddressJson)
            putExtra(UserDefaultShipAddressJson, userDefaultShipAddressJson)
            putExtra(UpdateShipping, updateShipping)
            putExtra(UpdateBilling, updateBilling)
            putExtra(NewPaymentCard, newPaymentCardAddress)
            putExtra(OrderType, orderType)
        }
    }

    @JvmField @State var title: String = ""
    @JvmField @State var selectId: String? = null
    @JvmField @State var updateShipping = false
    @JvmField @State var updateBilling = false
    @JvmField @State var newPaymentCardAddress = false
    private var summary: LegacyCartSummary? = null

    @Inject lateinit var cartService: CartService
    @Inject lateinit var gson: Gson

    /**
     * A left pane narrower than MATCH_PARENT means the right pane has room; at full width the
     * right pane is treated as hidden.
     */
    private fun isRightPaneVisible() = findViewById<FrameLayout>(R.id.vLeftPane).run { layoutParams.width != MATCH_PARENT }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_address)
        // Injection must come before the gson.fromJson calls below, which use the injected Gson.
        component.inject(this)
        summary = intent?.getParcelableExtra(LegacyCart)

        var cartShipAddressJson: String? = null
        var cartShipAddress: Address? = null
        var userDefaultShipAddress: Address? = null

        // Extras are read and the address JSON parsed only on first creation; after recreation the
        // @State fields are expected to come from saved state, and the parsed addresses stay null.
        if (savedInstanceState == null) {
            title = intent?.getStringExtra(Title) ?: resources.getString(R.string.Addresses)
            selectId = intent?.getStringExtra(SelectedId)
            updateShipping = intent?.getBooleanExtra(UpdateShipping, false) ?: false
            updateBilling = intent?.getBooleanExtra(UpdateBilling, false) ?: false
            newPaymentCardAddress = intent?.getBooleanExtra(NewPaymentCard, false) ?: false

            cartShipAddressJson = intent?.getStringExtra(CartShippingAddressJson)
            cartShipAddress = cartShipAddressJson?.let {
                gson.fromJson(it, Address::class.java)
            }

            val defaultShipAddressJson = intent?.getStringExtra(UserDefaultShipAddressJson)
            userDefaultShipAddress = defaultShipAddressJson?.let {
                gson.fromJson(it, Address::class.java)
            }
        }

        // The Totems helper is rebuilt from savedInstanceState, so a stack that already has
        // fragments is not seeded a second time.
        totems = Totems.Builder.newTotems(this, fm, savedInstanceState, R.id.container, R.id.vRightPane)
        totems?.let {
            // Only an empty left stack is seeded: the manager list normally, or, for a new
            // payment-card address, an add-mode edit form prefilled from the cart shipping JSON.
            if (it.totemHeight(LEFT_TOTEM) == 0){
                if (!newPaymentCardAddress) {
                    pushAddressManager(cartShipAddress, userDefaultShipAddress)
                }
                else if (newPaymentCardAddress){
                    pushEditAddress(true, null, cartShipAddressJson)
                }
            }
            // The pane width is matched to whatever the right stack holds, for example after a
            // rotation.
            setRightPaneVisibility(it.totemHeight(RIGHT_TOTEM) > 0)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_address)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home,
            R.id.home -> {
                // Both the platform Up id and the app's own home id go through the stack-aware
                // back handling below.
                onBackPressed(); return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // With no Totems helper, back does nothing.
        totems?.let {
            if (it.totemHeight(RIGHT_TOTEM) > 0) it.pop(RIGHT_TOTEM)
            else it.pop(LEFT_TOTEM)
        }
    }

    private fun managerTotemPos() = LEFT_TOTEM
    /**
     * On tablets the form goes beside the manager list; on phones it is stacked over it in the
     * left stack.
     */
    private fun editAddTotemPos() = if (app.isTablet) RIGHT_TOTEM else LEFT_TOTEM

    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {
        if (totem == LEFT_TOTEM) {
            // Only the left stack drives the toolbar title, falling back to the activity's title
            // when the fragment gives none.
            toolbarComponent.setTitle(title ?: this.title)
        }
    }

    override fun totemEmpty(totems: Totems, totem: Int) {
        if (totem == LEFT_TOTEM) {
            // An empty left stack falls through to the default back behaviour, which leaves the
            // screen.
            super.onBackPressed()
        }
        else if (totem == RIGHT_TOTEM) {
            setRightPaneVisibility(false)
        }
    }

    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
        // The left pane is always shown, so only the right stack changes the layout.
        if (totem == LEFT_TOTEM) return
        else if (totem == RIGHT_TOTEM) {
            setRightPaneVisibility(true)
        }
    }

    private fun setRightPaneVisibility(setVisible: Boolean) {
        // The layout params are replaced only when the current state differs from the one
        // requested, which avoids needless relayouts.
        if (isRightPaneVisible() xor setVisible) {
            // Visible means the left pane is shrunk to the tablet width and the right pane gets
            // the rest; hidden means the left pane takes the full width.
            val params = if (setVisible) LinearLayout.LayoutParams(resources.getDimension(R.dimen.left_pane_tablet_size).toInt(), MATCH_PARENT)
            else LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            findViewById<FrameLayout>(R.id.vLeftPane)?.layoutParams = params
        }
    }

    override fun onEditAddress(address: Address) {
        // An address flagged isLocal opens the form in add mode.
        pushEditAddress(address.isLocal, address)
    }

    override fun onAddAddress() {
        pushEditAddress(true)
    }

    override fun onSaveAddressFinish(address: Address) {
        // The screen closes after a save only when it was opened with a cart summary; otherwise
        // the user stays on the list.
        summary?.let {
            finish()
        }
    }

    override fun onAddressUpdated(address: Address, newCardAddress: Boolean, addNew: Boolean) {

        if (newCardAddress) {
            // A new card address returns its postal code to the caller with result code ADDRESS_ADDED. The
            // stacks are left untouched.
            setResult(CheckoutActivity.ADDRESS_ADDED, Intent().putExtra(CheckoutActivity.EXTRA_ADDRESS_POSTAL_CODE, address.postalCode))
            finish()
            return
        }

        // The form is popped from whichever stack it was pushed on, so the manager under it, or
        // beside it, can be updated.
        totems?.pop(editAddTotemPos())
        val addressManager = totems?.peek(managerTotemPos())
        if (addressManager is AddressManagerFragment) {
            // Pending stack moves are run before the update, so the pop has taken effect when the
            // manager gets the address.
            totems?.executePendingTotemMoves()
            addressManager.updateOrAddAddress(address, addNew)
        }
    }

    private fun pushAddressManager(cartShipAddress: Address? = null, defaultShipAddress: Address? = null): AddressManagerFragment {
        val fragment = AddressManagerFragment.newInstance(summary, updateShipping, updateBilling, cartShipAddress, defaultShipAddress)
        totems?.push(managerTotemPos(), fragment, title)
        return fragment
    }

    private fun pushEditAddress(addNew: Boolean, address: Address? = null, addressJson: String? = null): MemberAddressFragment {
        // Cart arguments are passed only when a cart summary came with the launch intent.
        val fragment = MemberAddressFragment.newInstance(addNew, address, addressJson, newPaymentCardAddress, summary?.let {
            MemberAddressFragment.CartArguments(it, updateShipping, updateBilling)
        })
        totems?.push(editAddTotemPos(), fragment)
        return fragment
    }
}
