/*
 * Displays a cart's items in a RecyclerView, passes edits from CartItemsAdapter to CartViewModel,
 * and updates the list, header and checkout button from the view model's LiveData and one-off
 * events. onCreate injects dependencies and gets the fragment-scoped CartViewModel.
 * onActivityCreated then binds the activity-scoped SharedCartViewModel, builds the adapter,
 * subscribes every observer to the view lifecycle and loads the cart query from the arguments.
 * Item edits are applied to the adapter at once and rolled back when the view model reports an
 * error. A pending adapter edit is submitted before checkout and when the fragment is being
 * removed.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.getAppInfoBool
import com.galvebex.mobile.data.realm.domain.setAppInfoBool
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.GuestCartManager
import com.galvebex.mobile.repository.cart.RealmGuestCartManager
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.shipping.ShippingCutoff
import com.galvebex.mobile.ui.UiEventObserver
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.adapter.CartItemsAdapter
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.fragment.product.LeadTimeDialogFragment
import com.galvebex.mobile.ui.models.CartViewModel
import com.galvebex.mobile.ui.models.SharedCartViewModel
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.dialNumber
import com.galvebex.mobile.util.tracking.GalveBexTracker
import kotlinx.android.synthetic.main.frag_cart.*
import javax.inject.Inject

/**
 * Shows the items of a cart, lets the user edit them and start the checkout.
 */

class CartFragment : DkFragment(), CartItemsAdapter.Listener {

    /**
     * One-off events for the hosting activity, delivered through Listener.
     */
    sealed class Event {// UI event
        data class RequestProductDetail(val product: ProductSummary) : Event()
        data class ItemsUpdated(val items: List<CartItem>) : Event()
    }

    interface Listener { fun onCartDetailEvent(event: Event) }
    /**
     * The lazy cast requires the hosting activity to implement Listener, and it fails only on
     * first use, not when the fragment attaches.
     */
    private val listener by lazy { activity as Listener }

    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var tracker: GalveBexTracker
    @Inject
    lateinit var localeHelper: LocaleHelper
    @Inject
    lateinit var cartRepository: CartRepository
    /**
     * Assigned in onCreate, and every observer below reads it, so none may run before onCreate.
     */
    internal lateinit var viewModel: CartViewModel
    private var adapter: CartItemsAdapter? = null
    /**
     * Created per fragment instance rather than injected, and consulted only by
     * checkGuestCartsPopup.
     */
    private val guestCartManager: GuestCartManager = RealmGuestCartManager()
    /**
     * Read from the activity's Realm on every access, so it turns false as soon as
     * GuestCartRestrictionShown is set to true.
     */
    private val shouldShowGuestCartNotice: Boolean
        get() = !dkActivity.realm.getAppInfoBool(AppInfoKey.GuestCartRestrictionShown)

    // shared view model
    private var sharedViewModel: SharedCartViewModel? = null
    /**
     * Items added elsewhere are forwarded into this view model, and deleting the cart currently
     * shown makes it load with no query.
     */
    private val sharedEventsObserver = UiEventObserver<SharedCartViewModel.Event> { event ->
        // Map shared cart events
        when (event) {
            is SharedCartViewModel.Event.NewItem -> viewModel.addItem(event.item)
            is SharedCartViewModel.Event.CartDeleted -> if (event.cart.id == viewModel.cart.value?.id) {
                viewModel.load(null)
            }
        }
    }

    /**
     * After a successful add, removal or update, the observer refreshes pricing and patches the
     * one changed item in the adapter rather than resetting the list. After an error it puts back
     * the previous item, undoing the optimistic edit, and toasts the error.
     */
    private val eventsObserver = UiEventObserver<CartViewModel.Event> { event ->
        when (event) {
            is CartViewModel.Event.Checkout -> {
                val newActivityIntent = Intent(dkActivity, CheckoutActivity::class.java)
                newActivityIntent.putExtra("EXTRA_CART_WEB_ID", event.cart.webId.toInt())
                newActivityIntent.putExtra("EXTRA_CART_ACCESS_ID", event.cart.accessId.toInt())
                // Sends the cart ids as Int extras together with the view model's current cart
                // value.
                newActivityIntent.putExtra("EXTRA_ARG_CART", viewModel.cart.value)
                activity?.startActivity(newActivityIntent)
            }
            is CartViewModel.Event.Repriced -> popupPricingNotification()
            is CartViewModel.Event.ItemAdded -> {
                viewModel.refreshPricing()
                adapter?.addItem(event.item)
                // Scrolls to the first position after the adapter receives the new item.
                vRecycler.scrollToPosition(0)
            }
            is CartViewModel.Event.ItemRemoval.Success -> {
                viewModel.refreshPricing()
                adapter?.deleteItem(event.item.id)
            }
            is CartViewModel.Event.ItemRemoval.Error -> {
                adapter?.updateItem(event.previous)
                toast(event.error)
            }
            is CartViewModel.Event.ItemUpdate.Success -> {
                viewModel.refreshPricing()
                adapter?.updateItem(event.item)
            }
            is CartViewModel.Event.ItemUpdate.Error -> {
                adapter?.updateItem(event.previous)
                toast(event.error)
            }
            else -> {}
        }
    }

    private val networkObserver = Observer<NetworkState> { state ->
        val inProgress = state is NetworkState.Loading
        // xor is true only when the current state differs from inProgress, so isRefreshing is
        // written only on a change. For example, refreshing while Loading leaves it alone, and
        // refreshing on any other state sets it to false.
        if (vSwipeRefresh.isRefreshing xor inProgress) vSwipeRefresh.isRefreshing = inProgress

        (state as? NetworkState.Error)?.error?.let { error ->
            toast(error)
        }
    }

    /**
     * Hides the whole action container and disables the checkout button together.
     */
    private val checkoutEnabledObserver = Observer<Boolean> { b ->
        vActionContainer.visible(b)
        vCheckout.isEnabled = b
    }

    /**
     * Publishes the selected cart to the shared model so other fragments of the activity see it.
     */
    private val cartObserver = Observer<Cart?> { cart ->
        sharedViewModel?.updateSelectedCartAs(cart)
    }

    /**
     * Replaces the whole adapter list, and eventsObserver patches single items between these
     * loads.
     */
    private val cartItemsObserver = Observer<List<CartItem>> { items ->
        adapter?.setItems(items)
        // Analytics, after setting the cart items
        analytics.eventViewCart(viewModel.cart.value, localeHelper)
    }

    /**
     * Any count below 1, zero included, shows the empty notice and hides the list.
     */
    private val cartItemCountObserver = Observer<Int> { count ->
        vEmptyCartNotice.visible(count < 1)
        vRecycler.visible(count > 0)
    }

    // cart header
    private val cartPricingObserver = Observer<CartViewModel.CartPricing?> { pricing ->
        sharedViewModel?.let { model ->
            val header = model.currentHeader
            // With an item count of 3, the plural resource is chosen by 3 and also formatted with
            // 3. A null pricing falls back to the ViewCart label.
            val quantity = pricing?.let {
                model.resources.getQuantityString(R.plurals.d_Items, it.itemCount, it.itemCount)
                        ?: model.resources.getString(R.string.ViewCart)
            } ?: model.resources.getString(R.string.ViewCart)
            // Falls back to an empty subtotal when either pricing or its subtotal is null.
            val subtotal = pricing?.subtotal?.let {
                model.resources.getString(R.string.Subtotal_s, it)
            } ?: ""
            // copy replaces only the first two header properties and keeps every other field of
            // the current header.
            model.setHeader(header.copy(quantity, subtotal))
        }
    }

    private val shippingCutoffObserver = Observer<ShippingCutoff?> { cutoff ->
        adapter?.setCutoff(cutoff)
    }

    private val supportObserver = Observer<CartViewModel.SupportInformation> { supportInfo ->
        adapter?.setSupportCard(supportInfo.supportPhoneNumber)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, which uses viewModelFactory.
        component.inject(this)

        // Scoped to this fragment, so it outlives configuration changes; onActivityCreated relies
        // on this through isInitialized.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.frag_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the colours of the pull-to-refresh spinner.
        vSwipeRefresh.setColorSchemeResources(R.color.dk_red, R.color.dk_yellow)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so it is the same instance for all fragments of that activity.
        sharedViewModel = activity?.let {
            ViewModelProviders.of(it, viewModelFactory).get(SharedCartViewModel::class.java)
        }
        sharedViewModel?.events?.observe(viewLifecycleOwner, sharedEventsObserver)
        // Runs on every activity creation, but the stored flag keeps the notice from repeating
        // once it has been acknowledged.
        checkGuestCartsPopup()

        adapter = CartItemsAdapter(dkActivity.component).apply { setListener(this@CartFragment) }
        vRecycler.layoutManager = LinearLayoutManager(vRecycler.context)
        vRecycler.adapter = adapter

        // Gets back a lead-time dialog that the fragment manager restored after recreation.
        leadTimeDialogFragment = dkActivity.supportFragmentManager.findFragmentByTag(leadTimeDialogTag) as LeadTimeDialogFragment?

        viewModel.networkState.observe(viewLifecycleOwner, networkObserver)
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and added again with the new view.
        viewModel.events.observe(viewLifecycleOwner, eventsObserver)
        viewModel.checkoutEnabled.observe(viewLifecycleOwner, checkoutEnabledObserver)
        viewModel.cart.observe(viewLifecycleOwner, cartObserver)
        viewModel.cartItems.observe(viewLifecycleOwner, cartItemsObserver)
        viewModel.cartItemCount.observe(viewLifecycleOwner, cartItemCountObserver)
        viewModel.cartPricing.observe(viewLifecycleOwner, cartPricingObserver)
        viewModel.shippingCutoff.observe(viewLifecycleOwner, shippingCutoffObserver)
        viewModel.supportInformation.observe(viewLifecycleOwner, supportObserver)
        // Loads only the first time this view model is used, so a recreated view reuses the
        // retained cart instead of fetching it again.
        if (!viewModel.isInitialized) {
            val query: CartQuery? = arguments?.getParcelable(ARG_QUERY)
            viewModel.load(query)
        }

        vSwipeRefresh.setOnRefreshListener { viewModel.reload() }
        vCheckout.setOnClickListener {
            // The !! relies on the adapter assigned earlier in this method.
            val restrictedItem = adapter?.isRestrictedItemAdded()!!
            if(restrictedItem){
                popupRestrictedItemInfo()
            }
            else{
                // Submit pending edit changes, or nothing, then checkout
                adapter?.removePendingUpdate(true)?.let { cartAction ->
                    viewModel.updateItem(cartAction.item, cartAction.quantity, cartAction.reference) { viewModel.startCheckout() }
                } ?: viewModel.startCheckout()
            }
        }
        vSearchButton.setOnClickListener {
            activity?.let { activity ->
                activity.startActivity(Intent(activity, SearchResultActivity::class.java))
            }
        }
    }

    override fun onDestroyView() {
        // isRemoving is false during configuration changes, so a pending edit is submitted here
        // only when the fragment is actually leaving.
        if (isRemoving) adapter?.removePendingUpdate()?.let { cartAction ->
            // submit the pending change in a fire and forget manner
            with(cartAction) { viewModel.updateItemUnconfined(item, quantity, reference) }
        }
        super.onDestroyView()
    }

    /**
     * Turns adapter callbacks into view model calls, activity events or dialogs.
     */
    override fun onCartItemsAdapterEvent(event: CartItemsAdapter.Event) {
        when (event) {
            is CartItemsAdapter.Event.RequestProductDetail -> {
                listener.onCartDetailEvent(CartFragment.Event.RequestProductDetail(event.product))
            }
            is CartItemsAdapter.Event.RequestLeadTimes -> {
                popupLeadTimeDialog(event.product, event.quantity)
            }
            is CartItemsAdapter.Event.DeleteItem -> {
                viewModel.deleteItem(event.item)
                // Analytics is recorded when the deletion is requested, before its result is
                // known.
                analytics.eventRemoveFromCart(event.item, localeHelper)
            }
            is CartItemsAdapter.Event.UpdateItem -> {
                viewModel.updateItem(event.item, event.quantity, event.reference)
            }
            is CartItemsAdapter.Event.DialNumber -> {
                dkActivity.dialNumber(event.phoneNumber)
            }
        }
    }

    //  Repricing popup
    private fun popupPricingNotification() {
        AlertDialog.Builder(requireActivity())
            .setTitle(resources.getString(R.string.Repricing))
            .setMessage(resources.getString(R.string.RepricingNotice))
            .setPositiveButton(R.string.OK) { _, _ -> }
            .setIcon(R.drawable.ic_alert_grey600_36dp)
            .show()
    }

    //  Restricted Item add popup
    private fun popupRestrictedItemInfo() {
        AlertDialog.Builder(requireActivity())
            .setMessage(resources.getString(R.string.restrictedItemAddedError))
            .setPositiveButton(R.string.OK) { _, _ -> }
            .show()
    }

    private fun checkGuestCartsPopup() {
        // Proceeds only for guest sessions that have not yet acknowledged the notice.
        if (!dkActivity.session.isGuest() || !shouldShowGuestCartNotice) return

        // With more than one cached guest cart the notice is shown, and the flag is set only when
        // OK is pressed. With zero or one cart the flag is set straight away, so the check never
        // repeats.
        if (guestCartManager.getCachedCartCount() > 1)
            popupSingleGuestCart()
        else
            dkActivity.realm.setAppInfoBool(AppInfoKey.GuestCartRestrictionShown, true)
    }

    private fun popupSingleGuestCart() {
        tracker.trackGuestCartNotice()
        // Uses the platform AlertDialog with the ErrorAlertDialog style, unlike the two popups
        // above.
        val originalNumberCarts = android.app.AlertDialog.Builder(context, R.style.ErrorAlertDialog)
            .setPositiveButton(R.string.OK) { dialog, _ ->
                dkActivity.realm.setAppInfoBool(AppInfoKey.GuestCartRestrictionShown, true)
                dialog.dismiss()
            }
            .setMessage(R.string.guest_carts_restricted).create()
        originalNumberCarts?.show()
    }

    private var leadTimeDialogFragment: LeadTimeDialogFragment? = null
    private val leadTimeDialogTag = "LEAD_TIME_DIALOG"
    /**
     * Shows the dialog under leadTimeDialogTag so onActivityCreated can find it again by that tag
     * after recreation.
     */
    private fun popupLeadTimeDialog(product: ProductSummary, quantity: Int) {
        val fragment = LeadTimeDialogFragment.newInstance(product.id, quantity)
        fragment.show(dkActivity.supportFragmentManager, leadTimeDialogTag)
        leadTimeDialogFragment = fragment
    }

    companion object {
        private const val ARG_QUERY = "cart_query"
        /**
         * The query may be null; it is stored under ARG_QUERY and read back in onActivityCreated.
         */
        fun newInstance(query: CartQuery?): CartFragment{
            return CartFragment().apply {
                val args = Bundle()
                args.putParcelable(ARG_QUERY, query)
                arguments = args
            }
        }
    }

    /**
     * This fragment records no page view of its own.
     */
    override fun trackPageView() {}
}
