/*
 * Wraps one mutable product number string for an alternate part.
 */
package com.galvebex.mobile.data.domain.mylist

data class PostAlternatePart(
    var productNumber: String = ""
)
