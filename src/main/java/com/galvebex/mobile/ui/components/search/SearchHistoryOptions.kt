/*
 * Panel with two checkboxes choosing whether recent searches and recently viewed items are shown,
 * plus a clear-history control that forwards to the Listener given at construction. The checkboxes
 * themselves hold the state: populate writes it and shouldShow reads it back.
 */
package com.galvebex.mobile.ui.components.search

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent

class SearchHistoryOptions(
    root: ViewGroup, component: ActivityComponent, listener: Listener
) : UiComponent(R.layout.c_search_history_options, root, component)
{

    private val vRecentSearches = getView<CheckBox>(R.id.vRecentSearches)
    private val vRecentlyViewed = getView<CheckBox>(R.id.vRecentlyViewed)
    private val vClearHistory = getView<View>(R.id.vClearHistory)

    init {
        vClearHistory.setOnClickListener { listener.clearHistory() }
    }

    fun populate(
        showSearches: Boolean, showViews: Boolean
    ) {
        vRecentSearches.isChecked = showSearches
        vRecentlyViewed.isChecked = showViews
    }

    fun showSearches() = vRecentSearches.isChecked

    private fun showViews() = vRecentlyViewed.isChecked

    /**
     * Returns a Pair of (searches checked, views checked), in that order.
     */
    fun shouldShow() = showSearches() to showViews()

    interface Listener {
        fun clearHistory()
    }
}
