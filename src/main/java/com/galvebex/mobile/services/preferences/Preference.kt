/*
 * Holds one user preference: its key, on/off state, display name and description.
 */
package com.galvebex.mobile.services.preferences

data class Preference(
    var key: String? = null,
    var enabled: Boolean = false,
    var name: String? = null,
    var description: String? = null
)
