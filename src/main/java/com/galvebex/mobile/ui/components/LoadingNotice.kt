/*
 * Shows loading progress, with an optional message, image and retry button. It starts hidden and
 * in the loading state. The retry button appears only when loading has stopped and a retry
 * callback exists, so after onTryAgain the caller must call loading(false) to reveal it.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class LoadingNotice(
        viewGroup: ViewGroup,
        component: ActivityComponent,
        message: String? = null,
        imageId: Int? = null
) : UiComponent(R.layout.loading_notice, viewGroup, component), LoadComponent {

    /**
     * Null until onTryAgain is called; loading checks this value to decide whether retry is
     * offered.
     */
    private var onTryAgain: (() -> Unit)? = null

    private val vImage = getView(R.id.vImage) as ImageView
    private val vMessage = getView(R.id.vMessage) as TextView
    private val vRetry = getView(R.id.vRetry) as TextView
    private val vLoading = getView<View>(R.id.vLoading)

    init {
        component.inject(this)

        show(false)
        loading(true)
        setMessage(message)
        setImage(imageId)

        vRetry.setOnClickListener { onTryAgain?.invoke() }
    }

    fun onTryAgain(onTryAgain: () -> Unit): LoadingNotice {
        this.onTryAgain = onTryAgain
        return this
    }

    fun setMessage(message: String?): LoadingNotice {
        vMessage.text = message
        // Null text becomes empty, so a null, empty or whitespace-only message hides the view.
        vMessage.visible(vMessage.text.isNotBlank())
        return this
    }

    fun setImage(imageId: Int?): LoadingNotice {
        // With null the old drawable is not cleared, only hidden by the next line.
        imageId?.let { vImage.setImageResource(it) }
        vImage.visible(imageId != null)
        return this
    }

    override fun loading(loading: Boolean) {
        // Example: callback set and loading(false) gives retry visible and spinner hidden; with no
        // callback both are hidden.
        vRetry.visible(!loading && onTryAgain != null)
        vLoading.visible(loading)
    }

}
