/*
 * Shows the full filter list and, on demand, a value picker for one parametric filter, editing a
 * private deep copy of the Search. AllFilters and FilterItemValues share the sheet's container:
 * only one is visible at a time, and the other is hidden while a picker is attached. Toggle
 * changes and picker changes report live through onFiltersUpdate. Apply and clear report through
 * onApplyFilters. Call setBaseSearch before the user interacts, because every callback mutates
 * baseSearch in place.
 */
package com.galvebex.mobile.ui.components.search

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.base.BottomSheetComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.NavComponent
import com.galvebex.mobile.ui.util.visible

class AllFiltersBottomSheet(parent: CoordinatorLayout, activity: DkToolBarActivity)
  : BottomSheetComponent(R.layout.bsheet_all_filters, parent, activity)
  , LoadComponent
  , NavComponent
{
  private val vContainer: ViewGroup = mainView.findViewById(R.id.vContainer)
  private val vLoadingOverlay: View = mainView.findViewById(R.id.vLoadingOverlay)

  private val allFilters: AllFilters
  private var baseSearch = Search()
  var onFiltersUpdate: ((Search) -> Unit)? = null
  var onApplyFilters: ((Search) -> Unit)? = null

  private var baseResult = SearchResult()

  init {
    loading(false)

    // Clear empties both the parametric filters and the toggle groups before reporting, so the
    // receiver gets a Search with no filters at all.
    allFilters = AllFilters(vContainer, component).also {
      components.attach(it)
    }.onToggleUpdate {
      baseSearch.toggleGroups = it.toRealmList()
      onFiltersUpdate?.invoke(baseSearch)
    }.onApply {
      baseSearch.mergeWithSearchResult(it)
      onApplyFilters?.invoke(baseSearch)
    }.onClear {
      baseSearch.parametricFilters.clear()
      baseSearch.toggleGroups.clear()
      onApplyFilters?.invoke(baseSearch)
    }.also {
      it.onFilterUpdate(::newFilterComponent)
    }

    // Reacting only to ACTION_DOWN runs back() once per press instead of also on ACTION_UP.
    // Returning true consumes the key, so the dialog does not dismiss itself when a picker is
    // open.
    dialog.setOnKeyListener { _, keyCode, event ->
      return@setOnKeyListener if (event.action == KeyEvent.ACTION_DOWN
        && keyCode == KeyEvent.KEYCODE_BACK
      ) {
        back()
        true
      } else false
    }
  }

  // Destroys any open picker and re-shows the list, so the sheet reopens on the filter list rather
  // than on a stale picker.
  override fun onDismissInternal(dialog: DialogInterface) {
    super.onDismissInternal(dialog)
    components.all().apply {
      firstOrNull { it is FilterItemValues }?.let {
        components.destroy(it)
      }
      firstOrNull { it is AllFilters }?.show(true)
    }
  }

  override fun loading(loading: Boolean) { vLoadingOverlay.visible(loading) }

  // Goes up one level: an open picker is destroyed and the list returns, and the whole sheet hides
  // only when no picker is open.
  override fun back(): AllFiltersBottomSheet {
    components.all()
      .firstOrNull { it is FilterItemValues }
      ?.let { c ->
        components.destroy(c)
        allFilters.show(true)
      } ?: show(false)

    return this
  }

  fun setBaseSearch(search: Search): AllFiltersBottomSheet {
    // The copy keeps the caller's Search untouched until it receives the edited one through a
    // callback.
    baseSearch = search.deepCopy()
    return this
  }

  fun setResultData(result: SearchResult): AllFiltersBottomSheet {
    baseResult = result.deepCopy()
    allFilters.setResultData(result)
    return this
  }

  fun onFiltersUpdate(l: ((Search) -> Unit)) = apply {
    onFiltersUpdate = l
  }

  fun onApplyFilters(l: ((Search) -> Unit)) = apply {
    onApplyFilters = l
  }

  // On update, any stored filter with the same id is removed first, so each id appears at most
  // once. Inactive values are then stripped from the copy, so a filter with three values and one
  // active is stored with one value.
  private fun newFilterComponent(filter: ParametricFilter) {
    allFilters.show(false)

    components.attach(FilterItemValues(vContainer, component)).apply {
      setFilter(filter)
      onFilterUpdate {
        baseSearch.parametricFilters
          .run {
            removeAll { f -> f.id == it.id }
            add(
              it.deepCopy().apply {
                values.removeAll { v -> !v.active }
              }
            )
          }

        onFiltersUpdate?.invoke(baseSearch)

        this@AllFiltersBottomSheet.components.destroy(this)
        allFilters.show(true)
      }
    }
  }
}
