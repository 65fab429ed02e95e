/*
 * Shows checkout payment choices. These are an add-credit-card card, an add-PayPal card, a Google
 * Pay button, and a radio list of the remaining methods, with extra American Express fields below.
 * Callers register callbacks through chained setters and then call populate, which rebuilds the
 * list and picks the preselected row. Tapping a row checks its radio among its siblings and shows
 * or hides the Amex fields. It then reports the method to the selection listener, adding Amex
 * details read from the text fields at that moment.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.AmexDetails
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.assignNewViewId
import com.galvebex.mobile.ui.util.children
import com.galvebex.mobile.ui.util.visible

class PaymentOptions(
    viewGroup: ViewGroup,
    component: ActivityComponent
) : UiComponent(R.layout.c_payment_options, viewGroup, component) {

    private val vAddCredit = getView(R.id.vAddCreditCardCard) as CardView
    private val vAddPayPal = getView(R.id.vAddPayPalCard) as CardView
    private val vGooglePayButton = getView<View>(R.id.vGooglePayButtonLayout)
    private val vPaymentError = getView(R.id.vPaymentError) as TextView
    private val vRadios = getView(R.id.vRadios) as ViewGroup
    private val vAmexDetails = getView<View>(R.id.vAmexDetails)
    private val vAmexRefNum = getView(R.id.vAmexRefNum) as EditText
    private val vAmexDesc1 = getView(R.id.vAmexDesc1) as EditText
    private val vAmexDesc2 = getView(R.id.vAmexDesc2) as EditText
    private val vAmexDesc3 = getView(R.id.vAmexDesc3) as EditText
    private val vAmexDesc4 = getView(R.id.vAmexDesc4) as EditText
    private val vPaymentListFrame = getView(R.id.vPaymentListFrame) as ViewGroup
    private val vRefNumLabel = getView(R.id.vRefNumLabel) as TextView
    private val vAmexDesc1Label = getView(R.id.vAmexDesc1Label) as TextView
    private val vAddCreditText = getView(R.id.vAddCredit) as TextView
    private val vAddCreditCardSubContainer = getView(R.id.vAddCreditCardSubContainer) as ViewGroup
    private val vAddPayPalSubContainer = getView(R.id.vAddPayPalSubContainer) as ViewGroup

    /**
     * Held in a field because the click listener set in init reads it on each tap, so it can be
     * registered at any time. PayPal and Google Pay instead set their view listeners directly.
     */
    private var onAddCredit: ((View) -> Unit)? = null
    private var paySelectListener: ((PaymentMethod, AmexDetails?) -> Unit)? = null
    private var cartHasAnAddress = false

    init {
        vAddCredit.setOnClickListener { onAddCredit?.invoke(it) }
        vPaymentListFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color_gray100))
        vAddCreditCardSubContainer.setBackgroundColor(ContextCompat.getColor(activity,
            R.color.cardBackground))
        vAddCredit.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))
        vAddPayPal.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))
        vAddPayPalSubContainer.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))
        vAmexRefNum.setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        vRefNumLabel.setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        vAmexRefNum.setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        vAmexDesc1Label.setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        vAmexDesc1.setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        vAmexDesc2.setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        vAmexDesc3.setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        vAmexDesc4.setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        vAddCreditText.setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
    }

    /**
     * The row click lambdas read this field when tapped, so registering it after populate still
     * takes effect.
     */
    fun onPaymentSelected(l: (PaymentMethod, AmexDetails?) -> Unit): PaymentOptions {
        paySelectListener = l
        return this
    }

    fun onAddCredit(l: (View) -> Unit): PaymentOptions {
        onAddCredit = l
        return this
    }

    fun onAddPayPal(l: (View) -> Unit): PaymentOptions {
        // Each call replaces the earlier click listener on the card.
        vAddPayPal.setOnClickListener { l(it) }
        return this
    }

    fun onGooglePay(l: (View) -> Unit): PaymentOptions {
        vGooglePayButton.setOnClickListener { l(it) }
        return this
    }

    /**
     * A selectIndex of -1, the default, matches no row, so no radio is checked and the Amex fields
     * stay hidden.
     */
    fun populate(
        methods: List<PaymentMethod>,
        cartHasAnAddress: Boolean,
        amexDetails: AmexDetails? = null,
        selectIndex: Int = -1,
        isReadyForGooglePay: Boolean
    ): PaymentOptions {

        this.cartHasAnAddress = cartHasAnAddress

        // A null amexDetails leaves whatever text the fields already hold.
        amexDetails?.let {
            vAmexDesc1.setText(it.desc1)
            vAmexDesc2.setText(it.desc2)
            vAmexDesc3.setText(it.desc3)
            vAmexDesc4.setText(it.desc4)
            vAmexRefNum.setText(it.referenceNumber)
        }

        setAmexDetailVisibility(methods.getOrNull(selectIndex))

        // Clears rows from any earlier populate so repeated calls do not stack duplicates.
        vRadios.removeAllViews()
        val creditCardOption = methods.firstOrNull { it.payType == PaymentMethod.Type.NewCreditCard }
        val payPalOption = methods.firstOrNull { it.payType == PaymentMethod.Type.NewPayPal }
        val googlePayOption = methods.firstOrNull { it.payType == PaymentMethod.Type.GooglePay }

        vAddCredit.visible(creditCardOption != null)
        // Without an address the credit card card gets the gray pill drawable. Otherwise the card
        // color is set again, because an earlier populate may have applied the gray drawable.
        if(!cartHasAnAddress) {
            vAddCredit.setBackgroundResource(R.drawable.button_gray_pill)
            vAddCreditCardSubContainer.setBackgroundResource(R.drawable.button_gray_pill)
        } else {
            vAddCreditCardSubContainer.setBackgroundColor(ContextCompat.getColor(activity,
                R.color.cardBackground))
            vAddCredit.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))

        }
        vAddPayPal.visible(payPalOption != null)

        // Renames the caller's PaymentMethod objects in place, and only the first match of each
        // type.
        creditCardOption?.name = resources.getString(R.string.CreditCard)
        payPalOption?.name = resources.getString(R.string.PayPal)

        // Show the Google Pay button only when Google Pay is ready and offered.
        vGooglePayButton.visible(isReadyForGooglePay && googlePayOption != null)

        // Add the rest of the non special options
        val radios = methods.filterNot {
            // Special types are dropped and the rest keep their order. mapIndexed pairs each row
            // view with its index in this filtered list. For example, [NewCreditCard, Visa,
            // NewPayPal, Amex] gives [(0, Visa row), (1, Amex row)], so a selectIndex of 1 picks
            // the Amex row.
            it.payType == PaymentMethod.Type.NewPayPal
                || it.payType == PaymentMethod.Type.NewCreditCard
                || it.payType == PaymentMethod.Type.GooglePay
                || it.payType == PaymentMethod.Type.ApplePay
        }.mapIndexed { i, p ->
            i to addRadio(vRadios, p) {
                // For Amex the details are built from the current field text at tap time, so edits
                // made after populate are reported.
                paySelectListener?.invoke(
                    p,
                    if (!p.isAmericanExpress) null
                    else {
                        AmexDetails(
                            vAmexDesc1.text.toString(),
                            vAmexDesc2.text.toString(),
                            vAmexDesc3.text.toString(),
                            vAmexDesc4.text.toString(),
                            vAmexRefNum.text.toString()
                        )
                    }
                )
            }
        }

        radios.firstOrNull { it.first == selectIndex }?.second?.let { select(it) }
        // Recomputes Amex visibility from the matched row's tag, overriding the earlier call. If
        // no row matches, the tag lookup yields null and the fields are hidden.
        setAmexDetailVisibility(radios.firstOrNull { it.first == selectIndex }?.second?.tag as PaymentMethod?)

        return this
    }

    private fun setAmexDetailVisibility(selected: PaymentMethod?) {
        // Null or non-Amex methods hide the fields.
        vAmexDetails.visible(selected?.isAmericanExpress ?: false)
    }

    private fun addRadio(
        group: ViewGroup,
        method: PaymentMethod,
        l: ((View) -> Unit)? = null
    ): View {
        // Inflated without attaching so its layout params come from the group; it is added
        // explicitly below.
        val v = inflater.inflate(R.layout.radio_icon_text, group, false)
        v.findViewById<CardView>(R.id.vPayRowCard).setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))
        v.findViewById<TextView>(R.id.vCardNameAndEndingDigit).setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        v.findViewById<TextView>(R.id.vExpiresOn).setTextColor(ContextCompat.getColor(activity,
            R.color.textPrimary))
        // select tells rows apart by comparing radio ids, so each inflated row's radio needs its
        // own id.
        radio(v).assignNewViewId()
        v.findViewById<TextView>(R.id.vCardNameAndEndingDigit).text = method.name
        // The tag carries the method back to the click handler and to populate's preselection.
        v.tag = method
        group.addView(v)
        // Order matters: the radio is checked and the Amex fields updated before the caller's
        // callback runs.
        v.setOnClickListener {
            if (it != null) select(it)
            setAmexDetailVisibility(v.tag as PaymentMethod)
            l?.invoke(it)
        }
        return v
    }

    /**
     * Looks for the first RadioButton among the children of the row's first child. select, by
     * contrast, assumes the radio is the very first of those children.
     */
    private fun radio(view: View): RadioButton {
        return ((view as ViewGroup).children().first() as ViewGroup)
            .children().first { it is RadioButton }
            as RadioButton
    }

    /**
     * Walks every sibling row in the parent and checks only the radio whose id equals the tapped
     * row's radio id. All others are unchecked, so at most one stays checked.
     */
    private fun select(view: View) {
        (view.parent as ViewGroup).children().forEach {
            val vr = ((it as ViewGroup).children().first() as ViewGroup).children().first() as RadioButton
            vr.isChecked = vr.id == (((view as ViewGroup).children().first() as ViewGroup).children().first() as RadioButton).id
        }
    }
}
