/*
 * Keeps the recent-searches and recently-viewed filter flags for a bottom sheet and reports
 * through Listener. show(Boolean, Boolean) stores both flags before calling the private show().
 * setSearchState and setViewState each change a flag together with the matching menu item's
 * checkbox icon, so the flag and the icon stay in step.
 */
package com.galvebex.mobile.ui.util

import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import com.galvebex.mobile.R

class SearchBottomSheet(private val activity: FragmentActivity) {
  var listener: Listener? = null
  private var showSearches: Boolean = false
  private var showViews: Boolean = false

  fun show(showSearches: Boolean, showViews: Boolean) {
    this.showSearches = showSearches
    this.showViews = showViews
    show()
  }

  private fun setSearchState(recentSearches: MenuItem, active: Boolean) {
    showSearches = active
    setChecked(recentSearches, active)
  }

  private fun setViewState(recentlyViewed: MenuItem, active: Boolean) {
    showViews = active
    setChecked(recentlyViewed, active)
  }

  private fun setChecked(checkboxItem: MenuItem, checked: Boolean) {
    checkboxItem.setIcon(
      if (checked) R.drawable.ic_checkbox_red_on_015_24dp else R.drawable.ic_checkbox_red_on_000_24dp
    )
  }

  private fun show() {
  }

  interface Listener {
    fun bottomSheetClearHistoryClicked()
    fun bottomSheetUpdateFilter(showSearches: Boolean, showViews: Boolean)
  }
}
