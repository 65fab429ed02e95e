/*
 * Shows the products of one order in a list, loads them from the ordering service once, and keeps
 * them across recreation as a JSON string. setArgs puts the order number into the arguments, and
 * onCreate reads it on first creation. onActivityCreated then builds the adapter and either
 * enqueues a request handled by ProductsCallback or rebuilds the list from productsJson. The
 * adapter reports the item count back through updateRecordCount, which shows or hides the copy
 * button. copy opens a dialog, and a copied cart is opened in CartActivity. The host activity must
 * implement Listener.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.ordering.OrderProducts
import com.galvebex.mobile.services.ordering.OrderingService
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.adapter.OrderProductsAdapter
import com.galvebex.mobile.ui.fragment.CopyToCartDialogFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.CollectionUtils
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@FragmentScope
class OrderProductsFragment : DkFragment(), OrderProductsAdapter.Listener, CopyToCartDialogFragment.Listener {
    /**
     * Set from the arguments on first creation; after that, the Icepick restore writes it back
     * from saved state.
     */
    var orderNumber = 0

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var locale: Locale

    @Inject
    lateinit var tracker: GalveBexTracker

    @Inject
    @JvmField
    var args: Bundle? = null

    @Inject
    @JvmField
    var orderingService: OrderingService? = null

    @Inject
    @JvmField
    var gson: Gson? = null
    /**
     * Written in onSaveInstanceState. When it is non-empty in onActivityCreated, it replaces the
     * network request.
     */
    var productsJson: String? = null

    @BindView(R.id.order_detail_recycler)
    @JvmField
    var vRecycler: RecyclerView? = null

    @BindView(R.id.vHeaderButton)
    @JvmField
    var vCopy: TextView? = null
    private var adapter: OrderProductsAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var listener: Listener? = null
    private var unbinder: Unbinder? = null

    @BindView(R.id.vSpinner)
    @JvmField
    var vSpinner: View? = null

    @BindView(R.id.vResultNumber)
    @JvmField
    var vResultNumber: TextView? = null
    private var copyToCartDialog: CopyToCartDialogFragment? = null

    fun setArgs(orderNumber: Int) {
        // An existing Bundle is reused, so other arguments already set on the fragment are kept.
        var args = arguments
        if (args == null) {
            args = Bundle()
        }
        args.putInt(ARG_ORDER_NUMBER, orderNumber)
        arguments = args
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen first, because the next line reads the injected args.
        component.inject(this)
        // Only on first creation. On recreation, orderNumber comes from saved state, so args is
        // not read again.
        if (savedInstanceState == null) orderNumber = args?.getInt(ARG_ORDER_NUMBER)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.frag_order_detail_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        vCopy?.text = getString(R.string.Copy)
        // Stays hidden until updateRecordCount reports at least one item.
        vCopy?.visibility = View.GONE
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host activity does not implement Listener.
        listener = dkActivity as Listener
        // An adapter that survives from an earlier view of this instance keeps its products and
        // only gets this listener again.
        if (adapter == null) {
            adapter = dkActivity.component.orderProductsAdapter()
            adapter?.setListener(this)
            if (StringUtils.isNullOrEmpty(productsJson)) {
                vSpinner?.visibility = View.VISIBLE
                // The call goes through monitor before it is enqueued. ProductsCallback hides the
                // spinner afterwards.
                orderingService?.getOrderProducts(orderNumber)
                        ?.let { monitor(it) }
                        ?.enqueue(ProductsCallback())
            } else {
                // Restore the products saved as JSON instead of loading them again
                val products = gson?.fromJson<List<OrderProduct>>(productsJson, object : TypeToken<List<OrderProduct?>?>() {}.type)
                if (products != null)
                    adapter?.setProducts(products)
            }
        } else {
            if (adapter != null)
                adapter!!.setListener(this)
        }
        vRecycler?.setHasFixedSize(false)
        layoutManager = LinearLayoutManager(dkActivity)
        vRecycler?.layoutManager = layoutManager
        vRecycler?.adapter = adapter
        // A copy dialog that survived recreation is found by its tag and re-attached to this
        // fragment.
        copyToCartDialog = dkActivity.supportFragmentManager.findFragmentByTag(COPY_TO_CART_DIALOG) as CopyToCartDialogFragment?
        if (copyToCartDialog != null && copyToCartDialog != null)
            copyToCartDialog!!.setListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        if (adapter != null)
            // productsJson is set before super.onSaveInstanceState runs, so the saved state holds
            // the current list.
            productsJson = gson?.toJson(adapter?.products)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun trackPageView() {
        analytics.viewOrderParts(orderNumber)
    }

    @OnClick(2131363634)
    fun copy() {
        // A dialog is built only when the adapter has a product list.
        copyToCartDialog = adapter?.products?.let { CopyToCartDialogFragment.newInstance(it, null) }
        if (copyToCartDialog != null)
            copyToCartDialog!!.setListener(this)
        if (copyToCartDialog != null)
            copyToCartDialog!!.show(dkActivity.supportFragmentManager, COPY_TO_CART_DIALOG)
    }

    override fun productSelected(product: OrderProduct) {
        // The true flag asks the host to offer add-to-cart for the chosen product.
        listener?.orderProductsListSelectedProduct(product, true)
    }

    override fun updateRecordCount(recordCount: Int) {
        // Uses the injected locale; for example, 1234 in a US locale reads 1,234 followed by the
        // OrderItems string.
        vResultNumber?.text = NumberFormat.getInstance(locale).format(recordCount.toDouble()) + " " + resources.getString(R.string.OrderItems)
        if (recordCount > 0)
            vCopy?.visibility = View.VISIBLE
        else
            vCopy?.visibility = View.GONE
    }

    override fun onViewCopiedCart(cart: Cart) {
        // Opens the cart created by the copy dialog, passed as a CartQuery extra.
        val intent = Intent(dkActivity, CartActivity::class.java)
        intent.putExtra("EXTRA_CART_QUERY", CartQuery(cart))
        startActivity(intent)
    }

    interface Listener {
        fun orderProductsListSelectedProduct(orderProduct: OrderProduct, displayAddToCart: Boolean)
        fun orderProductsListBack()
    }

    /**
     * An inner class, so it can reach this fragment's adapter, listener and spinner.
     */
    private inner class ProductsCallback : Callback<OrderProducts> {
        override fun onResponse(call: Call<OrderProducts>, response: Response<OrderProducts>) {
            if (response.isSuccessful) {
                // The results are passed through CollectionUtils.nullToEmpty before reaching the
                // adapter.
                adapter?.setProducts(CollectionUtils.nullToEmpty(response.body()?.results))
            } else {
                // A non-success status is parsed into an AppError, shown as a toast, and the host
                // is told to go back.
                val error = errorHandler.parse(response) as AppError
                dkActivity.toastError(error.message)
                listener?.orderProductsListBack()
            }
            vSpinner?.visibility = View.GONE
        }

        override fun onFailure(call: Call<OrderProducts>, t: Throwable) {
            // A cancelled call changes nothing, and its spinner is left as it is. Other failures
            // show the default error and go back.
            if (!call.isCanceled) {
                dkActivity.toastError(R.string.ErrorDefault)
                listener?.orderProductsListBack()
                vSpinner?.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * The key shared by setArgs and onCreate.
         */
        const val ARG_ORDER_NUMBER = "ARG_ORDER_NUMBER"
        private const val COPY_TO_CART_DIALOG = "COPY_TO_CART_DIALOG"
    }
}
