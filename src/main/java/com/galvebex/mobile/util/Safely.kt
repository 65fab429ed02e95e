package com.galvebex.mobile.util

object Safely {
    /** The number in text, or null when text is no number. */
    fun parseDoubleObj(text: String): Double? = text.trim().toDoubleOrNull()
}
