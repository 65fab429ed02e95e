package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.ProductMessage

/** An event to launch a dialog from a message */
class PopupMessageDialog(val message: ProductMessage) : ProductDetailEvent()
