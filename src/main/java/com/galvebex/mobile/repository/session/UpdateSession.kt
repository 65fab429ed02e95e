/*
 * Describes the kinds of change an update request can carry.
 */
package com.galvebex.mobile.repository.session

sealed class UpdateSession {
    object Empty : UpdateSession()
    class Guest(val currencyCode: String? = null, val countryCode: String? = null) : UpdateSession()
    class User(val customerId: String) : UpdateSession()
}
