/*
 * Builds the home screen by wiring a location banner and a column of card components to LiveData
 * streams from a fragment-scoped MainViewModel. An activity-scoped SharedMainViewModel carries
 * refresh requests in and cart state out. Data loads start from three places: a refresh request
 * from the shared model, a pull-to-refresh gesture, and onResume. Every observer is bound to
 * viewLifecycleOwner, so it stops delivering once the view is destroyed.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.services.shipping.ShippingCutoff
import com.galvebex.mobile.ui.Resource
import com.galvebex.mobile.ui.UiEventObserver
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.MediumInfoCard
import com.galvebex.mobile.ui.components.home.FeedbackCard
import com.galvebex.mobile.ui.components.home.LoginCard
import com.galvebex.mobile.ui.components.home.SearchCard
import com.galvebex.mobile.ui.models.MainViewModel
import com.galvebex.mobile.ui.models.ProductInformation
import com.galvebex.mobile.ui.models.SharedMainViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.frag_main.*

class MainFragment : DkFragment() {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private lateinit var shippingCard: MediumInfoCard
    private lateinit var loginCard: LoginCard
    private lateinit var searchCard: SearchCard
    private var feedbackCard: FeedbackCard? = null

    private var sharedMainViewModel: SharedMainViewModel? = null
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view model lookup below, which reads viewModelFactory.
        component.inject(this)

        // The view model is keyed to this fragment's own store, so it is separate from the
        // activity-level one obtained later.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MainViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vSwipeRefresh.setColorSchemeResources(R.color.dk_red, R.color.dk_yellow)
        trackPageView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This model is scoped to the activity rather than the fragment. It stays null when no
        // activity is attached, and every later use of it is null-safe.
        sharedMainViewModel = activity?.run {
            ViewModelProviders.of(this, viewModelFactory)[SharedMainViewModel::class.java]
        }

        // A refresh request from the shared model reloads this screen's data.
        sharedMainViewModel?.refreshRequest?.observe(viewLifecycleOwner, Observer {
            viewModel.load()
        })

        vSwipeRefresh.setOnRefreshListener {
            // The spinner is cleared through a posted call instead of waiting for load(). Progress
            // is instead shown by the cards, such as the search card's loading state.
            vSwipeRefresh.post {
                vSwipeRefresh?.isRefreshing = false
            }
            viewModel.load()
        }

        // Each card is registered so that attachAll below can attach them together. Three cards go
        // into vColumn1, and the login card goes into vAccountSection.
        shippingCard = registerComponent(MediumInfoCard(vColumn1, dkActivity.component))

        loginCard = registerComponent(LoginCard(vAccountSection, dkActivity.component))
            .onDismiss { viewModel.dismissLoginCard() }

        searchCard = registerComponent(SearchCard(vColumn1, dkActivity.component))

        feedbackCard = registerComponent(
            FeedbackCard(
                vColumn1,
                dkActivity.component,
                activity as DkToolBarActivity
            )
        )
        // The shipping card stays hidden until a cutoff notification with data arrives.
        shippingCard.show(false)

        componentsArray.attachAll()

        // The cards must be created before these observers run, because the observers read the
        // lateinit card fields.
        viewModel.apply {
            userCustomer.observe(viewLifecycleOwner, showUserBannerObserver)
            showLogin.observe(viewLifecycleOwner, showLoginObserver)
            shippingNotification.observe(viewLifecycleOwner, shippingCutoffObserver)
            primaryCart.observe(viewLifecycleOwner, primaryCartObserver)
            productInfo.observe(viewLifecycleOwner, productInfoObserver)
            toastEvents.observe(
                viewLifecycleOwner,
                UiEventObserver { action -> dkActivity.toastAction(action) }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // shouldReload chooses between a full load and a refresh of the active cart only.
        if (viewModel.shouldReload()) {
            viewModel.load()
        } else {
            viewModel.loadActiveCart()
        }
    }

    // The banner shows only for a successful result whose customer has an address, filled with the
    // first name, city and postal code. Loading leaves the banner as it is, and any other state
    // hides it.
    private val showUserBannerObserver = Observer<Resource<UserCustomer?>> { state ->
        when (state) {
            is Resource.Success -> {
                if (state.data != null && state.data.customer?.address != null) {
                    vLocationBanner.visibility = View.VISIBLE
                    vLocationBannerText.text = getString(
                        R.string.deliver_to_s_in_location,
                        state.data.customer?.address?.firstName,
                        state.data.customer?.address?.city,
                        state.data.customer?.address?.postalCode
                    )
                    return@Observer
                } else {
                    vLocationBanner.visibility = View.GONE
                }
            }
            is Resource.Loading -> {
                // Keep the banner as it is while loading
            }
            else -> {
                vLocationBanner.visibility = View.GONE
            }
        }
    }

    private val showLoginObserver = Observer<Boolean> { showing ->
        loginCard.show(showing)
        // Showing the login card hides the banner. Hiding the login card does not bring the banner
        // back; that waits for the next userCustomer emission.
        if (showing) {
            vLocationBanner.visibility = View.GONE
        }
    }

    private val showMyListObserver = Observer<Boolean> { }

    // The card is shown only for a Success that carries non-null data, and the early return skips
    // the hide at the end. Loading, error and null data all fall through to hide the card.
    private val shippingCutoffObserver = Observer<Resource<ShippingCutoff?>> { state ->
        when (state) {
            is Resource.Success -> {
                state.data?.let {
                    shippingCard.setIcon(R.drawable.ic_baseline_local_shipping_48)
                        .setText(it.message)
                        .onClickOk { viewModel.dismissShippingCutoff() }
                        .show(true)
                    return@Observer
                }
            }
            else -> {}
        }
        shippingCard.show(false)
    }

    // Loading marks the shared cart as refreshing, and a non-success, non-loading state clears
    // that flag. Success passes the cart, which may be null, on to the shared model.
    private val primaryCartObserver = Observer<Resource<Cart?>> { state ->
        when (state) {
            is Resource.Success -> {
                sharedMainViewModel?.updatePrimaryCart(state.data)
            }
            is Resource.Loading -> {
                sharedMainViewModel?.isPrimaryCartRefreshing(true)
            }
            else -> {
                sharedMainViewModel?.isPrimaryCartRefreshing(false)
            }
        }
    }

    private val productInfoObserver = Observer<Resource<ProductInformation>> { state ->
        searchCard.loading(state is Resource.Loading)
        when (state) {
            is Resource.Success -> {
                val productInfo = state.data as ProductInformation
                // Recent entries without a category are dropped by mapNotNull. A null error
                // message below becomes an empty string.
                searchCard.populate(
                    productInfo.superCategories,
                    productInfo.recentCategories.mapNotNull { it.category })
            }
            is Resource.Error -> searchCard.error(state.error.message.orEmpty())
            else -> {}
        }
    }

    // Because onViewCreated calls this, a page view is logged each time the view is recreated.
    override fun trackPageView() {
        analytics.viewHomepage()
    }

    companion object {

        fun newInstance() = MainFragment()
    }
}
