/*
 * A ViewModel that holds an optional note and an optional purchase order string.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.ViewModel

class OrderInfoModel: ViewModel() {
    var note: String? = null
    var purchaseOrder: String? = null
}
