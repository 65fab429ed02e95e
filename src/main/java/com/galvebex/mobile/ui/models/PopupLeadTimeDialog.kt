package com.galvebex.mobile.ui.models

/** An event to trigger a lead time popup */
class PopupLeadTimeDialog(
    val productId: String,
    val quantity: Int
) : ProductDetailEvent()
