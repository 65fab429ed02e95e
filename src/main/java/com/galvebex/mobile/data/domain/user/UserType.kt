/*
 * Enumerates user kinds, each carrying its string form in apiValue.
 */
package com.galvebex.mobile.data.domain.user

enum class UserType(val apiValue: String) {
    Web("web"),
    Internal("internal"),
    Punchout("punchout"),
    PunchoutSecure("punchout-secure")
}
