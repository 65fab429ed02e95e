/*
 * A component backed by one inflated view that it adds to and removes from a fixed parent
 * ViewGroup. show toggles that view, and getView looks up its children by id.
 */
package com.galvebex.mobile.ui.components.base

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import butterknife.Unbinder
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.util.visible

abstract class UiComponent(@LayoutRes layoutId: Int, override val parent: ViewGroup, component: ActivityComponent) : BaseComponent(component), ChildViewComponent {
    val mainView: View = inflater.inflate(layoutId, parent, false).apply {
        isSaveEnabled = false
        isSaveFromParentEnabled = false
    }
    protected var unbinder: Unbinder? = null

    override fun detach(): UiComponent {
        (mainView.parent as? ViewGroup)?.removeView(mainView)
        return this
    }

    /**
     * super.destroy removes the children and the view first, and then any view bindings set by a
     * subclass are released.
     */
    override fun destroy() {
        super.destroy()
        unbinder?.unbind()
    }

    fun attach(): UiComponent = attach(null)
    /**
     * Detaching first keeps addView from failing on a view that already has a parent. The position
     * counts children after that removal, so 0 puts the view first.
     */
    fun moveTo(position: Int): UiComponent {
        detach()
        parent.addView(mainView, position)
        return this
    }

    override fun attach(position: Int?): UiComponent {
        if (position == null) parent.addView(mainView)
        else parent.addView(mainView, position)
        return this
    }

    override fun show(show: Boolean): UiComponent {
        mainView.visible(show)
        return this
    }

    override fun isVisible(): Boolean {
        // Only VISIBLE counts, so INVISIBLE and GONE both give false, and the parent's visibility
        // is not checked.
        return mainView.visibility == View.VISIBLE
    }

    protected fun <T: View> getView(@IdRes id: Int) : T {
        // This throws instead of returning null and names the missing id in hex and the component
        // class.
        return mainView.findViewById(id) ?: throw Resources.NotFoundException("Could not find view with ID #0x${Integer.toHexString(id)} in ${javaClass.simpleName} component")
    }
}
