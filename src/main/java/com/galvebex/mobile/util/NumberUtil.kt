package com.galvebex.mobile.util

import java.security.SecureRandom

class NumberUtil {
    /**
     * NumberUtil class functions can be accessed without creating instance
     * [NumberUtil.generateRandomId] via [NumberUtil.generateRandomId]
     */
    companion object {
        private val random = SecureRandom()
        private val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

        /**
         * Each character is drawn uniformly from 62 letters and digits. A length of zero or less
         * gives an empty string.
         */
        fun generateRandomId(length: Int) =
            (1..length)
                .map { random.nextInt(charPool.size).run { charPool[this] } }
                .joinToString(separator = "")
    }
}
