/*
 * Null and empty string helpers, plus a random alphanumeric id generator backed by a shared
 * SecureRandom.
 */
package com.galvebex.mobile.util

import java.security.SecureRandom

/**
 * Misc string helper methods used throughout the App.
 */
class StringUtils {
    companion object {

        private val random = SecureRandom()

        private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

        fun hasValue(value: String?): Boolean = value != null && value.isNotEmpty()

        /**
         * Only the empty string becomes null; whitespace such as " " is returned unchanged.
         */
        fun emptyToNull(value: String?): String? {
            if (value != null && value.isEmpty()) {
                return null
            }
            return value
        }

        fun isNullOrEmpty(value: String?): Boolean = value == null || value.isEmpty()

        fun nullToEmpty(value: String?): String = if (value == null) "" else value

        /**
         * Each character is drawn uniformly from 62 letters and digits. A length of 0 or less
         * gives an empty range and so an empty string.
         */
        fun generateRandomId(length: Int) =
            (1..length)
                .map { random.nextInt(charPool.size).run { charPool[this] } }
                .joinToString(separator = "")
    }
}
