/*
 * Declares AuthRequest as a single shared instance of ResponseType.
 */
package com.galvebex.mobile.services

object AuthRequest : ResponseType()
