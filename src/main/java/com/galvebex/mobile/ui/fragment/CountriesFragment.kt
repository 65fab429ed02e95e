/*
 * Shows a searchable list of countries and lets the user pick a country and then a currency, which
 * is saved to the guest session. refreshCountries loads a CountriesCache through appCache.
 * doSearch filters that cache and fills the adapter. Tapping a row opens a RadioDialogFragment
 * with that country's currencies, and radioItemSelected sends the session update. When the
 * currency changes and a guest cart exists, the cart is copied before the host activity is told
 * through Listener. countryIso holds the pending choice; it is reset to the session's country when
 * the dialog is dismissed, the update fails, or CNY is chosen.
 */
package com.galvebex.mobile.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvebex.mobile.AppCache
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.domain.CountriesCache
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.data.realm.domain.RealmStr
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.GuestCartManager
import com.galvebex.mobile.repository.cart.RealmGuestCartManager
import com.galvebex.mobile.repository.cart.RealmSelectedCartManager
import com.galvebex.mobile.repository.cart.SelectedCartManager
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.repository.session.UpdateSession
import com.galvebex.mobile.services.locale.Countries
import com.galvebex.mobile.ui.adapter.CountriesAdapter
import com.galvebex.mobile.ui.components.home.CartRestoredDialog
import com.galvebex.mobile.ui.util.SimpleTextWatcher

import icepick.State

import io.realm.Case

import javax.inject.Inject

import kotlinx.android.synthetic.main.frag_countries.*

import retrofit2.Call

class CountriesFragment : DkFragment(), CountriesAdapter.Listener, RadioDialogFragment.Listener {

    /**
     * Pending country choice. It is saved and restored across recreation by the Icepick helper, so
     * it only falls back to the session value when nothing was restored.
     */
    @JvmField @State var countryIso: String? = null

    @Inject lateinit var app: GalveBexApp

    private var cache: CountriesCache? = null
    /**
     * Only one countries request is tracked; refreshCountries cancels the previous one before
     * starting another.
     */
    private var call: Call<Countries>? = null
    private var radioDialogFragment: RadioDialogFragment? = null

    @Inject lateinit var appCache: AppCache
    @Inject lateinit var cartRepository: CartRepository

    private val selectedCartManager: SelectedCartManager = RealmSelectedCartManager()
    private val guestCartManager: GuestCartManager = RealmGuestCartManager()
    @Suppress("SpellCheckingInspection")
    private val CNY: String = "CNY"

    @Inject lateinit var sessionRepository: SessionRepository

    private val adapter by lazy {
        dkActivity.component.countriesAdapter()
    }

    /**
     * The host activity must implement Listener, or this cast throws on first use.
     */
    private val listener by lazy {
        activity as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inject here so the lateinit fields are set before onActivityCreated uses appCache and
        // the repositories.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.frag_countries, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vSwipeRefresh.setColorSchemeResources(R.color.dk_red, R.color.dk_yellow)
        vSearchInput.setHint(R.string.SearchCountries)
        vSearchButton.visibility = View.GONE
        vRecycler.visibility = View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        countryIso = countryIso ?: dkActivity.session.countryIso
        adapter.setListener(this)
        val lmgr = LinearLayoutManager(dkActivity)
        vRecycler.layoutManager = lmgr
        vRecycler.adapter = adapter
        // The first load accepts cached data; pull-to-refresh passes true to force a new fetch.
        refreshCountries(false)
        vSwipeRefresh.setOnRefreshListener { refreshCountries(true) }
        // Reattach to a currency dialog found by its tag after recreation, so its callbacks reach
        // this instance.
        radioDialogFragment = dkActivity.fm.findFragmentByTag(RADIO_DIALOG_TAG) as RadioDialogFragment?
        radioDialogFragment?.setListener(this)
        vSearchInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                doSearch(s?.toString())
            }
        })
    }

    override fun trackPageView() = analytics.viewLocale()

    override fun countrySelected(country: Country) {
        countryIso = country.iso
        // Currencies are stored as RealmStr wrappers; the dialog gets their string values.
        val currencies = country.currencies.map { it.value }
        val title = resources.getString(R.string.SelectACurrency)
        val fragment = RadioDialogFragment()
        fragment.setListener(this)
        fragment.setArgs(currencies, title)
        fragment.show(dkActivity.supportFragmentManager, RADIO_DIALOG_TAG)
        radioDialogFragment = fragment
    }

    override fun radioItemSelected(currencyIso: String?) {
        // CNY can't be chosen here; offer China's website instead
        if (CNY == currencyIso) {
            // China's top-level domain comes from the cached list, falling back to "com" when
            // there is no cache or China is missing from it.
            popupCurrencyNotSupportedDialog(currencyIso, cache?.countries?.firstOrNull { country ->
                country.iso == "CN"
            }?.tld ?: "com")
            resetCountry()
            return
        }
        // The comparison ignores case, so "usd" against a session value of "USD" counts as
        // unchanged, and a null against a null also counts as unchanged.
        val currencyDiffers = !currencyIso.equals(dkActivity.session.currencyIso, true)
        showLoadingDialog(true)
        // A null id means there is no guest cart to carry over.
        val fromCartId = guestCartManager.getMostRecentCartId()
        val guestData = UpdateSession.Guest(currencyIso, countryIso ?: "US")
        sessionRepository.updateSession(guestData).enqueueWith(lifecycle) { response ->
            when (response) {
                is SuccessResponse -> {
                    // The cart is copied only when the currency really changed. Every branch below
                    // ends with exactly one countriesBack call.
                    if (currencyDiffers && fromCartId != null) {
                        launch {
                            try {
                                dkActivity.copyCart(fromCartId)
                            } catch (e: Exception) {
                                // If the copy fails, the user still goes back, just without the
                                // restored-cart dialog.
                                listener.countriesBack(currencyDiffers)
                                return@launch
                            }
                            try {
                                CartRestoredDialog(requireActivity()).showCartRestoredDialog()
                                listener.countriesBack(currencyDiffers)
                            } catch (e: Exception) {
                                listener.countriesBack(currencyDiffers)
                            }
                        }
                    } else {
                        listener.countriesBack(currencyDiffers)
                    }
                }
                is ErrorResponse -> {
                    // On failure, hide the spinner, revert the highlighted country and show the
                    // server's message.
                    showLoadingDialog(false)
                    resetCountry()
                    dkActivity.toastError(response.error.message)
                }
            }
        }
    }

    /**
     * Closing the dialog without a choice reverts the highlight to the session's country.
     */
    override fun radioDialogDismiss() = resetCountry()

    /**
     * Matches substrings of either name or ISO code, ignoring case. For example, "de" matches a
     * country whose ISO is "DE" as well as any name containing "de". A null search becomes "",
     * which matches every country.
     */
    private fun doSearch(search: String?) {
        // There is nothing to filter until the first load has finished.
        cache ?: return
        val countries = cache?.countries
                ?.where()
                ?.beginGroup()
                ?.contains("name", search ?: "", Case.INSENSITIVE)
                ?.or()
                ?.contains("iso", search ?: "", Case.INSENSITIVE)
                ?.endGroup()
                ?.findAll()
                ?.toMutableList() as MutableList<Country>?
        val cnIndex = countries?.indexOfFirst { it.iso == "CN" } ?: 0
        // Make sure China lists CNY among its currencies
        countries?.getOrNull(cnIndex)?.let { country ->
            if (country.currencies?.none { currency -> currency.value == CNY } == true) {
                // The list slot is replaced with the object returned by copyIfManaged, with CNY
                // appended, so China's row offers CNY.
                country.copyIfManaged(dkActivity.realm).apply {
                    currencies.add(RealmStr(CNY))
                }.let { chinaCountry ->
                    countries[cnIndex] = chinaCountry
                }
            }
        }
        adapter.setData(countries ?: mutableListOf())
        // Re-highlight the pending choice after the data changes.
        adapter.selectCountry(countryIso)
    }

    private fun refreshCountries(forceUpdate: Boolean) {
        call?.cancel()
        call = null
        // The callback uses null-safe access to the view because it may run after the view is
        // gone.
        vSwipeRefresh.post { vSwipeRefresh?.setRefreshing(true) }
        call = appCache.getCountriesCache(forceUpdate) { result, _, errorMessage ->
            vSwipeRefresh.post { vSwipeRefresh?.setRefreshing(false) }
            // The result is stored even when there is an error message, but the list is only
            // rebuilt when there is no error.
            cache = result
            call = null
            if (errorMessage.isNullOrEmpty()) {
                // Reapply whatever is typed in the search box so the filter survives a refresh.
                doSearch(vSearchInput.text.toString())
            } else {
                dkActivity.toastError(errorMessage)
            }
        }
        call?.let { monitor(it) }
    }

    private fun resetCountry() {
        // Skipped when detached, because the session is read through the activity.
        if (activity != null) {
            countryIso = dkActivity.session.countryIso
            adapter.selectCountry(countryIso)
        }
    }

    private fun popupCurrencyNotSupportedDialog(currencyIso: String, tld: String) {
        // The web address is built from the country's top-level domain, for example "com" when
        // China's is unknown.
        val countryUrl = app.getWebHostUrl(tld)
        AlertDialog.Builder(requireActivity())
                .setTitle(resources.getString(R.string.CurrencyNotSupported))
                .setMessage(resources.getString(R.string.CurrencyNotSupportedNotice_s, currencyIso))
                .setPositiveButton(R.string.Yes) { _, _ ->
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(countryUrl)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        dkActivity.toastError(R.string.ErrorNoAppFound)
                    }
                }
                .setNegativeButton(R.string.No) { _, _ -> }
                .setIcon(R.drawable.ic_alert_grey600_36dp)
                .show()
    }

    interface Listener {
        /**
         * currencyUpdated is true when the chosen currency differs from the one the session had
         * before the update.
         */
        fun countriesBack(currencyUpdated: Boolean)
    }

    companion object {
        /**
         * The same tag is used to show the dialog and to find it again after recreation.
         */
        private const val RADIO_DIALOG_TAG = "CURRENCY_RADIO_DIALOG"
    }

}
