/*
 * Wraps a horizontally scrolling RecyclerView of ProductListItemOption entries under a header
 * text, and forwards the callbacks and display flags to an AlternateListItemOptionAdapter that
 * draws the rows. Callers build it fluently: each setter returns this, so listeners, header,
 * colour and data can be chained in any order after construction. The layout manager and adapter
 * are wired once in init, so later calls change only adapter state or the frame and header views.
 */
package com.galvebex.mobile.ui.components.mylist

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.ProductListItemOption
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.adapter.AlternateListItemOptionAdapter
import com.galvebex.mobile.ui.components.base.UiComponent

class HorizAlternateItemList(viewGroup: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.c_horiz_alternate_item_list, viewGroup, component) {

    private val vHeaderText = getView(R.id.vHeaderText) as TextView
    private val vMainFrame = getView(R.id.vMainFrame) as ViewGroup
    private val vRecycler = getView(R.id.vAltListRecycler) as RecyclerView

    /**
     * One adapter serves the whole lifetime of the component; the listener and flag setters below
     * change this instance rather than replacing it.
     */
    private val adapter = AlternateListItemOptionAdapter(activity.component)

    init {

        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        // The size may change with the adapter's content, so the RecyclerView must remeasure
        // itself when items change.
        vRecycler.setHasFixedSize(false)
        vRecycler.layoutManager = layoutManager
        vRecycler.adapter = adapter

    }

    fun onAlternateSelect(l: (ProductListItemOption) -> Unit): HorizAlternateItemList {

        adapter.setSelectListener(l)
        return this

    }

    fun onAlternateDelete(l: (ProductListItemOption) -> Unit): HorizAlternateItemList {

        adapter.setAlternateDeleteListener(l)
        return this

    }

    fun onAlternateTitleClicked(l: (ProductListItemOption) -> Unit): HorizAlternateItemList {

        adapter.setTitleClickListener(l)
        return this

    }

    /**
     * Takes a nullable option, unlike onSubstituteSelect, but registers through the same adapter
     * setter.
     */
    fun onSubstituteSelected(l: (ProductListItemOption?) -> Unit): HorizAlternateItemList {

        adapter.setSubstituteSelectListener(l)
        return this

    }

    fun setHeader(header: String?): HorizAlternateItemList {

        vHeaderText.text = header
        return this

    }

    fun setHeader(headerId: Int): HorizAlternateItemList {

        vHeaderText.setText(headerId)
        return this

    }

    /**
     * A null list is ignored and leaves the adapter's current products in place, so callers can
     * pass unchecked data without emptying what is already shown.
     */
    fun populate(products: List<ProductListItemOption>?): HorizAlternateItemList {

        if (products != null) {

            adapter.setProducts(products)

        }

        return this

    }

    /**
     * True paints the frame with alternateGray and false with the normal background colour; the
     * header and recycler are not touched.
     */
    fun setAlternateGrayColor(grayShade: Boolean): HorizAlternateItemList {

        if (grayShade) {

            vMainFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.alternateGray))

        } else {

            vMainFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color))

        }

        return this

    }

    fun onSubstituteSelect(l: (ProductListItemOption) -> Unit): HorizAlternateItemList {

        adapter.setSubstituteSelectListener(l)
        return this

    }

    fun setButtonText(buttonAction: String): HorizAlternateItemList {

        adapter.setButtonAction(buttonAction)
        return this

    }

    fun setDelete(deleteAvailable: Boolean): HorizAlternateItemList {

        adapter.setDelete(deleteAvailable)
        return this

    }

    fun setAlternateCheck(alternateCheck: Boolean, alternateParts: List<ProductListItemOption>): HorizAlternateItemList {

        adapter.setAlternateCheck(alternateCheck, alternateParts)
        return this

    }

}
