/*
 * Publishes the user endpoint path as a top-level constant, reachable from Java through
 * UserServiceKt.
 */
@file:JvmName("UserServiceKt")

package com.galvebex.mobile.services.user

const val VER: String = "/api/v1/user/users"
