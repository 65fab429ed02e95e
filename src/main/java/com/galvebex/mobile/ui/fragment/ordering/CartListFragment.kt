/*
 * Shows the customer's carts as a paged, swipe-to-refresh list and passes cart selections and
 * deletions up to the host activity. The view model is fetched in onCreate, and its LiveData
 * streams are observed in onActivityCreated against the view lifecycle, feeding the list, the
 * empty message, the adapter's network state and the refresh spinner. Adapter events come back
 * through onPagedCartsAdapterEvent and go either to the view model (retry, remove) or to the host
 * Listener (select). Adding a cart through the dialog, or swiping, asks the view model to refresh.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.UiEventObserver
import com.galvebex.mobile.ui.adapter.PagedCartsAdapter
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.CartListViewModel
import com.galvebex.mobile.ui.util.visible
import kotlinx.android.synthetic.main.frag_cart_list.*

class CartListFragment : DkFragment(), PagedCartsAdapter.Listener {

    sealed class Event {
        data class CartSelected(val cart: Cart) : Event()
        data class CartDeleted(val cart: Cart) : Event()
    }

    interface Listener {
        fun onCartListEvent(event: Event)
    }

    private var listener: Listener? = null
    private var adapter: PagedCartsAdapter? = null
    private var addNewCartDialog: AddNewCartDialogFragment? = null

    internal lateinit var viewModel: CartListViewModel

    // Hands each new page list to the adapter and shows the no-carts message only when that list
    // is empty.
    private val cartsObserver = Observer<PagedList<Cart>> {
        adapter?.submitList(it)
        vNoCartsMessage.visible(it.isEmpty())
    }

    private val adapterStateObserver = Observer<NetworkState> {
        adapter?.setNetworkState(it)
    }

    // Changes the spinner only when the new value differs from its current state: true with
    // isRefreshing false gives xor true and is applied, while true with true is skipped. The
    // change is posted and the view is looked up again, since it may be gone by then.
    private val swipeRefreshObserver = Observer<Boolean> {
        vSwipeRefresh?.apply {
            if (it xor isRefreshing) {
                post { vSwipeRefresh?.isRefreshing = it }
            }
        }
    }

    // Turns the view model's CartRemoved into this fragment's CartDeleted so the host hears of the
    // removal.
    private val eventsObserver = UiEventObserver<CartListViewModel.Event> {
        when (it) {
            is CartListViewModel.Event.CartRemoved -> listener?.onCartListEvent(Event.CartDeleted(it.cart))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first, because viewModelFactory is supplied by it.
        component.inject(this)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_cart_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vSwipeRefresh.setColorSchemeResources(R.color.dk_red, R.color.dk_yellow)
        vRecycler.setHasFixedSize(false)
        vMainFab.setOnClickListener {
            val dialog = AddNewCartDialogFragment.newInstance()
            dialog.show(dkActivity.supportFragmentManager, ADD_NEW_CART_DIALOG_TAG)
            // Keeps the dialog so it can be re-hooked later, and refreshes the list once a cart is
            // added.
            addNewCartDialog = dialog.onCartAdded { viewModel.refreshCartList() }
        }
        vSwipeRefresh.setOnRefreshListener { viewModel.refreshCartList() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The host activity must implement Listener, or this cast throws.
        listener = dkActivity as Listener
        // With the same owner, ViewModelProviders returns the instance already created in
        // onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartListViewModel::class.java)

        // Reattach to an add-cart dialog that is still showing, e.g. after a configuration change
        addNewCartDialog = dkActivity.supportFragmentManager.findFragmentByTag(ADD_NEW_CART_DIALOG_TAG) as? AddNewCartDialogFragment?
        addNewCartDialog?.onCartAdded { viewModel.refreshCartList() }

        // Bound to viewLifecycleOwner so these observers are dropped when the view is destroyed
        // and not doubled when it is recreated.
        viewModel.carts.observe(viewLifecycleOwner, cartsObserver)
        viewModel.adapterNetworkState.observe(viewLifecycleOwner, adapterStateObserver)
        viewModel.swipeLoadingState.observe(viewLifecycleOwner, swipeRefreshObserver)
        viewModel.events.observe(viewLifecycleOwner, eventsObserver)
        viewModel.toastEvent.observe(viewLifecycleOwner, UiEventObserver { dkActivity.toastAction(it) })

        adapter = PagedCartsAdapter(dkActivity.component).setListener(this)
        vRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CartListFragment.adapter
        }
    }

    // Reports the page view with the current session's customer id.
    override fun trackPageView() {
        analytics.viewCartList(dkActivity.session.customerId)
    }

    override fun onPagedCartsAdapterEvent(event: PagedCartsAdapter.Event) {
        when (event) {
            is PagedCartsAdapter.Event.Retry -> viewModel.retryFailedCall()
            is PagedCartsAdapter.Event.CartSelected -> listener?.onCartListEvent(Event.CartSelected(event.cart))
            is PagedCartsAdapter.Event.RemoveCart -> {
                // Only carts that still hold items ask for confirmation; an empty cart is removed
                // at once.
                if (event.cart.items.isNotEmpty()) {
                    popupCartDeleteConfirmation(event.cart)
                } else {
                    viewModel.removeCart(event.cart)
                }
            }
        }
    }

    // Yes removes the cart through the view model; No just dismisses.
    private fun popupCartDeleteConfirmation(cart: Cart) {
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.DeleteCart)
                .setMessage(R.string.AreYouSureCartDeleteQ)
                .setPositiveButton(R.string.Yes, { _, _ -> viewModel.removeCart(cart) })
                .setNegativeButton(R.string.No, { _, _ -> })
                .show()
    }

    companion object {
        /**
         * The same tag shows the dialog and finds it again in onActivityCreated.
         */
        private const val ADD_NEW_CART_DIALOG_TAG = "ADD_NEW_CART_DIALOG"
        fun newInstance() = CartListFragment()
    }
}
