/*
 * Immutable holder for five user-entered text values, compared and copied by value as a data
 * class.
 */
package com.galvebex.mobile.ui.models

data class UserInputFields(
        val name: String,
        val company: String,
        val email: String,
        val phone: String,
        val message: String) {

}
