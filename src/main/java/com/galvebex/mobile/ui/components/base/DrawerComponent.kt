/*
 * Manages a single drawer view inside a DrawerLayout. attach inserts the inflated drawer as the
 * layout's second child and registers a listener that forwards drawer events to open hooks for
 * subclasses, and detach undoes both. show and lockDrawer drive the drawer through the layout's
 * open, close and lock-mode calls.
 */
package com.galvebex.mobile.ui.components.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.drawerlayout.widget.DrawerLayout
import com.galvebex.mobile.ui.ActivityComponent
import timber.log.Timber

open class DrawerComponent(@LayoutRes private val layoutId: Int, private val vDrawerLayout: DrawerLayout, component: ActivityComponent) : BaseComponent(component), ChildViewComponent {
    override val parent: ViewGroup = vDrawerLayout

    protected val vDrawer: View = inflater.inflate(layoutId, vDrawerLayout, false)
    private val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerStateChanged(newState: Int) = this@DrawerComponent.onDrawerStateChanged(newState)
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) = this@DrawerComponent.onDrawerSlide(drawerView, slideOffset)
        override fun onDrawerClosed(drawerView: View) = this@DrawerComponent.onDrawerClosed(drawerView)
        override fun onDrawerOpened(drawerView: View) = this@DrawerComponent.onDrawerOpened(drawerView)
    }

    /**
     * Locking holds the drawer closed against swipes, and unlocking returns to the undefined mode
     * so the layout's default applies.
     */
    fun lockDrawer(lock: Boolean): DrawerComponent {
        vDrawerLayout.setDrawerLockMode(
                if (lock) DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                else DrawerLayout.LOCK_MODE_UNDEFINED)
        return this
    }

    /**
     * This is true while any part of the drawer is on screen, including mid-slide.
     */
    override fun isVisible(): Boolean {
        return vDrawerLayout.isDrawerVisible(vDrawer)
    }

    override fun show(show: Boolean): DrawerComponent {
        // Nothing happens while the drawer is detached, and closing uses closeDrawers, which
        // closes every drawer in the layout.
        if (show && vDrawer.parent != null) vDrawerLayout.openDrawer(vDrawer)
        else if (vDrawer.parent != null) vDrawerLayout.closeDrawers()
        return this
    }

    override fun attach(position: Int?): DrawerComponent {
        // Only the content child at index 0 is expected here. With childCount 1 the drawer goes in
        // at index 1, and with 2 or more it only logs. position is ignored.
        if (vDrawerLayout.childCount > 1) {
            Timber.w("A drawer is already attached, cannot attach. Child count is ${vDrawerLayout.childCount}")
        } else {
            vDrawerLayout.addDrawerListener(drawerListener)
            vDrawerLayout.addView(vDrawer, 1)
        }
        return this
    }

    override fun detach(): DrawerComponent {
        // This is an identity check, so a drawer that was never attached only logs, including when
        // destroy runs on it.
        if (vDrawer.parent !== vDrawerLayout) {
            Timber.w("This drawer is not attached, cannot detach. Child count is ${vDrawerLayout.childCount}")
        } else {
            vDrawerLayout.removeDrawerListener(drawerListener)
            // Removes only this drawer's own view.
            vDrawerLayout.removeView(vDrawer)
        }
        return this
    }

    /*
    Implement any of these methods to handle drawer behaviors
     */
    internal open fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
    internal open fun onDrawerStateChanged(newState: Int) {}
    internal open fun onDrawerClosed(drawerView: View) {}
    internal open fun onDrawerOpened(drawerView: View) {}
}
