/*
 * Holds state for a datasheet dialog: a product, link and title that callers set, plus observable
 * download status and toast events.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.MutableLiveData
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.ui.ToastAction
import com.galvebex.mobile.ui.UiEvent

class DatasheetDialogViewModel(
        component: AppComponent
) : ScopedViewModel(component) {

    var productSummary: ProductSummary? = null

    var url: String? = null

    var title: String? = null

    /**
     * It has no value until something posts a DownloadStatus, so observers see nothing before
     * then.
     */
    val downloadStatus = MutableLiveData<DownloadStatus>()
    val toastEvents: MutableLiveData<UiEvent<ToastAction>> = _toastEvents
}
