/*
 * Lists categories through CategoriesAdapter and acts as its listener for the breadcrumb card.
 * Picking a category reports a one-element list and hides the sheet, while Clear reports an empty
 * list. Tapping the breadcrumb asks the adapter to step back up, and the adapter then calls
 * displayBreadcrumbCard or hideBreadcrumbCard. Register onCategoryUpdate early, because without it
 * selections only close the sheet.
 */
package com.galvebex.mobile.ui.components.search

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.CategoriesAdapter
import com.galvebex.mobile.ui.components.base.BottomSheetComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.util.visible

class CategoriesBottomSheet(parent: CoordinatorLayout, activity: DkToolBarActivity) : BottomSheetComponent(R.layout.bsheet_categories, parent, activity), LoadComponent, CategoriesAdapter.Listener {
  private val adapter: CategoriesAdapter

  private val vTitle = mainView.findViewById<TextView>(R.id.vTitle)
  private val vClear = mainView.findViewById<TextView>(R.id.vClear)
  private val vRecycler = mainView.findViewById<RecyclerView>(R.id.vRecycler)
  private val vLoadingOverlay = mainView.findViewById<View>(R.id.vLoadingOverlay)
  private val vBreadcrumbCard = mainView.findViewById<LinearLayout>(R.id.vBreadcrumbCard)

  private var onCategoryUpdate: ((List<Category>) -> Unit)? = null

  init {
    loading(false)
    adapter = CategoriesAdapter(component).onSelectCategory {
      onCategoryUpdate?.invoke(listOf(it))
      show(false)
    }.apply {
      setListener(this@CategoriesBottomSheet)
    }

    // The item count changes as the user moves between levels, so the RecyclerView must re-measure
    // on adapter changes.
    vRecycler.setHasFixedSize(false)

    vRecycler.layoutManager = LinearLayoutManager(activity)
    vRecycler.adapter = adapter

    vTitle.setText(R.string.Categories)
    (vTitle.findViewById<TextView>(R.id.vTitle)).setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
    vClear.setOnClickListener {
      onCategoryUpdate?.invoke(emptyList())
      show(false)
    }

    (vBreadcrumbCard.findViewById<LinearLayout>(R.id.vParentCategoryNames)).setOnClickListener {
      adapter.backtrackCategories()
    }
  }

  override fun loading(loading: Boolean) {
    vLoadingOverlay.visible(loading)
  }

  fun setCategories(categories: List<Category>): CategoriesBottomSheet {
    adapter.setCategories(categories)
    return this
  }

  /**
   * Both breadcrumb methods scroll to the top because the list content is replaced on each level
   * change. The card is shown only when both categories are non-null, and otherwise its visibility
   * is left unchanged. The top label is hidden when the parent is the top category itself, for
   * example when both ids are 5.
   */
  override fun displayBreadcrumbCard(parentCategory: Category?, topCategory: Category?) {
    vRecycler.scrollToPosition(0)
    if (parentCategory != null && topCategory != null) {
      vBreadcrumbCard.visibility = View.VISIBLE
      (vBreadcrumbCard.findViewById<AppCompatTextView>(R.id.vParentCategoryText)).text = parentCategory.name
      if (parentCategory.id == topCategory.id) {
        (vBreadcrumbCard.findViewById<TextView>(R.id.vTopCategory)).visibility = View.GONE
      } else {
        (vBreadcrumbCard.findViewById<TextView>(R.id.vTopCategory)).visibility = View.VISIBLE
        (vBreadcrumbCard.findViewById<TextView>(R.id.vTopCategory)).text = topCategory.name
      }
      // The drawable is found by name, so top id 12 looks up "category12". getIdentifier returns 0
      // when there is no match, and then the image is hidden even though category1 is set on it.
      val imageId = resources.getIdentifier("category" + topCategory.id, "drawable", activity.packageName)
      (vBreadcrumbCard.findViewById<ImageView>(R.id.vBreadcrumbImage)).setImageResource(if (imageId == 0) R.drawable.category1 else imageId)
      if (imageId == 0) {
        (vBreadcrumbCard.findViewById<ImageView>(R.id.vBreadcrumbImage)).visibility = View.GONE
      } else {
        (vBreadcrumbCard.findViewById<ImageView>(R.id.vBreadcrumbImage)).visibility = View.VISIBLE
      }
    }
  }

  override fun hideBreadcrumbCard() {
    vRecycler.scrollToPosition(0)
    vBreadcrumbCard.visibility = View.GONE
  }

  /**
   * Forwards to the adapter and returns its result unchanged.
   */
  fun setSelected(selected: Category?, fromSearchResult: Boolean): Boolean {
    return adapter.setSelected(selected, fromSearchResult)
  }

  fun onCategoryUpdate(l: (List<Category>) -> Unit) = apply {
    onCategoryUpdate = l
  }
}
