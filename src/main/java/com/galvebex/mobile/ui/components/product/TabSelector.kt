/*
 * Shows a list of items of any type as tabs and reports selection changes as index and item pairs.
 * setItems rebuilds the tabs with the selection listener detached, and setSelected selects a tab
 * the same way, so neither call fires the callbacks. Labels come from overrideToString when it is
 * set and from toString otherwise, so it must be set before setItems.
 */
package com.galvebex.mobile.ui.components.product

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.children
import com.galvebex.mobile.ui.util.visible
import com.google.android.material.tabs.TabLayout

class TabSelector<T>(viewGroup: ViewGroup, component: ActivityComponent,
					 mode: TabSelectorMode = TabSelectorMode.Fixed)
	: UiComponent(R.layout.c_tab_selector, viewGroup, component) {

	private val vTabLayout = getView(R.id.vTabLayout) as TabLayout
	private val vOverlay = getView<View>(R.id.vOverlay)

	private val items: MutableList<T> = mutableListOf()
	private var onTabSelected: ((Int, T) -> Unit)? = null
	private var onTabReselected: ((Int, T) -> Unit)? = null
	private var onTabUnselected: ((Int, T) -> Unit)? = null
	private var overrideToString: ((T) -> String)? = null

	/**
	 * Finds the tab's position by identity among the layout's children and pairs it with the item
	 * at that position. It returns null when there is no match or no item at that position, and
	 * the listener then stays silent.
	 */
	private fun getLocationAndItem(tab: TabLayout.Tab) = vTabLayout.children()
			.withIndex()
			.firstOrNull { (_, t) -> tab === t }
			?.let { (index, _) -> items.getOrNull(index)?.let { Pair(index, it) } }

	private val onTabSelectListener = object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
		override fun onTabSelected(p0: TabLayout.Tab) {
			getLocationAndItem(p0)?.let { (i, t) -> onTabSelected?.invoke(i, t) }
		}

		override fun onTabReselected(p0: TabLayout.Tab) {
			getLocationAndItem(p0)?.let { (i, t) -> onTabReselected?.invoke(i, t) }
		}

		override fun onTabUnselected(p0: TabLayout.Tab) {
			getLocationAndItem(p0)?.let { (i, t) -> onTabUnselected?.invoke(i, t) }
		}
	}

	init {
		vTabLayout.addOnTabSelectedListener(onTabSelectListener)
		vTabLayout.tabMode = when (mode) {
			TabSelectorMode.Fixed -> TabLayout.MODE_FIXED
			TabSelectorMode.Scrollable -> TabLayout.MODE_SCROLLABLE
		}
		vTabLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color))
	}

	fun setItems(items: List<T>): TabSelector<T> = this.apply {
		// Returns early when the new list equals the current list in content and order, so the
		// tabs are kept.
		if (this.items == items) return this

		this.items.clear()
		this.items.addAll(items)

		vTabLayout.apply {
			// Detached while rebuilding, so tab removal and the first addTab, which selects that
			// tab, do not fire the callbacks.
			removeOnTabSelectedListener(onTabSelectListener)
			removeAllTabs()

			items.forEach { item ->
				vTabLayout.addTab(vTabLayout.newTab().setText(overrideToString?.invoke(item) ?: "$item"))
			}

			addOnTabSelectedListener(onTabSelectListener)
		}
	}

	/**
	 * An item not in the list gives -1, which setSelected(index) ignores. With duplicates, the
	 * first match wins.
	 */
	fun setSelected(item: T) = this.also { tabSelector ->
		tabSelector.setSelected(items.indexOfFirst { it == item })
	}

	fun setSelected(index: Int) = this.apply {
		// Bounds are checked against the tab count, not the items list.
		if (index < 0 || index >= vTabLayout.tabCount) return@apply

		vTabLayout.removeOnTabSelectedListener(onTabSelectListener)
		vTabLayout.getTabAt(index)?.select()
		vTabLayout.addOnTabSelectedListener(onTabSelectListener)
	}

	fun disable(disabled: Boolean) = this.apply {
		vTabLayout.isEnabled = !disabled
		vOverlay.visible(disabled)
	}

	fun overrideToString(l: ((T) -> String)) = this.apply {
		overrideToString = l
	}

	/**
	 * Each setter replaces the previous callback, so only one is kept per event.
	 */
	fun onTabSelected(l: ((Int, T) -> Unit)) = this.apply {
		onTabSelected = l
	}

	fun onTabReselected(l: ((Int, T) -> Unit)) = this.apply {
		onTabReselected = l
	}

	fun onTabUnselected(l: ((Int, T) -> Unit)) = this.apply {
		onTabUnselected = l
	}
}
