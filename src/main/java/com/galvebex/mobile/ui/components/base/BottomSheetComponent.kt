/*
 * Shows an inflated layout inside a bottom sheet dialog. attach puts the view into the dialog and
 * captures its sheet behavior. show opens or dismisses the dialog, and every dismissal is passed
 * to an optional listener set with onDismiss.
 */
package com.galvebex.mobile.ui.components.base

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.util.isPortrait
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BottomSheetComponent(@LayoutRes val layoutId: Int, override val parent: CoordinatorLayout, activity: DkToolBarActivity) : BaseComponent(activity.component), ChildViewComponent {
    /**
     * The view is inflated against parent for its layout params but not added to it, and view
     * state saving is off so the hierarchy does not restore this view's state.
     */
    val mainView: View = inflater.inflate(layoutId, parent, false).apply {
        isSaveEnabled = false
        isSaveFromParentEnabled = false
    }
    val dialog = BottomSheetDialog(activity)
    /**
     * This stays null until attach runs, so a show before attach cannot change the sheet state.
     */
    var behavior: BottomSheetBehavior<View>? = null
    private var onDismiss: ((DialogInterface) -> Unit)? = null

    init {
        // Dismissal goes through an open method so subclasses can override it, but the onDismiss
        // listener only runs if an override calls super.
        dialog.setOnDismissListener(::onDismissInternal)
    }

    fun onDismiss(l: (DialogInterface) -> Unit): BottomSheetComponent {
        onDismiss = l
        return this
    }

    internal open fun onDismissInternal(dialog: DialogInterface) {
        onDismiss?.invoke(dialog)
    }

    override fun isVisible(): Boolean {
        return dialog.isShowing
    }

    override fun show(show: Boolean): BottomSheetComponent {
        if (show) {
            // Only on a non-tablet device in landscape is the sheet set to fully expanded before
            // the dialog shows.
            if (!component.app().isTablet() && !resources.isPortrait()) {
                behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            dialog.show()
        } else {
            dialog.dismiss()
        }
        return this
    }

    override fun attach(position: Int?): BottomSheetComponent {
        dialog.setContentView(mainView)
        // After setContentView, mainView's parent is the dialog's sheet container, and
        // BottomSheetBehavior.from reads the behavior from that view.
        initBehavior(mainView.parent as View)

        return this
    }

    override fun detach(): BottomSheetComponent {
        (mainView.parent as? ViewGroup)?.removeView(mainView)
        return this
    }

    override fun destroy() {
        dialog.dismiss()
        super.destroy()
        // detach does nothing when mainView has no parent, so this call does not throw after
        // super.destroy.
        detach()
    }

    private fun initBehavior(bottomSheet: View) {
        behavior = BottomSheetBehavior.from<View>(bottomSheet)
    }
}
