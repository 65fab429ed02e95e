/*
 * Holds the path used by AccountService, with the Java-visible class name fixed.
 */
@file:JvmName("AccountServiceKt")

package com.galvebex.mobile.services.account

const val VER = "/api/v1/account/accounts"
