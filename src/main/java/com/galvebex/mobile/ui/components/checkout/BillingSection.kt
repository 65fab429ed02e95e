/*
 * Shows the cart's billing address and chosen payment method with a brand logo and a completion
 * icon, and hands the list of saved payment methods to a caller-supplied edit callback. populate
 * stores the billing, the payment and a copy of the methods, then switches between the add-payment
 * label and the edit button. It then fills the address and payment text, sets the status icon and
 * hides the loading bar. Completion requires a payment and a complete address; the address is not
 * needed when billing explicitly says it is not required.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class BillingSection(viewGroup: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.checkout_billing, viewGroup, component),
    LoadComponent,
    FormComponent {

    private val vLoading = getView<View>(R.id.vHorizontalLoading)
    private val vEditButton = getView<View>(R.id.vEditButton)
    private val vCardLogo = getView<ImageView>(R.id.vCardLogo)
    private val vBillingAddress = getView<TextView>(R.id.vBillingAddress)
    private val vCardEndingDigit = getView<TextView>(R.id.vCardEndingDigit)
    private val vAddPayment = getView<TextView>(R.id.vAddPaymentLabel)
    private val vStatus = getView<ImageView>(R.id.vStatus)
    private val vPaymentContainer = getView<ViewGroup>(R.id.vPaymentContainer)
    private val vPaymentHeader = getView<TextView>(R.id.vPaymentHeader)

    private var billing: CartBilling? = null
    private var payment: PaymentMethod? = null
    private val methods = ArrayList<PaymentMethod>()

    init {
        component.inject(this)
        vPaymentHeader.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vPaymentContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.checkoutCardColor))
        vBillingAddress.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vCardEndingDigit.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))

        vAddPayment.setTextColor(ContextCompat.getColor(activity, R.color.dk_red))

    }

    /**
     * Both the edit button and the add-payment label pass the same internal list, which later
     * populate calls clear and refill, so a caller that keeps the reference sees the newest
     * methods.
     */
    fun onEditPaymentMethod(l: (List<PaymentMethod>) -> Unit) = apply {
        vEditButton.setOnClickListener { l(methods) }
        vAddPayment.setOnClickListener { l(methods) }
    }

    override fun loading(loading: Boolean) {
        vLoading.visible(loading)
    }

    fun populate(
            billing: CartBilling?,
            payment: PaymentMethod?,
            methods: List<PaymentMethod>
    ) {
        this.billing = billing
        this.payment = payment
        // Copies the entries so the section keeps no reference to the caller's list.
        this.methods.run { clear(); addAll(methods) }
        setAddPaymentVisibility(payment != null)
        // With no payment, the address and payment texts keep whatever an earlier populate wrote.
        if (payment != null) {
            vBillingAddress.text = billing?.address?.street
            // takeLast keeps up to four trailing characters, so a name of Visa 1234 gives 1234; a
            // name shorter than four characters is kept whole.
            val cardDigits = payment.name?.takeLast(4)
            // Card brands keep this ending-in text, while the PayPal, Google Pay, Apple Pay and
            // fallback branches below replace it with the full name.
            if (cardDigits != null) setPaymentName(cardDigits, true)

            // The first matching flag wins, so the order of these checks decides the logo if more
            // than one flag is true.
            when {
                payment.isAmericanExpress -> vCardLogo.setImageResource(R.drawable.amex)
                payment.isVisa -> vCardLogo.setImageResource(R.drawable.visa)
                payment.isMaster -> vCardLogo.setImageResource(R.drawable.mastercard)
                payment.isDiscover -> vCardLogo.setImageResource(R.drawable.discover)
                payment.isPaypal -> {
                    vCardLogo.setImageResource(R.drawable.paypal)
                    payment.name?.let { setPaymentName(it, false) }
                }
                payment.isGooglePay -> {
                    vCardLogo.setImageResource(R.drawable.gpay_acceptance_mark_800)
                    payment.name?.let { setPaymentName(it, false) }
                }
                payment.isApplePay -> {
                    vCardLogo.setImageResource(R.drawable.ic_apple_pay_mark)
                    payment.name?.let { setPaymentName(it, false) }
                }
                else -> {
                    vCardLogo.setImageResource(R.drawable.ic_baseline_credit_card_24)
                    payment.name?.let { setPaymentName(it, false) }
                }
            }
        }
        setStatus(isComplete())
        loading(false)
    }

    /**
     * The blank first write is always replaced by one of the two branches below.
     */
    private fun setPaymentName(value: String, cardEndingDigit: Boolean){
        vCardEndingDigit.text = " "
        if(cardEndingDigit)
            vCardEndingDigit.text =
            vCardEndingDigit.context.getString(R.string.endingIn) + " "+ value
        else
            vCardEndingDigit.text = value
    }

    override fun isComplete(): Boolean =
            addressComplete() && paymentComplete()

    private fun addressComplete(): Boolean {
        // Only an explicit false skips the check; a null billing or null flag falls through, and a
        // null billing or address then makes the section incomplete.
        if(billing?.isBillingAddressRequired == false) return true
        return billing?.address?.isComplete(false, false, false) ?: false
    }

    private fun paymentComplete(): Boolean = payment != null

    /**
     * Exactly one of the two controls is visible, and both open the same edit callback.
     */
    private fun setAddPaymentVisibility(hasPayment: Boolean) {
        if(!hasPayment){
            vAddPayment.visibility = View.VISIBLE
            vEditButton.visibility = View.GONE

        }else{
            vAddPayment.visibility = View.GONE
            vEditButton.visibility = View.VISIBLE
        }
    }

    private fun setStatus(isComplete: Boolean): BillingSection = apply {
        vStatus.setImageResource(
                if (isComplete) R.drawable.ic_done_green_700_24dp
                else R.drawable.ic_error_red_600_24dp
        )
    }

}
