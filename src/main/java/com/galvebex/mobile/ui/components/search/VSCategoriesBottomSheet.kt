/*
 * Bottom sheet listing categories through VSCategoriesAdapter, with a title, a count line and a
 * close icon. It registers itself as the adapter's listener and passes each selected Category on
 * to the Listener set with setListener. Text colours and the close icon are applied in code from
 * theme-dependent resources. The close icon only calls the onClose callback, so the caller decides
 * what closing does. Setters return the sheet for chaining.
 */
package com.galvebex.mobile.ui.components.search

import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.VSCategoriesAdapter
import com.galvebex.mobile.ui.components.base.BottomSheetComponent

class VSCategoriesBottomSheet(
    parent: CoordinatorLayout,
    activity: DkToolBarActivity
) : BottomSheetComponent(R.layout.vs_bsheet_categories, parent, activity),
    VSCategoriesAdapter.Listener {

    private val vBottomSheetTitle = mainView.findViewById<TextView>(R.id.vBottomSheetTitle)
    private val vCloseIcon = mainView.findViewById<ImageView>(R.id.vCloseIcon)
    private val vNumberOfCategories = mainView.findViewById<TextView>(R.id.vNumberOfCategories)
    private val vCategoryRecycler = mainView.findViewById<RecyclerView>(R.id.vCategoryRecycler)
    private val adapter: VSCategoriesAdapter = VSCategoriesAdapter(component)

    private var onCategoryUpdate: ((List<Category>) -> Unit)? = null
    private var listener: Listener? = null
    private var onClose: (() -> Unit)? = null

    init {
        adapter.setListener(this)

        vNumberOfCategories.apply {
            setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        }

        vBottomSheetTitle.apply {
            setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        }

        vCloseIcon.apply {
            setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_close_theme_dependent_24dp))
        }

        vCategoryRecycler.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(activity)
            adapter = this@VSCategoriesBottomSheet.adapter
        }

        vCloseIcon.setOnClickListener {
            onClose?.invoke()
        }
    }

    fun onClose(l: () -> Unit): VSCategoriesBottomSheet {
        onClose = l
        return this
    }

    fun onCategoryUpdate(l: (List<Category>) -> Unit): VSCategoriesBottomSheet {
        onCategoryUpdate = l
        return this
    }

    /**
     * notifyDataSetChanged redraws the whole list after the adapter takes the new data; the count
     * is read from adapter.itemCount afterwards, so it shows what the adapter reports rather than
     * categories.size directly.
     */
    fun updateCategories(categories: List<Category>): VSCategoriesBottomSheet {
        adapter.updateCategories(categories)
        adapter.notifyDataSetChanged()

        // The string uses %@ as its placeholder, replaced as plain text; for example an itemCount
        // of 7 puts 7 where %@ stood.
        vNumberOfCategories.text = vNumberOfCategories.resources
            .getString(R.string.possible_categories)
            .replace("%@", adapter.itemCount.toString())

        return this
    }

    /**
     * Without a Listener set, selections are dropped.
     */
    override fun categorySelected(category: Category) {
        listener?.onCategorySelected(category)
    }

    fun setListener(listener: Listener): VSCategoriesBottomSheet {
        this.listener = listener
        return this
    }

    interface Listener {

        fun onCategorySelected(category: Category)
    }
}
