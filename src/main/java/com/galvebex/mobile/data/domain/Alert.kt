package com.galvebex.mobile.data.domain

/**
 * An alert with a key, body text, severity code and more-info lines.
 */
class Alert(
        /**
         * A key to identify the type of alert that this represents
         */
        var key: String? = null,
        var body: String? = null,
        /**
         * severity code of the alert
         *
         * @see Severity
         */
        private var severity: String? = null,
        var moreInfo: MutableList<String> = mutableListOf()
) {

    /**
     * code holds the raw string; for example "warn" maps to Warning.
     */
    enum class Severity(val code: String) {
        Info("info"),
        Warning("warn"),
        Error("error")
    }

    /**
     * Lookup for Severity based on the severity String
     *
     * @return the Severity matching the severity String, or Info if none matches
     */
    fun severityLevel(): Severity {
        // Unknown or null severity codes fall back to Info instead of failing.
        for (value in Severity.values()) {
            if (this.severity == value.code)
                return value
        }

        return Severity.Info
    }

    /**
     * Exact, case-sensitive match; a null key gives false.
     */
    val isChipOutpost: Boolean
        get() = key == "chip-outpost"
}
