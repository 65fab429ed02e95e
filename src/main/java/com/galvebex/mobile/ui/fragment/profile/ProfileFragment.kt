/*
 * Shows the signed-in user's profile: name, email, the active customer's company, phone and
 * shipping address, and a spinner for switching between the user's customers, plus buttons that
 * open other screens. Each onResume calls refresh, which reloads the session on the IO dispatcher
 * and then runs updateUserInfo. That method fetches the user and the customers in parallel and
 * posts them into the ProfileViewModel LiveData. The observers registered in onActivityCreated
 * draw the views from that data. Choosing another customer updates the session and refreshes
 * again, and any coroutine failure goes through exceptionHandler, which stops the pull-to-refresh
 * indicator.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.AppCache
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.user.User
import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.repository.session.UpdateSession
import com.galvebex.mobile.services.customer.CustomerService
import com.galvebex.mobile.services.user.UserService
import com.galvebex.mobile.ui.activity.AddressActivity
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.activity.LogoutResponse
import com.galvebex.mobile.ui.activity.MyListActivity
import com.galvebex.mobile.ui.activity.OrderHistoryActivity
import com.galvebex.mobile.ui.activity.PackingListsActivity
import com.galvebex.mobile.ui.activity.PartTracingActivity
import com.galvebex.mobile.ui.activity.SettingsActivity
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.ProfileViewModel
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import io.realm.Realm
import javax.inject.Inject
import kotlinx.android.synthetic.main.frag_profile.*
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProfileFragment : DkFragment() {

    /**
     * Returns early when nothing usable is selected or the customer has no id. It acts only when
     * the chosen id differs from the session's customerId, so a selection that already matches the
     * session, such as the one customersObserver sets, does nothing.
     */
    private val onCustomerSelectListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>) {
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val userCustomer = parent?.selectedItem as UserCustomer? ?: return
            val customerId = userCustomer.customer?.id ?: return
            activity?.let { activity ->
                if (activity is DkToolBarActivity && activity.session.customerId != customerId) {
                    // The session is updated with the new customer id and awaited before refresh
                    // runs, so the reloaded session carries that id and updateUserInfo picks the
                    // matching active customer. refresh(false) is used because the indicator has
                    // already been turned on here.
                    activity.launch(exceptionHandler) {
                        if (activity.vProfileSection != null) {
                            activity.vProfileSection.post { activity.vProfileSection?.isRefreshing = true }
                        }
                        withContext(Dispatchers.IO) {
                            activity.sessionRepository.updateSession(UpdateSession.User(customerId)).await()
                        }
                        refresh(false)
                    }
                }
            }
        }
    }

    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var tracker: GalveBexTracker
    @Inject
    lateinit var appCache: AppCache
    @Inject
    lateinit var userService: UserService
    @Inject
    lateinit var customerService: CustomerService
    @Inject
    lateinit var sessionRepository: SessionRepository
    @Inject
    lateinit var localeHelper: LocaleHelper
    @Inject
    lateinit var imm: InputMethodManager
    private lateinit var viewModel: ProfileViewModel
    private lateinit var customersArrayAdapter: ArrayAdapter<UserCustomer>

    private var realm: Realm? = null

    /**
     * Handles failures from coroutines launched by refresh and by the customer switch. It turns
     * off the refresh indicator, which would otherwise keep spinning, then passes the exception to
     * the activity only if it is a DkToolBarActivity. The null check covers a view that is already
     * gone.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, exception ->
        if (vProfileSection != null) {
            if (vProfileSection.isRefreshing) {
                vProfileSection.post { vProfileSection?.isRefreshing = false }
            }
        }

        (activity as? DkToolBarActivity)?.handleCoroutineExc(context, exception)
    }

    /**
     * A null customer hides the user, customer and button sections and shows the no-registration
     * notice instead. Company and phone rows are hidden when blank. The shipping address is built
     * only after the countries cache answers; an error is logged, but the callback still uses
     * data, and a null address hides its section.
     */
    private val activeCustomerObserver = Observer<UserCustomer> { userCustomer ->
        vUserSection.visible(userCustomer != null)
        vCustomerSection.visible(userCustomer != null)
        vButtonGroup.visible(userCustomer != null)
        vNoRegNotice.visible(userCustomer == null)

        userCustomer?.customer?.let { customer ->
            vCompanyName.visible(!customer.address?.company.isNullOrBlank())
            vCompanyName.text = customer.address?.company
            vPhoneNumber.visible(!customer.contactInfo?.phone.isNullOrBlank())
            vPhoneNumber.text = customer.contactInfo?.phone

            appCache.getCountriesCache { data, _, error ->
                error?.let { message ->
                    Timber.w(message)
                }
                val shippingAddressText =
                    customer.address?.formattedAddress(RealmUtils.convertToList(data.countries))
                vShippingAddressSection.visible(shippingAddressText != null)
                vShippingAddress.text = shippingAddressText
            }?.let { monitor(it) }
        }
    }

    private val userObserver = Observer<User> { user ->
        vName.text = user.displayName
        vEmail.text = user.email
    }

    /**
     * The listener is detached while items are replaced and the selection is set, then attached
     * again. Example: session customerId 42 and customer ids [7, 42] give index 1, which is
     * selected. If 42 is missing, indexOf returns -1 and no selection is made; an empty list gives
     * the empty range 0..-1.
     */
    private val customersObserver = Observer<List<UserCustomer>> { userCustomers ->
        vCustomerSection.visible(userCustomers.isNotEmpty())
        vCustomerNumber.apply {
            onItemSelectedListener = null
            customersArrayAdapter.clear()
            customersArrayAdapter.addAll(userCustomers)
            adapter = customersArrayAdapter

            val customerId = dkActivity.session.customerId
            val customerIds = userCustomers.map { it.customer?.id }
            val selectedIndex = customerIds.indexOf(customerId)
            if (selectedIndex in 0..(count - 1)) {
                setSelection(selectedIndex)
            }
            onItemSelectedListener = onCustomerSelectListener
        }
    }

    /**
     * The cast throws if the host activity does not implement Listener.
     */
    private val listener: Listener
        get() = dkActivity as ProfileFragment.Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // The Realm opened here is closed in onDestroyView; onViewCreated opens a new one when the
        // view is created again.
        realm = GalveBexApp.appComponent.newRealmInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.frag_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (realm == null) realm = GalveBexApp.appComponent.newRealmInstance()

        // Every section starts hidden, and the observers show the right ones once data arrives.
        vUserSection.visible(false)
        vCustomerSection.visible(false)
        vShippingAddressSection.visible(false)
        vButtonGroup.visible(false)
        vNoRegNotice.visible(false)

        vProfileSection.setColorSchemeResources(R.color.dk_red, R.color.dk_yellow)

        vLogOut.setOnClickListener { promptUserForLogout() }
        vNoRegLogOut.setOnClickListener { promptUserForLogout() }
        vMyListBtn.setOnClickListener { dkActivity.startActivity(Intent(dkActivity, MyListActivity::class.java)) }
        vOrdersBtn.setOnClickListener { dkActivity.startActivity(Intent(dkActivity, OrderHistoryActivity::class.java)) }
        vAddressesBtn.setOnClickListener {
            dkActivity.startActivity(AddressActivity.intent(dkActivity))
        }
        vPackingListsBtn.setOnClickListener { dkActivity.startActivity(Intent(dkActivity, PackingListsActivity::class.java)) }
        vNoRegContactBtn.setOnClickListener {
            // ACTION_DIAL opens the dialer with the support number filled in without placing the
            // call; with no app to handle it, a warning toast is shown instead.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:${localeHelper.supportPhoneNumber}")
            try {
                startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                dkActivity.toastWarning(R.string.NoPhoneAppFound)
            }
        }
        vPartTracingBtn.setOnClickListener { dkActivity.startActivity(Intent(dkActivity, PartTracingActivity::class.java)) }
        vAppSettingBtn.setOnClickListener { dkActivity.startActivity(Intent(dkActivity, SettingsActivity::class.java)) }
        vContactUs.setOnClickListener {
            dkActivity.startFeedBackActivity()
        }
        vterm_condition_link.setOnClickListener {
            // The click does nothing while realm is null, which is the case after onDestroyView
            // until onViewCreated opens it again.
            realm?.let {
                // Reads the first stored AppSettings row for the terms URL.
                val appSettings = it.where(AppSettings::class.java).findFirst()
                dkActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(appSettings?.termsAndConditionsUrl)
                    )
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // if a guest user arrives here, report it and treat the user as logged out
        assertIsNotGuest(dkActivity)

        // The adapter must exist before customersObserver runs, because that observer fills it.
        customersArrayAdapter = ArrayAdapter(dkActivity, R.layout.menu_item_medium_bld, ArrayList())

        viewModel = ViewModelProviders.of(this, dkActivity.viewModelFactory)[ProfileViewModel::class.java]
        viewModel.user.observe(this, userObserver)
        viewModel.activeCustomer.observe(this, activeCustomerObserver)
        viewModel.userCustomers.observe(this, customersObserver)

        vProfileSection?.setOnRefreshListener {
            // Guests get no reload from a pull.
            if (!dkActivity.session.isGuest()) refresh(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, with the indicator shown.
        refresh(true)
    }

    override fun trackPageView() {
        analytics.viewMyGalvebex()
    }

    /**
     * runAnimation only decides whether the indicator is turned on at the start; a successful run
     * always turns it off, and a failed run leaves that to exceptionHandler.
     */
    fun refresh(runAnimation: Boolean) {
        if (vProfileSection != null && runAnimation) {
            vProfileSection.post { vProfileSection?.isRefreshing = true }
        }
        launch(exceptionHandler) {
            val session = withContext(Dispatchers.IO) {
                dkActivity.sessionRepository.refreshSession().await()
            }
            updateUserInfo(session)
            vProfileSection?.post { vProfileSection?.isRefreshing = false }
        }
    }

    /**
     * After confirmation it logs out, hides the loading dialog and calls listener.userLoggedOut
     * even when the response is an error, which is only logged.
     */
    private fun promptUserForLogout() {
        AlertDialog.Builder(requireActivity())
            .setTitle(resources.getString(R.string.LogOutQ))
            .setMessage(resources.getString(R.string.AreYouSureLogoutQ))
            .setPositiveButton(R.string.Yes) { _, _ ->
                dkActivity.logoutUser { response ->
                    showLoadingDialog(false)
                    if (response is LogoutResponse.Error) Timber.e("Logout unsuccessful")
                    listener.userLoggedOut()
                }
            }
            .setNegativeButton(R.string.No) { _, _ -> }
            .setIcon(R.drawable.ic_alert_grey600_36dp)
            .show()
    }

    private fun assertIsNotGuest(activity: DkToolBarActivity) {
        if (activity.session.isGuest()) {
            Timber.e("Guest user accessed Profile Fragment")
            activity.tracker.trackError(activity, "Guest user accessed Profile Fragment")
            // Reports the guest access and hands control to the host as if the user had logged
            // out.
            listener.userLoggedOut()
        }
    }

    /**
     * The locale and currency text comes from the countries cache callback, apart from the network
     * fetch below.
     */
    private suspend fun updateUserInfo(session: AppSession) {
        appCache.getCountriesCache { data, _, error ->
            error?.let { message ->
                Timber.w(message)
            }
            vCountryCurrency.text = session.localeDisplayText(RealmUtils.convertToList(data.countries))
        }?.let { monitor(it) }

        // The user and the customers are requested at the same time and both are awaited. If
        // either request throws, the exception reaches exceptionHandler and nothing is posted.
        val (fetchedUser, fetchedCustomers) = withContext(Dispatchers.IO) {
            val fetchedUser = async { userService.getUser().await() }
            val fetchedCustomers = async { customerService.getCustomers().await().results }
            Pair(fetchedUser.await(), fetchedCustomers.await())
        }

        // postValue hands the values to the main thread, where the observers draw them.
        viewModel.user.postValue(fetchedUser)
        viewModel.userCustomers.postValue(fetchedCustomers)
        // The active customer is the fetched one whose id equals session.customerId, or null when
        // none matches, which shows the no-registration notice.
        viewModel.activeCustomer.postValue(fetchedCustomers.find { it.customer?.id == session.customerId })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once realm is null, the terms link does nothing until onViewCreated opens a new
        // instance.
        realm?.close()
        realm = null
    }

    /**
     * Implemented by the host activity and called after logout and when a guest reaches this
     * screen.
     */
    interface Listener {
        fun userLoggedOut()
    }
}
