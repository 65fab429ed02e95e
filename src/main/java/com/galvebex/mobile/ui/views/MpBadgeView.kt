package com.galvebex.mobile.ui.views

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/**
 * The marketplace badge of a product row: its badge container and, where the row has one, the
 * note that the item ships separately, shown and hidden together.
 */
class MpBadgeView(val context: Context, private val badgeContainer: LinearLayout?, private val separateShipInfo: LinearLayout?) {
    fun visibility(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        badgeContainer?.visibility = visibility
        separateShipInfo?.visibility = visibility
    }
}
