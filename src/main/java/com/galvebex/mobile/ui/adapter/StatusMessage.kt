/*
 * Pairs a message text with a flag telling whether it reports an error.
 */
package com.galvebex.mobile.ui.adapter

data class StatusMessage(
        val isError: Boolean,
        val message: String
)
