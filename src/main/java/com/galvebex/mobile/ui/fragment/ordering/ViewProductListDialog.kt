/*
 * Pops up a list of cart items under a count heading and turns a product-detail request from the
 * list into a callback on an OrderProductsFragment.Listener. newInstance puts the items in the
 * arguments and sets the listener. onCreateView inflates the layout without a title, and
 * onActivityCreated fills the heading and the adapter. onCartItemsAdapterEvent closes the dialog
 * before forwarding the product id.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.ui.adapter.CartItemsAdapter
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment

/**
 * Items are kept in the arguments bundle, so a recreated dialog shows them again. The listener is a
 * plain field and stays null after recreation, so a product tap then only closes the dialog.
 */
class ViewProductListDialog : DkDialogFragment(), CartItemsAdapter.Listener {
    /**
     * Read from the arguments on each access rather than cached in a field.
     */
    internal val items: List<CartItem>? get() = arguments?.getParcelableArrayList<CartItem>(ARG_ITEMS)
    internal var productDetailListener: OrderProductsFragment.Listener? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    private var adapter: CartItemsAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The no-title feature is requested before the layout is inflated and returned, because
        // window features must be set before content is added.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return inflateLayout(inflater.inflate(R.layout.view_product_list_layout, container, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val itemCount = items?.size
        // Picks the plural label only above one item. With 3 items the title is "3 " followed by
        // line_items_caps, while 1 or 0 items use line_item_caps.
        val itemsLabel: String = if (itemCount!! > 1) requireView().findViewById<TextView>(R.id.vPLTitle).context.getString(R.string.line_items_caps)
        else requireView().findViewById<TextView>(R.id.vPLTitle).context.getString(R.string.line_item_caps)

        requireView().findViewById<TextView>(R.id.vPLTitle).text = "$itemCount $itemsLabel"


        mLayoutManager = LinearLayoutManager(activity)

        adapter = CartItemsAdapter(dkActivity.component, true).also {
            it.setListener(this)
        }
        requireView().findViewById<RecyclerView>(R.id.vPLTRecyclerView).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.vPLTRecyclerView).adapter = adapter

        val listSize = items?.size ?: 0
        // Items are added one at a time in list order, so the rows follow the order of the
        // arguments.
        for (i in 0 until listSize) {
            adapter?.addItem(items?.get(i)!!)
        }

        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCartItemsAdapterEvent(event: CartItemsAdapter.Event) {
        // Other event types are ignored. Only the product id is carried into the new OrderProduct,
        // with false as the second argument.
        if (event is CartItemsAdapter.Event.RequestProductDetail) {
            dialog?.dismiss()
            productDetailListener?.orderProductsListSelectedProduct(OrderProduct(event.product.id), false)
        }
    }

    private fun setupLayout() {}

    override fun trackPageView() {}

    companion object {
        private const val ARG_ITEMS = "viewProductListDialog_items"

        fun newInstance(items: List<CartItem>, productsListener: OrderProductsFragment.Listener?) = ViewProductListDialog().apply {
            // Copied into an ArrayList because putParcelableArrayList takes that type.
            arguments = Bundle().apply { putParcelableArrayList(ARG_ITEMS, ArrayList(items)) }
            productDetailListener = productsListener
        }
    }
}
