package com.galvebex.mobile.services

/**
 * The kinds of failed response that Response.type() tells apart.
 */
sealed class ResponseType

/**
 * A 429 response: the server limits the rate of calls.
 */
object RateLimited : ResponseType()
