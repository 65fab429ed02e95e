/*
 * Validates email and phone text with the Android Patterns matchers and strips non-digit
 * characters.
 */
package com.galvebex.mobile.util

import android.util.Patterns

class ValidateUtil {
    companion object {
        fun isValidMail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

        fun isValidPhone(phone: String): Boolean = Patterns.PHONE.matcher(phone).matches()

        /**
         * Every non-digit is removed, including a leading plus sign.
         */
        fun getOnlyNumbers(phoneNumber: String): String = phoneNumber.replace("\\D".toRegex(), "")
    }
}
