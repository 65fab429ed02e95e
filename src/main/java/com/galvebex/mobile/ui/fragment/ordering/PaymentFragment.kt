/*
 * Shows the order's payment methods and reports the user's choice through a Listener and leaving
 * through a BackListener. setArguments writes the methods, Amex details and initial selection as
 * JSON into the arguments, and onCreate reads them back on first creation. onActivityCreated
 * builds PaymentOptions, whose callbacks keep selectIndex and amexDetails current, and back() then
 * passes that choice on. Google Pay results come from a view model shared with the activity and go
 * straight to the listener.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.AmexDetails
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.creditcards.CreditCardsService
import com.galvebex.mobile.ui.OnBackFragment
import com.galvebex.mobile.ui.Resource
import com.galvebex.mobile.ui.components.checkout.PaymentOptions
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.GooglePayViewModel
import com.galvebex.mobile.util.LocaleHelper
import com.google.android.gms.wallet.PaymentData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.android.synthetic.main.frag_payment_dialog.*

import java.util.Locale

import javax.inject.Inject

class PaymentFragment : DkFragment(), OnBackFragment {

    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var locale: Locale
    @Inject lateinit var gson: Gson
    @Inject lateinit var creditCardsService: CreditCardsService
    @JvmField var cartHasAnAddress = false
    /**
     * Index into methods of the current choice, with -1 meaning none; starting to add a card,
     * PayPal or Google Pay resets it so back() reports nothing.
     */
    @JvmField var selectIndex = -1
    @JvmField var webId = 0
    @JvmField var accessId = 0
    @JvmField var amexDetails: AmexDetails? = null
    @JvmField var methods: List<PaymentMethod> = ArrayList()
    var cart = OldCart()

    private var paymentListener: Listener? = null
    private var backListener: BackListener? = null
    private var cartService: CartService? = null
    private lateinit var paymentOptions: PaymentOptions
    private lateinit var googlePayViewModel: GooglePayViewModel

    interface BackListener {
        fun paymentPageBack(intentData: Uri? = null)
    }

    interface Listener {
        fun onPaymentSelected(method: PaymentMethod, details: AmexDetails?, save: Boolean = false)
        fun onAddCreditCard()
        fun onAddPayPal(backListener: BackListener?)
        fun onGooglePayRequested()
        fun onGooglePaySuccess(paymentData: PaymentData?, backListener: BackListener?)
        fun onGooglePayError(appError: AppError)
    }

    override fun back() {
        // A choice is reported only when selectIndex names an existing method that is neither a
        // NewPayPal nor a NewCreditCard entry; an out-of-range index gives null and the let below
        // skips it.
        if (selectIndex != -1 && methods.getOrNull(selectIndex).let {
                it?.payType != PaymentMethod.Type.NewPayPal && it?.payType != PaymentMethod.Type.NewCreditCard }) {
            methods.getOrNull(selectIndex)?.let {
                // Amex details are sent only with an American Express method; the save flag is
                // always false from here.
                paymentListener?.onPaymentSelected(it, if(it.isAmericanExpress) amexDetails else null, false)
            }
        }

        // Runs whether or not a choice was reported, and after it.
        backListener?.paymentPageBack()
    }

    fun setArgs(webId: Int, accessId: Int) {
        // Creates a bundle only when none exists, so values already put by setArguments stay.
        if (arguments == null) {
            arguments = Bundle()
        }
        arguments?.putInt("webId", webId)
        arguments?.putInt("accessId", accessId)
    }

    fun setArguments(
            methods: List<PaymentMethod>,
            cartHasAnAddress: Boolean,
            details: AmexDetails?,
            selected: PaymentMethod? = null,
            cartService: CartService,
            isReadyForGooglePay: Boolean
    ): PaymentFragment {
        // Reuses any existing bundle, so values put by setArgs are kept alongside these.
        val bundle = arguments ?: Bundle()
        arguments = bundle
        arguments?.apply {
            putString("methodsJson", GalveBexApp.appComponent.gson().toJson(methods))
            putString("cartService", GalveBexApp.appComponent.gson().toJson(cartService))
            putBoolean("cartHasAnAddress", cartHasAnAddress)
            putBoolean("isReadyForGooglePay", isReadyForGooglePay)
            details?.let {
                putString("amexJson", GalveBexApp.appComponent.gson().toJson(details))
            }
            // The first method with the same name and type as selected wins; with [Visa, PayPal,
            // Visa] and selected Visa the index is 0, and it stays -1 when nothing matches.
            var selectedIndex = -1
            methods.forEachIndexed { i, m ->
                if (selectedIndex == -1 && m.name == selected?.name && m.type == selected?.type) {
                    selectedIndex = i
                }
            }
            putInt("selected", selectedIndex)
        }
        return this
    }

    /**
     * Listeners and cartService live only in these fields, not in arguments or saved state, so
     * each instance needs this call.
     */
    fun setListeners(backListener: BackListener, paymentListener: Listener, cartService: CartService): PaymentFragment {
        this.paymentListener = paymentListener
        this.backListener = backListener
        this.cartService = cartService
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first because gson is used just below.
        component.inject(this)
        // Scoped to the activity, so results posted by the activity reach this fragment.
        googlePayViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(GooglePayViewModel::class.java)
        
        // Arguments are parsed only on first creation; with saved state the fields keep their
        // current values.
        if (savedInstanceState == null) {
            arguments?.apply {
                methods = gson.fromJson(getString("methodsJson"), object: TypeToken<List<PaymentMethod>>() { }.type)
                getString("amexJson")?.let {
                    amexDetails = gson.fromJson(it, AmexDetails::class.java)
                }
               cartHasAnAddress = getBoolean("cartHasAnAddress")
                // Clamps anything below -1 to -1, so a stored -5 becomes -1; a missing key also
                // gives -1.
                selectIndex = Math.max(getInt("selected", -1), -1)
            }
        }
    }

    override fun trackPageView() { }

    override fun onResume() {
        super.onResume()
        // A galvebex:// link that reopened the activity is handed to the back listener once
        activity?.intent?.data?.also {
            // Links with any other scheme are left on the intent untouched.
            when(it.scheme) {
                "galvebex" -> {
                    backListener?.paymentPageBack(it)
                    activity?.intent = null
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.frag_payment_dialog, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The observer is tied to this view, so it goes with the view and a rebuilt view adds only
        // its own.
        googlePayViewModel.googlePaymentData.observe(viewLifecycleOwner, Observer{ resource ->
            when(resource) {
                is Resource.Success -> paymentListener?.onGooglePaySuccess(resource.data, backListener)
                is Resource.Error -> paymentListener?.onGooglePayError(resource.error)
                else -> {}
            }
        })


        vPaymentFrame?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color_gray100))
        // populate gets the current methods, selection and Amex details, so the list opens showing
        // the kept choice; isReadyForGooglePay defaults to false without arguments.
        paymentOptions = registerComponent(PaymentOptions(vContainer, dkActivity.component))
                .onPaymentSelected { method, details ->
                    amexDetails = details
                    // indexOfFirst yields -1 when no method matches by name and type, which back()
                    // treats as no choice.
                    selectIndex = methods.indexOfFirst { it.name == method.name && it.type == method.type }
                }
                .populate(methods, cartHasAnAddress, amexDetails, selectIndex, arguments?.getBoolean("isReadyForGooglePay") ?: false)
                .onAddCredit {
                    selectIndex = -1
                    paymentListener?.onAddCreditCard()
                }
                .onAddPayPal {
                    // The loading view shows for two seconds whatever the PayPal step does.
                    show2SecondProgress()
                    selectIndex = -1
                    paymentListener?.onAddPayPal(backListener)
                }
                .onGooglePay {
                    selectIndex = -1
                    paymentListener?.onGooglePayRequested()
                }
        paymentOptions.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer registered on the activity for this data. This fragment's own
        // observer is on its view and went with it.
        googlePayViewModel.googlePaymentData.removeObservers(requireActivity())
        // Also clears the Google Pay data the shared view model holds.
        googlePayViewModel.clearGooglePayData()
    }

    private fun show2SecondProgress() {
        showProgress()
        // The Handler posts to the looper of the calling thread; hideProgress looks the view up
        // again, so with no view by then it does nothing.
        Handler().postDelayed({ -> hideProgress() }, 2000)
    }

    private fun showProgress() {
        // Nothing happens when there is no view yet or the layout lacks vPaymentLoading.
        if(view?.findViewById<View>(R.id.vPaymentLoading) != null)
            view?.findViewById<View>(R.id.vPaymentLoading)?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        if(view?.findViewById<View>(R.id.vPaymentLoading) != null)
            view?.findViewById<View>(R.id.vPaymentLoading)?.visibility = View.GONE
    }

    /**
     * A uri that yields no credit card method is ignored. Registered users are asked whether to
     * save the card and their answer becomes the save flag; other users' cards are passed on with
     * save false.
     */
    fun addCreditCardFrom(uri: Uri) {
        PaymentMethod.fromCreditCardIntent(uri)?.let { method ->
            if (dkActivity.session.isRegistered()) {
                AlertDialog.Builder(requireActivity())
                        .setMessage(resources.getString(R.string.SaveCardQ))
                        .setPositiveButton(R.string.Yes) { _, _ ->
                            paymentListener?.onPaymentSelected(method, null, true) }
                        .setNegativeButton(R.string.No) { _, _ ->
                            paymentListener?.onPaymentSelected(method, null, false) }
                        .show()
            } else {
                paymentListener?.onPaymentSelected(method, null, false)
            }
        }
    }

}
