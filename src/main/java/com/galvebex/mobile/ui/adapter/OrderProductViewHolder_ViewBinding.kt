/*
 * Wires an OrderProductsAdapter view holder to the views of an order line row, assigning each
 * annotated field and attaching a click handler that calls the holder's onClick. The row's root
 * view is required and makes the binding fail when it is absent, while every other view is
 * optional and may stay null. The row view is kept in orderDetailItem so unbind can detach the
 * click listener after nulling the holder's fields. A second unbind throws because target has
 * already been cleared.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.galvebex.mobile.R

// ButterKnife finds this class by the view holder's binary name plus "_ViewBinding"
class `OrderProductsAdapter$OrderProductViewHolder_ViewBinding`(target: OrderProductsAdapter.OrderProductViewHolder, source: View) : Unbinder {

   private var target: OrderProductsAdapter.OrderProductViewHolder? = target

   private var orderDetailItem: View? = null
   init {
      // The description string names the bound method and appears in the exception thrown when the
      // view is missing.
      val itemView = Utils.findRequiredView(source, R.id.order_detail_item, "method 'onClick'")
      target.vOrderDetailItem = itemView
      orderDetailItem = itemView
      // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables
      // itself on the next main-thread pass, so a quick double tap reaches onClick once.
      itemView.setOnClickListener(object : DebouncingOnClickListener() {
         override fun doClick(v: View) {
            target.onClick()
         }
      })
      target.mpBadgeViewLayout = Utils.findOptionalViewAsType(source, R.id.mp_badge_container, "field 'mpBadgeViewLayout'", LinearLayout::class.java)
      target.vPicture = Utils.findOptionalViewAsType(source, R.id.order_item_picture, "field 'vPicture'", ImageView::class.java)
      target.vDescription = Utils.findOptionalViewAsType(source, R.id.order_item_desc, "field 'vDescription'", TextView::class.java)
      target.vPartNumber = Utils.findOptionalViewAsType(source, R.id.order_item_part_num, "field 'vPartNumber'", TextView::class.java)
      target.vCustomerRef = Utils.findOptionalViewAsType(source, R.id.order_item_cust_ref, "field 'vCustomerRef'", TextView::class.java)
      target.vUnitPrice = Utils.findOptionalViewAsType(source, R.id.order_item_unit_price, "field 'vUnitPrice'", TextView::class.java)
      target.vExtendedPrice = Utils.findOptionalViewAsType(source, R.id.order_item_price, "field 'vExtendedPrice'", TextView::class.java)
      target.vQtyOrdered = Utils.findOptionalViewAsType(source, R.id.order_item_qty_ordered, "field 'vQtyOrdered'", TextView::class.java)
      target.vQtyBackordered = Utils.findOptionalViewAsType(source, R.id.order_item_qty_backordered, "field 'vQtyBackordered'", TextView::class.java)
      // Found without a type check, since the field is a plain View.
      target.vShippedCancelledSection = source.findViewById(R.id.qty_shipped_cancelled_section)
      target.vQtyShipped = Utils.findOptionalViewAsType(source, R.id.order_item_qty_shipped, "field 'vQtyShipped'", TextView::class.java)
      target.vQtyCancelled = Utils.findOptionalViewAsType(source, R.id.order_item_qty_canceled, "field 'vQtyCancelled'", TextView::class.java)
   }

    override fun unbind() {
        target?.apply {
            vOrderDetailItem = null
            mpBadgeViewLayout = null
            vPicture = null
            vDescription = null
            vPartNumber = null
            vCustomerRef = null
            vUnitPrice = null
            vExtendedPrice = null
            vQtyOrdered = null
            vQtyBackordered = null
            vShippedCancelledSection = null
            vQtyShipped = null
            vQtyCancelled = null
            target = null
        } ?: throw IllegalStateException("Bindings already cleared.")
        // Runs only after the fields are cleared; on a repeated unbind the throw above stops
        // execution before it gets here.
        orderDetailItem?.setOnClickListener(null)
        orderDetailItem = null
    }
}
