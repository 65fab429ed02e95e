// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout activity_search.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R

/**
 * Each read calls findViewById anew; the plugin's Activity properties cached each view after its
 * first lookup.
 */
val Activity.vClearRecentProducts get() = findViewById<TextView>(R.id.vClearRecentProducts)
val Activity.vClearRecentSearches get() = findViewById<TextView>(R.id.vClearRecentSearches)
val Activity.vNoSuggestions get() = findViewById<TextView>(R.id.vNoSuggestions)
val Activity.vRadioGroup get() = findViewById<RadioGroup>(R.id.vRadioGroup)
val Activity.vRecentProductsHeader get() = findViewById<LinearLayout>(R.id.vRecentProductsHeader)
val Activity.vRecentProductsRecycler get() = findViewById<RecyclerView>(R.id.vRecentProductsRecycler)
val Activity.vRecentSearchesHeader get() = findViewById<LinearLayout>(R.id.vRecentSearchesHeader)
val Activity.vRecentSearchesRecycler get() = findViewById<RecyclerView>(R.id.vRecentSearchesRecycler)
val Activity.vSearchInput get() = findViewById<EditText>(R.id.vSearchInput)
val Activity.vSeeMoreRecentProducts get() = findViewById<TextView>(R.id.vSeeMoreRecentProducts)
val Activity.vSeeMoreRecentSearches get() = findViewById<TextView>(R.id.vSeeMoreRecentSearches)
val Activity.vSuggestionsHeader get() = findViewById<TextView>(R.id.vSuggestionsHeader)
val Activity.vSuggestionsRecycler get() = findViewById<RecyclerView>(R.id.vSuggestionsRecycler)
