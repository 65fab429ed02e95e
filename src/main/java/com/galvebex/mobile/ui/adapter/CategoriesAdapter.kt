/*
 * Shows one layer of a category tree in a RecyclerView and lets the user walk down it and pick a
 * leaf. fullTree keeps the top-level categories, displayedCategories the layer on screen, and
 * categoryStack the parents of that layer, newest first, so peek gives the direct parent and
 * lastOrNull the top-level ancestor. Categories with subcategories bind as header rows that push
 * themselves and descend on click. Leaves bind as radio rows that set selected and call the
 * onSelectCategory callback. Every change of layer goes through updateDisplayedCategories, which
 * also tells the Listener whether to show or hide the breadcrumb.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.visible
import java.text.NumberFormat
import java.util.ArrayDeque
import java.util.Locale
import javax.inject.Inject

class CategoriesAdapter(component: ActivityComponent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  @Inject
  lateinit var app: GalveBexApp

  @Inject
  lateinit var activity: DkToolBarActivity

  @Inject
  lateinit var resources: Resources

  @Inject
  lateinit var locale: Locale

  /**
   * View type codes returned by getItemViewType and matched in onCreateViewHolder: 0 for leaf
   * rows, 1 for header rows.
   */
  private var subcategoryItem = 0
  private val headerItem = 1
  /**
   * Resources.getIdentifier returns 0 when no drawable matches, so header binding compares against
   * this.
   */
  private var noResourceFound = 0
  /**
   * Subtracted from adapter positions before indexing displayedCategories.
   */
  private var offset = 0
  var selected: Category? = null
  var fullTree: MutableList<Category> = arrayListOf()
  private var displayedCategories: List<Category> = arrayListOf() // Categories displayed on the screen only
  /**
   * push adds at the front, so after descending into A and then B the deque holds [B, A].
   */
  var categoryStack = ArrayDeque<Category>()
  private var onSelectCategory: ((Category) -> Unit)? = null
  private var listener: Listener? = null

  interface Listener {
    fun displayBreadcrumbCard(parentCategory: Category?, topCategory: Category? = null)
    fun hideBreadcrumbCard()
  }

  init {
    component.inject(this)
  }

  // Created after injection so that the injected locale is available
  private val numberFormat = NumberFormat.getInstance(locale)

  fun setListener(listener: Listener?) {
    this.listener = listener
  }

  /**
   * Goes up one or more levels if one of the parent categories was clicked on the breadcrumb card
   */
  fun backtrackCategories() {
    // Each call pops exactly one entry. The walk starts at the oldest entry and looks up every
    // entry by id, starting in fullTree and descending into the children of each entry but the
    // last, so it ends on the layer holding the deepest entry. Example: stack [C, B, A] resolves A
    // in fullTree, B in A's children and C in B's children, then pops C and shows B's children.
    // With only [A] it shows fullTree. If an id is no longer found, nothing changes.
    if (categoryStack.peek() != null) {
      var backtrackedSubcategories: MutableList<Category> = fullTree  // subcategories at the backtracked category level
      val iter = categoryStack.descendingIterator()
      while (iter.hasNext()) {
        val existingCategory: Category = iter.next() // existing categories on the stack
        val backtrackedCategory: Category? = backtrackedSubcategories.find { it.id == existingCategory.id }
        if (backtrackedCategory == null) return
        if (iter.hasNext()) {
          backtrackedSubcategories = backtrackedCategory.subcategories.toMutableList()
        }
      }
      categoryStack.pop()
      // backtracking is true so a layer with a single category is not re-entered automatically,
      // which would push the popped entry straight back.
      updateDisplayedCategories(backtrackedSubcategories, true)
    }
  }

  /**
   * Resets the full category tree.
   */
  fun setCategories(updated: List<Category>): CategoriesAdapter {
    // Entries of the old stack are dropped, so the new tree starts at its top layer unless the
    // auto-descent below applies.
    categoryStack.clear()
    fullTree.clear()
    fullTree.addAll(updated)
    updateDisplayedCategories(fullTree, false)
    return this
  }

  /**
   * Updates the list of displayed categories.
   */
  fun updateDisplayedCategories(toDisplay: List<Category>?, backtracking: Boolean = false) {
    // A layer holding only one category that has subcategories is skipped: that category is pushed
    // and its children shown instead, repeating while the same holds.
    if (!backtracking && toDisplay != null && toDisplay.size == 1 && toDisplay[0].subcategories.isNotEmpty()) {
      categoryStack.push(toDisplay[0])
      updateDisplayedCategories(toDisplay[0].subcategories, false)
      return
    }

    // List equality compares elements, so a layer equal to the top layer counts as the root and
    // hides the breadcrumb. Any other layer passes the direct parent and the top-level ancestor.
    if (toDisplay == fullTree) {
      listener?.hideBreadcrumbCard()
    } else {
      listener?.displayBreadcrumbCard(categoryStack.peek(), categoryStack.lastOrNull())
    }

    // A null layer shows as empty.
    displayedCategories = toDisplay ?: arrayListOf()
    notifyDataSetChanged()
  }


  /**
   * Updates the currently selected value in the view holder and adapter.
   *
   * @param selected Newly selected {@link Category}
   * @param fromSearchResult If search results should alter the displayed categories
   * @return If the backtrack button should show
   */
  fun setSelected(selected: Category?, fromSearchResult: Boolean): Boolean {
    // A top-level category with subcategories is rejected without changing selected.
    if (fullTree.any { it.id == selected?.id && it.subcategories.isNotEmpty() }) {
      return false
    }
    this.selected = selected
    // A null selection, or one with a null id, is stored but never moves the displayed layer, and
    // returns false.
    if (selected?.id != null) {
      if (fromSearchResult) {
        displaySelectedLayer(fullTree, ArrayDeque())
      }
      // True when the shown layer has at least one parent.
      return categoryStack.isNotEmpty()
    }
    return false
  }

  /**
   * Scans the tree for the selected category's parent and displays the current "layer".
   *
   * @param categoryLayer The current layer being scanned
   * @param pathToResult The current stack being built to be displayed
   */
  private fun displaySelectedLayer(categoryLayer: List<Category>, pathToResult: ArrayDeque<Category>) {
    // Depth-first: when this layer contains the selected id, the path built so far becomes
    // categoryStack and the layer is shown. Example: selecting X under A and then B reaches B's
    // children with path [B, A], so the breadcrumb gets B and A.
    if (categoryLayer.any { it.id == selected?.id }) { //matching category found
      categoryStack = pathToResult
      updateDisplayedCategories(categoryLayer, false)
      return
    }
    for (subCategory in categoryLayer) { //scan next layer
      // Each branch gets its own copy of the path so siblings do not share pushed entries.
      val other = pathToResult.clone()
      other.push(subCategory)
      displaySelectedLayer(subCategory.subcategories, other)
    }
  }

  fun onSelectCategory(l: (Category) -> Unit): CategoriesAdapter {
    onSelectCategory = l
    return this
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    when (viewType) {
      subcategoryItem -> {
        val v = LayoutInflater.from(activity).inflate(R.layout.subcategory_item, parent, false) as LinearLayout
        return FamilyItemViewHolder(v)
      }
      headerItem -> {
        val v = LayoutInflater.from(activity).inflate(R.layout.category_header, parent, false)
        return CategoryHeaderViewHolder(v)
      }
    }
    // Reached for the -1 that getItemViewType returns when a position has no category.
    throw IllegalStateException("Unknown view type of $viewType")
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is FamilyItemViewHolder) {
      holder.bind()
    }
    if (holder is CategoryHeaderViewHolder) {
      holder.bind()
    }
    // Runs the fade-in on every bind, including rebinds from notifyItemChanged.
    setAnimation(holder.itemView, position)
  }


  override fun getItemViewType(position: Int): Int = getCategory(position)?.let {
    if (it.subcategories.isNotEmpty()) headerItem else subcategoryItem
  } ?: -1

  override fun getItemCount(): Int = displayedCategories.size

  /**
   * Null when the position minus offset falls outside the current layer.
   */
  private fun getCategory(adapterPosition: Int): Category? = displayedCategories.getOrNull(adapterPosition - offset)

  /**
   * -1 when the id is null or not in the current layer.
   */
  private fun getCategoryAdapterPosition(id: String?): Int = displayedCategories.indexOfFirst { it.id == id }

  private fun setAnimation(viewToAnimate: View, position: Int) {
    val anim = AnimationUtils.loadAnimation(activity, R.anim.fade_in_fast)
    viewToAnimate.startAnimation(anim)
  }

  inner class CategoryHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    private val vContent: View = v.findViewById(R.id.category_list_content)
    private val vImage: ImageView = v.findViewById(R.id.category_list_picture)
    private val vTitle: TextView = v.findViewById(R.id.category_list_title)
    private val vResults: TextView = v.findViewById(R.id.category_result_number)
    private val vExpandCollapse: ImageView = v.findViewById(R.id.category_list_expand_collapse)

    init {
      // The clicked header becomes the new direct parent before its children are shown. The
      // auto-descent in updateDisplayedCategories may push further.
      vContent.setOnClickListener {
        getCategory(adapterPosition)?.let { category ->
          categoryStack.push(category)
          updateDisplayedCategories(category.subcategories.toMutableList(), false)
        }
      }
    }

    fun bind() {
      // The drawable is looked up by "category" plus the id. When one exists it replaces the
      // expand indicator; otherwise only the indicator shows.
      getCategory(adapterPosition)?.let { category ->
        val imageId = resources.getIdentifier("category" + category.id, "drawable", activity.packageName)

        if (imageId != noResourceFound) {
          vExpandCollapse.visibility = View.GONE
          vImage.visible(true)
          vImage.setImageResource(imageId)

        } else {
          vImage.visible(false)
          vExpandCollapse.visibility = View.VISIBLE
        }

        vTitle.text = category.name
        vResults.text = numberFormat.format(category.productCount)
      }
    }
  }

  inner class FamilyItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    private val vSubcategory: RadioButton = v.findViewById(R.id.vSubcategory)
    private val vResultCount: TextView = v.findViewById(R.id.vResultCount)
    private val vSubcategoryName: TextView = v.findViewById(R.id.vSubcategoryName)

    init {
      itemView.setOnClickListener {
        // Index of the previous selection in the current layer, so its radio button can be
        // unchecked.
        val oldIndex = getCategoryAdapterPosition(selected?.id)
        // If the clicked position no longer maps to a category, selected becomes null and the
        // callback is skipped.
        selected = getCategory(adapterPosition)?.apply {
          onSelectCategory?.invoke(this)
        }
        // Both rows rebind so only the new selection stays checked.
        notifyItemChanged(oldIndex)
        notifyItemChanged(adapterPosition)
      }
    }

    fun bind() {
      getCategory(adapterPosition)?.let { category ->
        vSubcategory.isChecked = selected?.id == category.id
        vSubcategoryName.text = category.name
        vResultCount.text = numberFormat.format(category.productCount)
      }
    }
  }
}
