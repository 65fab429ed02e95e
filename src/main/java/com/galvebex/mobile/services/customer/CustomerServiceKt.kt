/*
 * Holds the customer endpoint base path used by CustomerService annotations.
 */
@file:JvmName("CustomerServiceKt")

package com.galvebex.mobile.services.customer

internal const val VER = "/api/v1/user/customers"
