package com.galvebex.mobile.util

/**
 * Non-nullable wrapper for nullable data types
 */
class Optional<T>(val obj: T)
