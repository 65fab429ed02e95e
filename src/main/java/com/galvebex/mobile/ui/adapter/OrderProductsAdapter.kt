/*
 * Lists the products of an order in a RecyclerView, one row per product with description, part
 * number, customer reference, prices and quantities, plus an optional marketplace badge and
 * thumbnail. setProducts replaces the list, refreshes the whole view and reports the new count to
 * the listener. Rows look up their product by adapter position at bind and click time. Tapping a
 * row passes its product to Listener.productSelected through the ButterKnife click binding.
 * Injection in init must finish before rows are inflated, since the activity is the inflater's
 * context.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.data.domain.product.MarketplaceId
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.ui.views.MpBadgeView

import java.util.Locale

import javax.inject.Inject

class OrderProductsAdapter(component: ActivityComponent) :
    RecyclerView.Adapter<OrderProductsAdapter.OrderProductViewHolder>() {

    interface Listener {
        fun productSelected(product: OrderProduct)

        /**
         * Receives the product count after each setProducts call, including 0 for an empty list.
         */
        fun updateRecordCount(recordCount: Int)
    }

    companion object {
        private const val NO_PART_SELECTED = -1
    }

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var resources: Resources

    @Inject
    @JvmField
    var activity: DkToolBarActivity? = null

    @Inject
    lateinit var locale: Locale

    @JvmField
    var products: List<OrderProduct> = emptyList()

    private var listener: Listener? = null

    init {
        component.inject(this)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setProducts(products: List<OrderProduct>) {
        this.products = products
        // Does a full refresh because any item may differ. The count callback follows so the
        // listener sees the size of the list now shown.
        notifyDataSetChanged()
        listener?.updateRecordCount(products.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.order_detail_item, parent, false)
        return OrderProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderProductViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = products.size


    inner class OrderProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        @JvmField @BindView(R.id.order_item_picture) var vPicture: ImageView? = null
        @JvmField @BindView(R.id.order_item_desc) var vDescription: TextView? = null
        @JvmField @BindView(R.id.order_item_part_num) var vPartNumber: TextView? = null
        @JvmField @BindView(R.id.order_item_cust_ref) var vCustomerRef: TextView? = null

        @JvmField @BindView(R.id.order_item_unit_price) var vUnitPrice: TextView? = null
        @JvmField @BindView(R.id.order_item_price) var vExtendedPrice: TextView? = null

        @JvmField @BindView(R.id.order_item_qty_ordered) var vQtyOrdered: TextView? = null
        @JvmField @BindView(R.id.order_item_qty_backordered) var vQtyBackordered: TextView? = null
        @JvmField @BindView(R.id.qty_shipped_cancelled_section) var vShippedCancelledSection: View? = null
        @JvmField @BindView(R.id.order_item_qty_shipped) var vQtyShipped: TextView? = null
        @JvmField @BindView(R.id.order_item_qty_canceled) var vQtyCancelled: TextView? = null
        @JvmField @BindView(R.id.order_detail_item) var vOrderDetailItem: View? = null
        @JvmField @BindView(R.id.mp_badge_container) var mpBadgeViewLayout: LinearLayout? = null

        /**
         * Null when the activity or the badge container is missing, in which case every badge call
         * in bind is skipped.
         */
        private val mpBadgeView: MpBadgeView?

        private val product: OrderProduct
            get() = products[adapterPosition]

        init {
            ButterKnife.bind(this, v)
            mpBadgeView = activity?.let {
                mpBadgeViewLayout?.let { layout ->
                    MpBadgeView(it, layout, null)
                }
            }
        }

        fun bind() {
            val product = product
            // Hides the badge first so a recycled row does not keep the previous product's badge
            // when this product has no marketplace status.
            mpBadgeView?.visibility(false)

            vDescription?.text = product.description
            vPartNumber?.text = product.galvebexProductNumber
            vCustomerRef?.text = product.customerReference

            vUnitPrice?.text = product.unitPrice
            vExtendedPrice?.text = product.extendedPrice

            vQtyOrdered?.text = product.orderedQuantity.toString()
            vQtyBackordered?.text = product.backorderedQuantity.toString()

            // The section appears when either quantity is positive. For example, 2 shipped and 0
            // cancelled shows it with both values, while 0 and 0 hides it.
            if (product.shippedQuantity > 0 || product.cancelledQuantity > 0) {
                vShippedCancelledSection?.visibility = View.VISIBLE
                vQtyShipped?.text = product.shippedQuantity.toString()
                vQtyCancelled?.text = product.cancelledQuantity.toString()
            } else {
                vShippedCancelledSection?.visibility = View.GONE
            }

            // The badge shows only for a marketplace id other than DkOnly.
            product.marketplaceStatus?.let { mpBadgeView?.visibility(MarketplaceId.DkOnly != it.id) }
            
            val thumbnail: String?

            if (product.primaryPhoto != null) {
                thumbnail = product.primaryPhoto?.thumbnailUrl
            } else {
                // With no primary photo, an empty string is passed to loadFromWeb in place of a
                // URL.
                thumbnail = ""
            }

            vPicture?.loadFromWeb(thumbnail, 2160)
        }

        @OnClick(R.id.order_detail_item) fun onClick() {
            // A row that is being removed or is not yet laid out reports NO_POSITION, which the
            // product getter would otherwise use as an index into products.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            listener?.productSelected(product)
        }
    }
}
