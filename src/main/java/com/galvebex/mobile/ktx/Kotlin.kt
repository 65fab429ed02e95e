package com.galvebex.mobile.ktx

/**
 * IDEA exhaustive convenience for making sure `when` blocks are exhaustive.
 */
val <T>T.exhaustive: T
    get() = this
