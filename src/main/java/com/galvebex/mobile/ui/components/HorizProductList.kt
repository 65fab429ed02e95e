/*
 * A header above a horizontally scrolling RecyclerView of product summaries. The init block sets
 * the adapter to horizontal mode and wires it to a horizontal LinearLayoutManager. onProductSelect
 * passes the selection listener to the adapter, and populate hands it the product list, with each
 * call returning this.
 */
package com.galvebex.mobile.ui.components

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.adapter.ProductSummariesAdapter
import com.galvebex.mobile.ui.components.base.UiComponent

class HorizProductList(
    viewGroup: ViewGroup,
    component: ActivityComponent,
    private var collapsed: Boolean = false
)
    : UiComponent(R.layout.c_horiz_product_list, viewGroup, component) {

    private val vHeaderText: TextView = getView(R.id.vHeaderText)
    private val vRecycler: RecyclerView = getView(R.id.vRecycler)

    /**
     * The adapter is built from the activity's component, not from the component passed to this
     * constructor.
     */
    private val adapter: ProductSummariesAdapter =
        ProductSummariesAdapter(activity.component)

    init {
        adapter.setHorizontal(true)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // This is false because the list's size can change whenever new products arrive.
        vRecycler.setHasFixedSize(false)
        vRecycler.layoutManager = layoutManager
        vRecycler.adapter = adapter
    }

    fun onProductSelect(l: (p: BaseProduct) -> Unit): HorizProductList {
        adapter.setListener(l)
        return this
    }

    // header
    fun setHeader(header: String?): HorizProductList {
        vHeaderText.text = header
        return this
    }

    fun setHeader(headerId: Int): HorizProductList {
        vHeaderText.setText(headerId)
        return this
    }


    // products
    fun populate(products: List<BaseProduct>?): HorizProductList {
        // A null list leaves the current products in place, while an empty list is passed on to
        // the adapter.
        products?.let { adapter.setProducts(it) }
        return this
    }

}
