/*
 * Derives the language code, default currency and support phone number from the first configured
 * locale of the given Resources. The constructor fills them through refresh(), and since values
 * are only recomputed there, a configuration change needs another call.
 */
package com.galvebex.mobile.util

import android.content.res.Resources
import android.os.Build
import java.util.Currency
import java.util.Locale

class LocaleHelper(val resources: Resources) {
    private val defaultLocale = Locale.US ?: Locale("en")

    var language = "en"
        private set

    var defaultCurrency: Currency = Currency.getInstance(Locale.US)
        private set

    var supportPhoneNumber: String? = SupportPhoneNumbers.getSupportPhoneNumber("US")
        private set

    init {
        refresh()
    }

    fun getLocale() : Locale {
        return if (Build.VERSION.SDK_INT >= 24) {
            resources.configuration.locales.get(0) ?: defaultLocale
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale ?: defaultLocale
        }
    }

    fun refresh() {
        val locale = getLocale()
        language = filterLanguage(locale)
        supportPhoneNumber = SupportPhoneNumbers.getSupportPhoneNumber(locale.country)
        // Currency.getInstance throws for locales without a supported country, such as a bare en,
        // and US dollars are used then.
        defaultCurrency = try {
            Currency.getInstance(locale)
        } catch (e: IllegalArgumentException) {
            Currency.getInstance(Locale.US)
        }
    }

    /**
     * Listed languages pass unchanged, zh is split into zhs or zht, and any other language code is
     * returned as it is.
     */
    private fun filterLanguage(locale: Locale): String {
        val language = locale.language.trim()
        return if (language in listOf("en", "es", "ja", "ko", "de", "fr", "it", "sv", "nl")) {
            language
        } else if (language == "zh") {
            filterChinese(locale)
        } else {
            locale.language ?: "en"
        }
    }

    /**
     * Resolves Chinese by the exact locale constants, then by country (zh_TW gives zht), then by
     * script in the third underscore-separated part of toString. For example, zh with script Hans
     * prints as zh__#Hans, giving zhs. Anything else falls back to the plain language code.
     */
    private fun filterChinese(locale: Locale): String {
        if (locale == Locale.SIMPLIFIED_CHINESE) {
            return "zhs"
        } else if (locale == Locale.TRADITIONAL_CHINESE) {
            return "zht"
        }

        // try country
        val chCode = mapOf(
            "cn" to "zhs",
            "sg" to "zhs",
            "tw" to "zht",
            "hk" to "zht",
            "mo" to "zht"
        )
        val countryCode = locale.country.lowercase()
        return chCode[countryCode] ?: run {
            // cannot determine from country, check tags
            val localeStr = locale.toString().lowercase()
            val tags = localeStr.split("_")
            if (tags.getOrNull(2)?.contains("hans") == true) {
                "zhs"
            } else if (tags.getOrNull(2)?.contains("hant") == true) {
                "zht"
            } else {
                // can't tell, assume generic chinese
                locale.language
            }
        }
    }
}
