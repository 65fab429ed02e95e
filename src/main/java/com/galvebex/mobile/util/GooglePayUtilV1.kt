/*
 * Builds Google Pay API version 1 JSON requests and a PaymentsClient for either the production or
 * the test environment. Each public request starts from a fresh copy of the shared base object,
 * made by reparsing its string, so baseRequest itself is never changed. The card-network and
 * auth-method arrays are shared by reference across all requests. getPaymentDataRequest nests
 * transaction, card-requirement and direct-tokenization objects built by the private helpers. Both
 * request builders return null instead of throwing when building fails.
 */
package com.galvebex.mobile.util

import android.app.Activity
import com.galvebex.mobile.data.googlepay.GooglePayConstants
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePayUtilV1 {
    /**
     * Generic parts of the payment request
     */
    private val baseRequest = JSONObject().apply {
        put("apiVersion", 1)
        put("apiVersionMinor", 0)
    }

    private val allowedCardNetworks = JSONArray(GooglePayConstants.SUPPORTED_NETWORKS)

    private val allowedCardAuthMethods = JSONArray(GooglePayConstants.SUPPORTED_METHODS_V1)

    fun createPaymentsClient(activity: Activity, isProduction: Boolean): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder().apply {
            setEnvironment(
                if (isProduction)
                    WalletConstants.ENVIRONMENT_PRODUCTION
                else
                    WalletConstants.ENVIRONMENT_TEST
            )
        }.build()

        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    fun isReadyToPayRequest(): JSONObject? {
        return try {
            // Reparsing the string gives an independent copy, so the keys added below never leak
            // into baseRequest or into later requests.
            JSONObject(baseRequest.toString()).apply {
                put("allowedPaymentMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)
            }
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * The inferred return type is JSONObject?, and any exception, not only JSONException, yields
     * null.
     */
    fun getPaymentDataRequest(countryIso: String, currencyIso: String, googlePayPublicKey: String) = try {
        JSONObject(baseRequest.toString()).apply {
            put("merchantId", "YOUR_MERCHANT_ID")
            put("paymentMethodTokenizationParameters", getDirectTokenizationParameters(googlePayPublicKey))
            put("allowedPaymentMethods", allowedCardAuthMethods)
            put("cardRequirements", getCardRequirements())
            put("phoneNumberRequired", true)
            put("transactionInfo", getTransactionInfo(countryIso, currencyIso))
        }
    } catch (e: Exception) {
        null
    }

    private fun getTransactionInfo(iso2CountryCode: String, iso3CurrencyCode: String) = JSONObject().apply {
        // NOT_CURRENTLY_KNOWN means no price is sent, and the country and currency codes are
        // passed through as given.
        put("totalPriceStatus", "NOT_CURRENTLY_KNOWN")
        put("countryCode", iso2CountryCode)
        put("currencyCode", iso3CurrencyCode)
    }

    private fun getCardRequirements() = JSONObject().apply {
        put("allowedCardNetworks", allowedCardNetworks)
        put("billingAddressRequired", true)
        put("billingAddressFormat", "FULL")
    }

    private fun getDirectTokenizationParameters(publicKey: String) = JSONObject().apply {
        // DIRECT tokenization carries the caller's public key inside a nested parameters object.
        put("tokenizationType", "DIRECT")
        put("parameters", JSONObject().put("publicKey", publicKey))
    }
}
