package com.galvebex.mobile.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A named group of text lines and links.
 */
@Parcelize
data class Extra(val name: String? = null, val text: List<String> = listOf(), val links: List<Link> = listOf()) : Parcelable
