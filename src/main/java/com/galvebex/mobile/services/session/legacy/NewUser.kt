package com.galvebex.mobile.services.session.legacy

/**
 * The credentials sent to create a signed-in legacy session.
 */
data class NewUser(val username: String, val password: String)
