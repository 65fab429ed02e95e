/*
 * This is the request body posted by submitCart.
 */
package com.galvebex.mobile.services.ordering

data class SubmitOrderReq(
    val webId: Int,
    val accessId: Int
)
