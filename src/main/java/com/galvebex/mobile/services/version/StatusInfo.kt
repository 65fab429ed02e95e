/*
 * Pairs a version state string with a message and maps the state onto a Status value.
 */
package com.galvebex.mobile.services.version

data class StatusInfo(var state: String, var message: String) {
    enum class Status(val key: String) {
        Active("active"),
        Deprecated("deprecated"),
        EndOfLife("end-of-life"),
        Unknown("");
    }

    /**
     * The match is exact and case-sensitive, so "Active" gives Unknown.
     */
    val status: Status
        get() = Status.values().firstOrNull { it.key == state } ?: Status.Unknown
}
