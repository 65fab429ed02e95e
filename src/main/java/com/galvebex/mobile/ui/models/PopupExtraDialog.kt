/*
 * A product detail event that carries one Extra for a popup.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.Extra

class PopupExtraDialog(val extra: Extra) : ProductDetailEvent()
