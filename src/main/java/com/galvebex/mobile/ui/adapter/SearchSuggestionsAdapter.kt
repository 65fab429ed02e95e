/*
 * Shows search suggestions as a RecyclerView list in which categories come before products, and
 * reports taps on each row to an optional Listener. Dependencies are injected in the constructor,
 * and populateSuggestedProducts replaces the list. Each view holder reads the shared suggestions
 * list by its adapter position, both when binding and when clicked. Tapping a row selects its
 * product or category, while the row's side button sends the row's main text back to the search
 * bar.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.SearchSuggestions
import com.galvebex.mobile.data.realm.domain.search.SuggestedCategory
import com.galvebex.mobile.data.realm.domain.search.SuggestedProduct
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.visible
import javax.inject.Inject

class SearchSuggestionsAdapter(component: ActivityComponent) : RecyclerView.Adapter<SearchSuggestionsAdapter.SuggestionsViewHolder>() {

    interface Listener {
        fun populateSearchBar(queryText : String)
        fun suggestedProductSelected(productId : String)
        fun suggestedCategorySelected(categoryId : String, categoryName : String)
    }

    @Inject
    lateinit var activity : DkToolBarActivity
    @Inject
    lateinit var resources: Resources

    /**
     * Holds a mix of SuggestedCategory and SuggestedProduct objects. Any other type binds no text,
     * and tapping it fires no callback.
     */
    private var suggestions: List<Any> = mutableListOf()
    private var listener : Listener? = null

    /**
     * Must run before any view holder is created, because onCreateViewHolder and bind use the
     * injected activity and resources.
     */
    init {
        component.inject(this)
    }

    /**
     * With 2 categories and 3 products, positions 0–1 are categories and positions 2–4 are
     * products. notifyDataSetChanged then rebinds every row.
     */
    fun populateSuggestedProducts(suggestionResponse : SearchSuggestions) {
        // Categories first, then products
        suggestions = suggestionResponse.suggestedCategories + suggestionResponse.suggestedProducts
        notifyDataSetChanged()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionsViewHolder {
        var view : View = LayoutInflater.from(activity).inflate(R.layout.search_suggestion_item, parent, false)
        return SuggestionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: SuggestionsViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }


    inner class SuggestionsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val vTop : View = getView(R.id.vSearchSuggestionItem)
        private val vQuery: TextView = getView(R.id.vMainText)
        private val vSubText: TextView = getView(R.id.vTextLine2)
        private val vMoveToSearchBar: ImageButton = getView(R.id.vMoveToSearchBar)

        init {
            ButterKnife.bind(this, v)
            vTop.setOnClickListener{
                // Reads the position at click time, so a recycled holder reports the row it
                // currently shows. getOrNull returns null for a missing position such as -1, and
                // then no callback fires.
                var item = suggestions.getOrNull(adapterPosition)
                item?.let{
                    if(it is SuggestedProduct)
                        listener?.suggestedProductSelected(it.productId)
                    if(it is SuggestedCategory)
                        listener?.suggestedCategorySelected(it.categoryId, it.categoryName)
                }

            }
        }

        fun bind(){
            // Uses adapterPosition rather than the position passed to onBindViewHolder.
            val product = suggestions[adapterPosition]
             when (product) {
                 is SuggestedProduct -> {
                     vQuery.setText(product.mfgProductNumber)
                     // Visibility is set again on every bind, because a recycled row may have been
                     // hidden while it showed a category with no parent.
                     vSubText.visible(true)
                     vSubText.setText(product.dkProductNumber)
                     // The listener is replaced on each bind, so the button sends this row's text
                     // rather than the text of the item the view showed before.
                     vMoveToSearchBar.setOnClickListener{
                         listener?.populateSearchBar(product.mfgProductNumber)
                     }
                 }
                 is SuggestedCategory -> {
                     vQuery.setText(product.categoryName)
                     if(product.parentCategoryName.isNotEmpty()) {
                         vSubText.visible(true)
                         // For parent "Tools", the argument becomes the quoted text "Tools" before
                         // it is placed in the in_s string.
                         vSubText.setText(resources.getString(R.string.in_s, "\"" + product.parentCategoryName + "\""))
                     }
                     else
                         vSubText.visible(false)
                     vMoveToSearchBar.setOnClickListener{
                         listener?.populateSearchBar(product.categoryName)
                     }
                 }
            }
        }
    }
}
