/*
 * Parcelable pair of optional display text and URI string.
 */
package com.galvebex.mobile.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(var display: String? = null, var uri: String? = null) : Parcelable
