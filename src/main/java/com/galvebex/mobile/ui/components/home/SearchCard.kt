/*
 * Drives a home-screen card that lists product categories and opens the search results screen. A
 * caller switches the card between states with loading, error and populate. Each populate call
 * rebuilds the category list: it clears the container, inflates one header row per super category,
 * and ends with a view-all row. A category header either starts a search directly or expands a
 * nested list of subcategory rows, each of which starts a search. A search reaches
 * SearchResultActivity as a Gson-serialized Search plus a flag, so the injected gson has to be set
 * before any click is handled.
 */
package com.galvebex.mobile.ui.components.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SuperCategory
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.adapter.SimpleProductAdapter
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible
import com.google.gson.Gson

import io.realm.RealmList

import javax.inject.Inject

class SearchCard(root: ViewGroup, component: ActivityComponent) : UiComponent(R.layout.search_card, root, component),
    SimpleProductAdapter.Listener {

    /**
     * Filled by component.inject in init and read only when a category search is started.
     */
    @Inject
    lateinit var gson: Gson

    private val vContent = getView(R.id.content) as ViewGroup
    private val vLoading = getView<View>(R.id.loading)
    private val vErrorMsg = getView(R.id.error_message) as TextView
    private val vHeader = getView<View>(R.id.header)
    private val vCategories = getView(R.id.categories) as ViewGroup

    /**
     * Injection runs first, so gson is set before any listener can fire. Tapping the header opens
     * the results screen without any search extras.
     */
    init {
        component.inject(this)
        vHeader.setOnClickListener {
            activity.startActivity(Intent(activity, SearchResultActivity::class.java))
        }
    }

    /**
     * The error text is hidden in both branches, so any earlier error goes away whenever loading
     * starts or stops. Content and spinner are always shown opposite to each other.
     */
    fun loading(loading: Boolean) {
        vErrorMsg.visibility = View.GONE
        vContent.visibility = if (loading) View.GONE else View.VISIBLE
        vLoading.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * The error state hides both the content and the spinner, so the card stays in it until a
     * later loading or populate call changes the visibilities again.
     */
    fun error(message: String) {
        vErrorMsg.text = message
        vErrorMsg.visibility = View.VISIBLE
        vContent.visibility = View.GONE
        vLoading.visibility = View.GONE
    }

    /**
     * Both lists default to empty, so a call with no arguments leaves just the view-all row. The
     * spinner's visibility is not touched here.
     */
    fun populate(superCategories: List<SuperCategory> = ArrayList(), recentCategories: List<Category> = ArrayList()) {
        vContent.visible(true)
        vErrorMsg.visible(false)
        // Clearing first means that repeated calls replace the rows instead of appending to the
        // old ones.
        vCategories.removeAllViews()

        vCategories.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color))

        for (superCategory in superCategories) {
            addCategoryView(vCategories, superCategory)
        }
        // The view-all row is added after the loop, so it always comes below every super category.
        addViewAll(vCategories)
    }

    private fun addRecentView(parent: ViewGroup, categories: List<Category>) {
        val itemTitle: TextView
        val itemSubCategories: ViewGroup

        val view = inflater.inflate(R.layout.category_header_small, parent, false)
        itemTitle = view.findViewById(R.id.category_list_title)
        itemSubCategories = view.findViewById(R.id.subcategories_container)

        itemTitle.text = parent.resources.getString(R.string.RecentCategories)
        itemSubCategories.removeAllViews()
        view.findViewById<ImageView>(R.id.vCategoryImage).setImageResource(R.drawable.ic_calendar_clock_grey600_24dp)

        view.setOnClickListener {
            if (itemSubCategories.visibility == View.VISIBLE)
                itemSubCategories.visibility = View.GONE
            else
                itemSubCategories.visibility = View.VISIBLE
        }

        for (category in categories) addSubcategoryView(itemSubCategories, category.name ?: "")
            .setOnClickListener {
                startSearchActivity(Search(categories = RealmList<Category>(category)))
            }

        parent.addView(view)
    }

    /**
     * Reuses the category header layout as a centered, blue, uppercase link with its icon hidden
     * and its subcategory container left empty. Only the title responds to taps, and a tap opens
     * the results screen without a search.
     */
    private fun addViewAll(parent: ViewGroup) {
        val itemTitle: TextView
        val itemSubCategories: ViewGroup

        val view = inflater.inflate(R.layout.category_header_small, parent, false)
        itemTitle = view.findViewById(R.id.category_list_title)
        itemSubCategories = view.findViewById(R.id.subcategories_container)

        view.findViewById<ImageView>(R.id.vCategoryImage).visibility = View.GONE
        itemTitle.text = parent.resources.getString(R.string.view_all).uppercase()
        itemTitle.setTextColor(ContextCompat.getColor(activity, R.color.dk_blue))
        itemTitle.setTextSize(16f)
        itemTitle.textAlignment = View.TEXT_ALIGNMENT_CENTER
        itemTitle.setOnClickListener { activity.startActivity(Intent(activity, SearchResultActivity::class.java)) }

        itemSubCategories.removeAllViews()

        parent.addView(view)
    }

    /**
     * Builds one header for a super category. How the header handles a click depends on whether
     * the super category has subcategories.
     */
    private fun addCategoryView(parent: ViewGroup, superCategory: SuperCategory) {
        val itemTitle: TextView
        val itemSubCategories: ViewGroup

        val view = inflater.inflate(R.layout.category_header_small, parent, false)
        itemTitle = view.findViewById(R.id.category_list_title)
        itemSubCategories = view.findViewById(R.id.subcategories_container)

        view.findViewById<ImageView>(R.id.vCategoryImage).setImageResource(superCategory.getImageResource())
        itemTitle.text = superCategory.name
        itemSubCategories.removeAllViews()

        if (superCategory.subcategories.isEmpty()) {
            // if there are no subcategories, make the whole category clickable
            view.setOnClickListener {
                startSearchActivity(
                    Search().setCategoryIds(superCategory.categoryIds), categorySubsetEnabled = true
                )
            }
        } else {
            // if there are subcategories, make the category header set the visibility
            // of the category's subcategory container on click
            view.setOnClickListener {
                if (itemSubCategories.visibility == View.VISIBLE)
                    itemSubCategories.visibility = View.GONE
                else
                    itemSubCategories.visibility = View.VISIBLE
            }

            // The first row always searches the whole super category. For example, a super
            // category with two subcategories gets three rows: the row built from R.string.All_s,
            // then one row for each subcategory.
            addSubcategoryView(
                itemSubCategories,
                parent.resources.getString(R.string.All_s, superCategory.name)
            )
                .setOnClickListener {
                    startSearchActivity(
                        Search().setCategoryIds(superCategory.categoryIds), categorySubsetEnabled = true
                    )
                }
            for (subcategory in superCategory.subcategories) {
                // A null subcategory name shows as a blank row, but tapping it still searches that
                // subcategory's ids.
                addSubcategoryView(itemSubCategories, subcategory.name ?: "").setOnClickListener {
                    startSearchActivity(
                        Search().setCategoryIds(subcategory.categoryIds), categorySubsetEnabled = true
                    )
                }
            }
        }
        parent.addView(view)
    }

    /**
     * Adds the row to parent itself and returns it, so each caller can attach its own click
     * action. The result count field is always hidden here.
     */
    private fun addSubcategoryView(parent: ViewGroup, name: String): View {
        val itemTitle: TextView
        val itemResultNumber: TextView

        val view = inflater.inflate(R.layout.family_list_item, parent, false)
        itemTitle = view.findViewById(R.id.family_list_title)
        itemResultNumber = view.findViewById(R.id.family_result_number)

        itemTitle.text = name
        itemResultNumber.visibility = View.GONE

        parent.addView(view)

        return view
    }

    /**
     * Serializes the Search to JSON with the injected Gson and sends it and the subset flag as
     * intent extras. The flag defaults to false, while the category header and subcategory rows
     * pass true.
     */
    private fun startSearchActivity(search: Search, categorySubsetEnabled: Boolean = false) {
        val intent = Intent(activity, SearchResultActivity::class.java)

        intent.putExtra("EXTRA_SEARCH_REQUEST_JSON", gson.toJson(search))
        intent.putExtra("EXTRA_CATEGORY_SUBSET_ENABLED", categorySubsetEnabled)

        activity.startActivity(intent)
    }

    override fun onProductClicked(product: ProductSummary) {

    }

    override fun onCutoffItemClicked() {

    }
}
