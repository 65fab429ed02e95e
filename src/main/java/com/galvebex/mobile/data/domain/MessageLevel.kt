/*
 * Parcelable enum of three message levels: Info, Warn and Error.
 */
package com.galvebex.mobile.data.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MessageLevel : Parcelable {
    Info,
    Warn,
    Error
}
