/*
 * Lists the leaf categories of a category tree, one row per leaf. updateCategories walks each top
 * category's subcategories recursively and stores a CategoryBranch for every leaf, holding the top
 * category, the leaf's parent and the leaf. onBindViewHolder and the click handler both index into
 * that flat list by adapter position. A tap hands the leaf to the Listener set through
 * setListener.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import java.util.Locale
import javax.inject.Inject

class VSCategoriesAdapter(component: ActivityComponent) : RecyclerView.Adapter<VSCategoriesAdapter.CategoryViewHolder>() {

    @Inject
    lateinit var activity: DkToolBarActivity

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var locale: Locale

    init {
        component.inject(this)
    }

    private var listener: Listener? = null
    private var categoryBranchList: MutableList<CategoryBranch> = mutableListOf()

    /**
     * Returns the adapter itself through apply, so the call can be chained after construction.
     */
    fun setListener(listener: Listener) = apply {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.vs_category_item, viewGroup, false)
        return CategoryViewHolder(view)
    }

    override fun getItemCount() = if (categoryBranchList.isNotEmpty()) categoryBranchList.size else 0

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.vMainCategoryName.text = categoryBranchList[position].category.name
        holder.vSubcategoryName.text = categoryBranchList[position].subcategory.name
        // The parent's name is shown above the leaf's name together with the leaf's productCount;
        // a count of 12, for example, gives "12 items".
        holder.vCategoryQuantity.text = categoryBranchList[position].subcategory.productCount.toString() + " items"

        // Looks up a drawable named category plus the top category's id, so id 3 gives category3;
        // getIdentifier returns 0 when no such drawable exists, and category1 is used instead.
        val imageId = resources.getIdentifier("category" + categoryBranchList[position].topCategory.id,
                "drawable", activity.packageName)
        holder.vCategoryImage.setImageResource(if (imageId != 0) imageId else R.drawable.category1)
    }

    fun updateCategories(updated: List<Category>) {
        // Replaces the previous rows entirely; a top category with no subcategories adds no rows.
        categoryBranchList = mutableListOf()
        for (category in updated) {
            for (subcategory in category.subcategories) {
                addAllCategoriesToBranchList(category, subcategory, category)
            }
        }
    }

    /**
     * Example: top A with child B, whose children are C and D, yields (A, B, C) and (A, B, D); if
     * B had no children it would yield (A, A, B), since the parent is then the top category.
     */
    private fun addAllCategoriesToBranchList(topCategory: Category,
                                             category: Category,
                                             parent: Category) {
        if (category.subcategories.isEmpty()) {
            categoryBranchList.add(CategoryBranch(topCategory, parent, category))
        } else {
            for (subcategory in category.subcategories) {
                addAllCategoriesToBranchList(topCategory, subcategory, category)
            }
        }
    }

    /**
     * topCategory picks the image, category supplies the main name, and subcategory is the leaf
     * that is shown and reported on a click.
     */
    private class CategoryBranch constructor(val topCategory: Category, val category: Category,
                                             val subcategory: Category)

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var vCategoryImage: ImageView = itemView.findViewById(R.id.vCategoryImage)
        var vMainCategoryName: TextView = itemView.findViewById(R.id.vMainCategoryName)
        var vSubcategoryName: TextView = itemView.findViewById(R.id.vSubcategoryName)
        var vCategoryQuantity: TextView = itemView.findViewById(R.id.vCategoryQuantity)

        private var vSearchResultRowCard: View = itemView.findViewById(R.id.vSearchResultRowCard)
        var vDivider: View = itemView.findViewById(R.id.vDivider)

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION means the row is being removed or is not yet laid out, so there is
                // no entry to read.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.categorySelected(categoryBranchList[position].subcategory)
            }

            // Colours are applied once per holder here rather than on each bind, since they do not
            // depend on the item.
            vSearchResultRowCard.setBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))
            vMainCategoryName.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
            vSubcategoryName.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
            vCategoryQuantity.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
            vDivider.setBackgroundColor(ContextCompat.getColor(activity, R.color.dividerColor))
        }

    }

    interface Listener {
        fun categorySelected(category: Category)
    }

}
