/*
 * Installs a Toolbar as the activity's support action bar and offers chainable setters for the
 * title, menu items, visibility and an optional navigation drawer. The constructor attaches first,
 * then reads the action bar and turns on the title and up button. Menu methods only work after
 * initToolbarMenu has stored a Menu; before that they do nothing or return null. A title goes to
 * the custom title view when the toolbar layout has one, otherwise to the action bar.
 */
package com.galvebex.mobile.ui.components

import android.view.Menu
import android.view.View
import android.widget.TextView

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.base.BaseComponent

class ToolbarComponent(
        private val toolbar: Toolbar,
        activity: DkToolBarActivity
): BaseComponent(activity.component) {
    private val actionBar: ActionBar
    private val vCustomTitle = toolbar.findViewById<TextView>(R.id.vCustomTitle)

    private var menu: Menu? = null
    private var drawerLayout: DrawerLayout? = null
    private var drawerToggle: ActionBarDrawerToggle? = null
    internal var onDrawerOpened: ((View) -> Unit)? = null
    internal var onDrawerClosed: ((View) -> Unit)? = null

    init {
        attach()
        // attach() must run before this read; otherwise supportActionBar may be null and the
        // constructor throws.
        actionBar = activity.supportActionBar
                ?: throw IllegalArgumentException("Unable to obtain support action bar for activity")
        actionBar.run {
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayUseLogoEnabled(false)
        }

        // Copies the action bar's current title into the custom view so both start out the same.
        vCustomTitle?.text = actionBar.title
    }

    /**
     * Inflates the menu resource into the given Toolbar menu and keeps a reference to it.
     *
     * @param menu The menu to inflate into.
     * @param menuId The menu resource to inflate.
     */
    fun initToolbarMenu(menu: Menu, @MenuRes menuId: Int) = this.also {
        activity.menuInflater.inflate(menuId, menu)
        this.menu = menu
    }

    /**
     * Hide or display the toolbar menu item with the ID [menuId]
     */
    fun showMenuItem(show: Boolean, @MenuRes menuId: Int) = this.also {
        menu?.findItem(menuId)?.isVisible = show
    }

    fun getMenuItem(@MenuRes menuId: Int) = menu?.findItem(menuId)

    /**
     * Set whether or not the display title is showing in the app bar.
     */
    fun displayTitle(show: Boolean) = this.also {
        actionBar.setDisplayShowTitleEnabled(show)
    }

    /**
     * Set the title of the Toolbar
     */
    fun setTitle(@StringRes id: Int) = setTitle(resources.getString(id))
    fun setTitle(title: CharSequence?) = this.also {
        if (vCustomTitle != null) vCustomTitle.text = title
        else actionBar.title = title
    }

    /**
     * Uses the custom title's text and falls back to the action bar's title only when that view is
     * absent.
     */
    fun getTitle(): CharSequence? = vCustomTitle?.text
            ?: actionBar.title


    /**
     * Add drawer functionality to the [DrawerLayout]
     */
    @Suppress("DEPRECATION")
    fun addDrawer(drawerLayout: DrawerLayout) = this.also {
        this.drawerLayout = drawerLayout

        // The toggle passes open and close events to the stored callbacks after its own handling.
        // It reads the fields at event time, so callbacks may be set before or after addDrawer.
        drawerToggle = object : ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.MenuOpened, R.string.MenuClosed) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                onDrawerOpened?.invoke(drawerView)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                onDrawerClosed?.invoke(drawerView)
            }
        }.also {
            drawerLayout.addDrawerListener(it)
            // syncState matches the toolbar's drawer indicator to the drawer's current open or
            // closed state.
            it.syncState()
        }
    }

    fun onDrawerOpened(l: (View) -> Unit) = this.also { onDrawerOpened = l }
    fun onDrawerClosed(l: (View) -> Unit) = this.also { onDrawerClosed = l }

    override fun isVisible() = actionBar.isShowing

    override fun show(show: Boolean) = this.also { if (show) actionBar.show() else actionBar.hide() }
    /**
     * The position argument is not used; attaching only installs the toolbar as the support action
     * bar.
     */
    override fun attach(position: Int?) = this.also {
        activity.setSupportActionBar(toolbar)
    }

    override fun detach() = this.also {
        activity.setSupportActionBar(null)
    }

    /**
     * Removes the toggle so the drawer layout stops calling into it; a toolbar with no drawer
     * skips this step.
     */
    override fun destroy() {
        super.destroy()
        drawerToggle?.let { toggle -> drawerLayout?.removeDrawerListener(toggle) }
    }
}
