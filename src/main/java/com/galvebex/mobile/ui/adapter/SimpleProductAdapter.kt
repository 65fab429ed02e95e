/*
 * Shows product summaries in a RecyclerView, optionally followed by one cutoff row that shows a
 * message and icon instead of a product. Each setProducts overload replaces the products, listener
 * and cutoff state together and refreshes every row. Holders look up their product by adapter
 * position and send clicks to whichever listener is current when the click happens. The component
 * must inject this adapter before holders are created.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.loadFromWeb

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import kotlin.math.min

class SimpleProductAdapter(component: ActivityComponent) :
    RecyclerView.Adapter<SimpleProductAdapter.ProductHolder>() {

    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var locale: Locale
    @Inject lateinit var resources: Resources
    @JvmField @Inject var inflater: LayoutInflater? = null
    @JvmField @Inject var activity: DkToolBarActivity? = null

    interface Listener {
        fun onProductClicked(product: ProductSummary)

        fun onCutoffItemClicked()
    }

    private var listener: Listener? = null
    private val products: MutableList<ProductSummary>
    private var cutoffMessage: String? = null
    private var cutoffIconRes: Int = 0

    init {
        component.inject(this)
        products = ArrayList()
    }

    /**
     * Clearing the message turns the cutoff row off. addAll copies the items, so later changes to
     * the caller's list are not seen here.
     */
    fun setProducts(products: List<ProductSummary>, listener: Listener?) {
        // Disable cutoff display mode
        this.cutoffMessage = null
        this.cutoffIconRes = 0

        this.listener = listener
        this.products.clear()
        this.products.addAll(products)
        notifyDataSetChanged()
    }

    fun setProducts(
        products: List<ProductSummary>,
        cutoff: Int,
        msg: String?,
        icon: Int,
        listener: Listener?
    ) {
        // Display the cutoff message as the last item
        this.cutoffMessage = msg
        this.cutoffIconRes = icon

        this.listener = listener
        this.products.clear()
        // With cutoff 5 and 8 products, the first 5 stay, and when msg is set row 5 becomes the
        // cutoff row. With cutoff 10 and 3 products, all 3 stay. A negative cutoff makes subList
        // throw.
        this.products.addAll(products.subList(0, min(cutoff, products.size)))

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        // The !! throws NullPointerException if injection left the inflater null.
        return inflater?.inflate(R.layout.simple_product_view, parent, false)?.let {
            ProductHolder(it)
        }!!
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = products.size + if (cutoffMessage == null) 0 else 1

    inner class ProductHolder(var mainView: View) : RecyclerView.ViewHolder(mainView) {
        @JvmField @BindView(R.id.image) var vImage: ImageView? = null
        @JvmField @BindView(R.id.dk_part_number) var vDkPartNumber: TextView? = null
        @JvmField @BindView(R.id.description) var vDescription: TextView? = null
        @JvmField @BindView(R.id.vProductImageFrame) var vProductImageFrame: ViewGroup? = null

        init {
            // Assigns the view fields by id. bind uses safe calls, so a view left null is skipped.
            ButterKnife.bind(this, mainView)
        }

        /**
         * Colours and texts are set on every bind because recycled holders move between product
         * rows and the cutoff row.
         */
        fun bind() {
            activity?.let {
                val color = ContextCompat.getColor(it, R.color.cardBackground)
                vProductImageFrame?.setBackgroundColor(color)
            }

            activity?.let {
                val color = ContextCompat.getColor(it, R.color.textPrimary)
                vDkPartNumber?.setTextColor(color)
            }

            activity?.let {
                val color = ContextCompat.getColor(it, R.color.textPrimary)
                vDescription?.setTextColor(color)
            }

            var dkPartNumber: String?
            var description: String?

            if (isCutoffItem) {
                vImage?.setImageResource(cutoffIconRes)
                dkPartNumber = cutoffMessage
                // Cleared so that a description from a recycled product row does not remain.
                description = null
            } else {
                val product = product
                val url = if (product.primaryPhoto != null)
                    product.primaryPhoto!!.fullSizeUrl
                else
                    ""
                vImage?.loadFromWeb(url, 2160)
                dkPartNumber = product.galvebexProductNumber
                description = product.description
            }

            vDkPartNumber?.text = dkPartNumber
            vDescription?.text = description

            val finalProduct = if (isCutoffItem) null else product
            // The product is fixed at bind time, but the listener and isCutoffItem are read when
            // the click happens.
            mainView.setOnClickListener {
                if (listener == null) return@setOnClickListener

                if (isCutoffItem) {
                    listener?.onCutoffItemClicked()
                } else {
                    finalProduct?.let {
                        listener?.onProductClicked(it)
                    }
                }
            }
        }

        /**
         * On the cutoff row the position equals products.size, so this must only be read for
         * product rows.
         */
        private val product: ProductSummary
            get() = products[adapterPosition]

        /**
         * With 5 products and a message, itemCount is 6 and only position 5 is the cutoff row.
         */
        private val isCutoffItem: Boolean
            get() = cutoffMessage != null && adapterPosition == itemCount - 1
    }
}
