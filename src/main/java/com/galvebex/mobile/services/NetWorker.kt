package com.galvebex.mobile.services

/**
 * The app-key and time-stamp pair sent as the dkm-ak and dkm-ts headers. The app key is a hidden
 * value that is not rebuilt here, so it is sent empty; ts is the current time in seconds.
 */
class NetWorker {
    val value: String = ""
    val ts: Long = System.currentTimeMillis() / 1000
}
