/*
 * Three tariff states, Parcelable so they can travel in Android bundles.
 */
package com.galvebex.mobile.data.domain.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class TariffId: Parcelable {
    None,
    Pending,
    Applied
}
