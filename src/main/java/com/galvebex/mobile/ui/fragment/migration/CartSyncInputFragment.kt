/*
 * Lets the user move their carts to a customer account and then starts the migration. In onCreate
 * the fragment is injected and gets a CartSyncViewModel scoped to this fragment. In
 * onActivityCreated it sets up the list adapter and subscribes three observers to the view model's
 * customers, carts and network state. Every onResume calls load(). From then on the observers
 * drive the UI: the customer spinner feeds updateToCustomer, and the primary button either
 * migrates the carts the adapter has selected or closes the activity.
 */
package com.galvebex.mobile.ui.fragment.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.user.Customer
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.customer.CustomerService
import com.galvebex.mobile.ui.adapter.CartSyncAdapter
import com.galvebex.mobile.ui.adapter.CartSyncItem
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.CartSyncViewModel
import com.galvebex.mobile.ui.util.visible
import kotlinx.android.synthetic.main.frag_cart_sync_input.*
import javax.inject.Inject

class CartSyncInputFragment : DkFragment(), CartSyncAdapter.Listener {

    @Inject
    lateinit var cartRepository: CartRepository
    @Inject
    lateinit var sessionRepository: SessionRepository
    @Inject
    lateinit var customerService: CustomerService

    private lateinit var viewModel: CartSyncViewModel

    private var adapter: CartSyncAdapter? = null

    /**
     * The notice that there are no registrations appears only for a logged-in user whose customer
     * list is empty. Guests just see the guest migration message.
     */
    private val customersObserver = Observer<List<Customer>> { customers ->
        val isGuestUser = dkActivity.session.isGuest()

        vMigrateMessage.setText(if (customers.isNotEmpty()) R.string.MigrateCartsToCustomer else R.string.MigrateCartsAsGuest)

        vNoRegistrationsNotice.visible(!isGuestUser && customers.isEmpty())
        vCustomerSelection.visible(customers.isNotEmpty())

        // The spinner adapter and its listener are rebuilt on every emission. The listener
        // captures this emission's list, so position always indexes the same list the spinner
        // shows.
        vCustomerNumber.adapter = ArrayAdapter<Customer>(vCustomerNumber.context, R.layout.menu_item_small_bld, customers)
        vCustomerNumber.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                viewModel.updateToCustomer(customers[position])
            }
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private val cartsObserver = Observer<List<CartSyncItem>> { items ->
        val carts = items.filterIsInstance<CartSyncItem.Select>().map { it.cart }
        adapter?.setCarts(items)
        if (carts.isNotEmpty()) {
            vPrimaryButton.setText(R.string.Migrate)
            vPrimaryButton.setOnClickListener {
                // If the adapter is gone, an empty list is migrated.
                viewModel.migrateCarts(adapter?.getSelected() ?: emptyList())
            }
        } else {
            vPrimaryButton.setText(R.string.Done)
            vPrimaryButton.setOnClickListener {
                dkActivity.finish()
            }
        }
    }

    private val networkObserver = Observer<NetworkState> { state ->
        loading(state is NetworkState.Loading)
        vErrorMessage.visible(state is NetworkState.Error)
        // When the state is not an Error, the text is set to null, which clears the previous
        // message.
        vErrorMessage.text = (state as? NetworkState.Error)?.error?.message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // The factory is injected, so this has to come after component.inject.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CartSyncViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_cart_sync_input, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment registers as the adapter's listener so that onRetryClick calls reach it.
        val adapter = dkActivity.component.cartSyncAdapter()
        adapter.setListener(this)
        adapter.setNetworkState(NetworkState.Success)
        this.adapter = adapter

        vRecycler.layoutManager = LinearLayoutManager(dkActivity)
        vRecycler.adapter = this.adapter

        // The observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and never touch released views.
        viewModel.customers.observe(viewLifecycleOwner, customersObserver)
        viewModel.carts.observe(viewLifecycleOwner, cartsObserver)
        viewModel.networkState.observe(viewLifecycleOwner, networkObserver)
    }

    override fun trackPageView() = analytics.viewCartMigration()

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the data is fetched again whenever the user comes
        // back to this screen.
        viewModel.load()
    }

    /**
     * A retry reloads only the carts, not the customers.
     */
    override fun onRetryClick() = viewModel.loadCarts()

    /**
     * Safe calls are used because the views may not exist when a network state arrives.
     */
    private fun loading(isLoading: Boolean) {
        vCustomerNumber?.isEnabled = !isLoading
        vPrimaryButton?.isEnabled = !isLoading
        vLoadingOverlay?.visible(isLoading)
        // INVISIBLE keeps the list's layout space, so the overlay covers it without the screen
        // jumping.
        vRecycler?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }
}
