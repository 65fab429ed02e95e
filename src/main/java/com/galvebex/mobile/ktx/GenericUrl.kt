package com.galvebex.mobile.ktx

class GenericUrl (
        val scheme: String,
        val host: String,
        val path: String?) {

    companion object {
        const val UNKNOWN_SCHEME = "unknown"
        val EMPTY = GenericUrl("","","")
    }

    /**
     * A null path prints as the text null.
     */
    override fun toString() = "$scheme://$host/$path"
}
