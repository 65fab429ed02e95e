/*
 * Bottom sheet offering three actions on a product list: changing thumbnail size, sharing, and
 * clearing all. Each action row reports a ProductListSetting value through the single callback
 * registered with onAction, then hides the sheet with show(false); setBigPictureModeTo keeps the
 * thumbnail row's label in step with the current mode.
 */
package com.galvebex.mobile.ui.components.search

import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.base.BottomSheetComponent

class ProductListSettings(
    parent: CoordinatorLayout,
    activity: DkToolBarActivity
) : BottomSheetComponent(R.layout.bsheet_product_list_settings, parent, activity) {
    /**
     * Null until onAction is called; clicks before that still close the sheet but report nothing.
     */
    private var onAction: ((ProductListSetting) -> Unit)? = null
    private val vPictureMode = mainView.findViewById<View>(R.id.vPictureMode)
    private val vPictureModeText = mainView.findViewById<TextView>(R.id.vPictureModeText)
    private val vShare = mainView.findViewById<View>(R.id.vShare)
    private val vClearAll = mainView.findViewById<View>(R.id.vClearAll)

    private var bigPictureMode = false

    init {
        vPictureMode.setOnClickListener {
            onAction?.invoke(ProductListSetting.PictureMode)

            show(false)
        }

        vClearAll.setOnClickListener {
            onAction?.invoke(ProductListSetting.ClearAll)
            show(false)
        }

        vShare.setOnClickListener {
            onAction?.invoke(ProductListSetting.Share)
            show(false)
        }
    }

    /**
     * The label names the mode the user would switch to: true shows SmallThumbnails, false shows
     * LargeThumbnails.
     */
    fun setBigPictureModeTo(mode: Boolean) {
        bigPictureMode = mode

        vPictureModeText.setText(
            if (bigPictureMode)
                R.string.SmallThumbnails
            else R.string.LargeThumbnails
        )
    }

    fun onAction(l: (ProductListSetting) -> Unit): ProductListSettings {
        onAction = l
        return this
    }
}
