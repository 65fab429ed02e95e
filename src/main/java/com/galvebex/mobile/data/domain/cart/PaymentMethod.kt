/*
 * Models a payment choice whose kind is kept as a free-form type string and read through payType.
 * payType maps that string to a Type constant that carries an icon token, and every boolean check
 * and the icon text depend on it. Companion factories build instances from a PayPal nonce, Google
 * Pay data or a card-entry redirect URI.
 */
package com.galvebex.mobile.data.domain.cart

import android.net.Uri
import com.galvebex.mobile.data.googlepay.GooglePaymentData
import com.galvebex.mobile.data.realm.domain.Address

open class PaymentMethod(
        var id: String,
        var name: String? = null,
        var type: String? = null,
        var address: Address? = null,
        var googlePaymentData: GooglePaymentData? = null) {

    /**
     * Covers both Amex variants, which share one icon.
     */
    val isAmericanExpress: Boolean
        get() = payType == Type.Amex || payType == Type.AmexCorPur

    val isVisa: Boolean
        get() = payType == Type.VISA

    val isMaster: Boolean
        get() = payType == Type.MasterCard

    val isDiscover: Boolean
        get() = payType == Type.Discover

    val isPaypal: Boolean
        get() = payType == Type.PayPal

    val isGooglePay: Boolean
        get() = payType == Type.GooglePay

    val isApplePay: Boolean
        get() = payType == Type.ApplePay

    private val faIcon: String
        get() = payType.faIcon


    /**
     * Scans the constants and matches type case-sensitively against their names, so "VISA" gives
     * VISA while "Visa" or null gives Undefined. The setter writes the constant's name back into
     * type.
     */
    var payType: Type
        get() {
            for (t in Type.values())
                if (t.name == type)
                    return t
            return Type.Undefined
        }
        set(value) {
            type = value.name
        }

    enum class Type(val faIcon: String) {
        ContactMe("{fa-phone}"),
        Account("{fa-user}"),
        NewAccount("{fa-user-plus}"),
        Prepaid("{fa-tag}"),
        PayPal("{fa-paypal}"),
        NewPayPal("{fa-paypal}"),
        Amex("{fa-cc-amex}"),
        // Same icon as Amex
        AmexCorPur("{fa-cc-amex}"),
        VISA("{fa-cc-visa}"),
        Discover("{fa-cc-discover}"),
        MasterCard("{fa-cc-mastercard}"),
        JCB("{fa-cc-jcb}"),
        COD("{fa-money}"),
        BankRemittance("{fa-university}"),
        NewCreditCard("{fa-credit-card}"),
        DebitCreditCard("{fa-credit-card}"),
        GooglePay("{fa-google}"),
        ApplePay("{fa-apple}"),
        Undefined("{fa-credit-card}");
    }

    fun toStringWithIcon(): String {
        // For type "VISA" and name "Work card" this returns "{fa-cc-visa} Work card"; a null name
        // returns only the icon token.
        return (if (name == null) faIcon else "$faIcon $name").trimStart()
    }

    companion object {
        fun fromPayPal(payPalNonce: String, address: Address): PaymentMethod = PaymentMethod(payPalNonce, type="NewPayPal", address=address)

        fun fromGooglePay(paymentData: GooglePaymentData): PaymentMethod = PaymentMethod("GooglePay", type="GooglePay", googlePaymentData=paymentData)

        fun fromCreditCardIntent(uri: Uri): PaymentMethod? {
            // Builds a method only when some path segment equals "success" ignoring case. A
            // missing nonce becomes an empty id, and a missing type makes payType Undefined.
            return if (uri.pathSegments.any { it.equals("success", true) }) {
                PaymentMethod(
                        uri.getQueryParameter("nonce") ?: "",
                        type = uri.getQueryParameter("type")
                )
            } else null
        }
    }
}
