/*
 * Body for creating a user session from an access token.
 */
package com.galvebex.mobile.services.session

data class PostUserSession(
    var accessToken: String
)
