/*
 * Shows a horizontal strip of products picked for comparison, with compare and cancel buttons, and
 * hides itself whenever the strip is empty. The adapter holds the product list: setProducts,
 * addProduct, removeProduct and clear change it and then update visibility, while removals made
 * inside the adapter are reported through onItemRemoved. Compare hands the adapter's current list
 * to onCompare. Each setter returns the viewer so calls can be chained.
 */
package com.galvebex.mobile.ui.components.search

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.ProductBase
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.adapter.AddProductsAdapter
import com.galvebex.mobile.ui.components.base.UiComponent

class CompareProductsViewer(viewGroup: ViewGroup, component: ActivityComponent) 
    : UiComponent(R.layout.c_compare_products_viewer, viewGroup, component) {

    //region VIEWS
    private val vRecycler = getView(R.id.vRecycler) as RecyclerView
    private val vCompareButton = getView(R.id.vCompareButton) as TextView
    private val vCancelButton = getView(R.id.vCancelButton) as TextView
    //endregion VIEWS

    private val adapter = AddProductsAdapter(activity)

    private var onProductRemoved : ((ProductBase) -> Unit)? = null
    var onCompare : ((additionalProducts : List<ProductBase>) -> Unit)? = null
    var onCancel : (() -> Unit)? = null

    /**
     * Starts hidden, with compare disabled until products are supplied.
     */
    init {
        show(false)
        vCompareButton.isEnabled = false
        vCompareButton.setOnClickListener {
            onCompare?.invoke(adapter.products())
        }
        vCancelButton.setOnClickListener {
            onCancel?.invoke()
        }

        vRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        vRecycler.adapter = adapter
        // A removal made from inside the adapter hides the viewer once the last product is gone,
        // then forwards the removed product to the listener.
        adapter.onItemRemoved {
            show(!adapter.products().isEmpty())
            this.onProductRemoved?.invoke(it)
        }
    }

    fun setProducts(products: List<ProductBase>): CompareProductsViewer {
        adapter.populate(products)

        // Passing an empty list disables compare and hides the viewer, the same end state that
        // clear reaches.
        vCompareButton.isEnabled = products.isNotEmpty()
        show(products.isNotEmpty())
        return this
    }

    fun addProduct(product: ProductBase): CompareProductsViewer {
        adapter.addProduct(product)

        vCompareButton.isEnabled = true
        show(true)
        return this
    }

    fun removeProduct(product: ProductBase): CompareProductsViewer {
        // Products are matched by manufacturer number to find the index to remove.
        val index = adapter.products().indexOfFirst { it.mfgNumber == product.mfgNumber }
        adapter.removeItem(index)

        // Visibility follows whatever is left in the adapter after the removal.
        show(!adapter.products().isEmpty())
        return this
    }

    fun clear(): CompareProductsViewer {
        adapter.populate(emptyList())

        vCompareButton.isEnabled = false
        show(false)
        return this
    }

    /**
     * Stores a single removal listener, so a later call replaces the earlier one.
     */
    fun onProductRemoved(l : (ProductBase) -> Unit): CompareProductsViewer {
        onProductRemoved = l
        return this
    }

    fun onCompare(l : (additionalProducts : List<ProductBase>) -> Unit): CompareProductsViewer {
        onCompare = l
        return this
    }

    fun onCancel(l : () -> Unit): CompareProductsViewer {
        onCancel = l
        return this
    }
}
