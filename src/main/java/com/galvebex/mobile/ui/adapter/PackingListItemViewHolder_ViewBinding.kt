/*
 * Connects a packing list view holder's view fields and click handlers to the views of one row.
 * The init block fills the four text fields, which may be absent, and looks up the checkbox and
 * detail button as required views. It then gives those two views debouncing click listeners that
 * call onPackingListClick and onProductDetailClick. unbind undoes all of this, and calling it a
 * second time throws because the target is cleared first.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils

import com.galvebex.mobile.R

class `PackingListItemAdapter$PackingListItemViewHolder_ViewBinding`(target: PackingListItemAdapter.PackingListItemViewHolder, source: View) : Unbinder {
    private var target: PackingListItemAdapter.PackingListItemViewHolder? = target
    /**
     * These keep the two clickable views so that unbind can remove their listeners.
     */
    private var view2131362078: View? = null
    private var view2131363043: View? = null

    override fun unbind() {
        // The target is read and cleared before anything else, so a repeated unbind fails here and
        // detaches nothing twice.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.vDescription = null
        target.vGalveBexNumber = null
        target.vMfgNumber = null
        target.vQuantity = null
        target.vCheckBox = null

        view2131362078!!.setOnClickListener(null)
        view2131362078 = null
        view2131363043!!.setOnClickListener(null)
        view2131363043 = null
    }

    init {
        target.vDescription = Utils.findOptionalViewAsType(source, R.id.packing_item_description, "field 'vDescription'", TextView::class.java)
        target.vGalveBexNumber = Utils.findOptionalViewAsType(source, R.id.packing_item_dk_number, "field 'vGalveBexNumber'", TextView::class.java)
        target.vMfgNumber = Utils.findOptionalViewAsType(source, R.id.packing_item_mfg_number, "field 'vMfgNumber'", TextView::class.java)
        target.vQuantity = Utils.findOptionalViewAsType(source, R.id.packing_item_quantity, "field 'vQuantity'", TextView::class.java)
        // One looked-up view is used both as the vCheckBox field, after a cast to CheckBox, and as
        // the click target for onPackingListClick.
        var view = Utils.findRequiredView(source, R.id.checkbox, "method 'onPackingListClick'")
        target.vCheckBox = Utils.castView<CheckBox>(view, R.id.checkbox, "field 'vCheckBox'", CheckBox::class.java)
        view2131362078 = view
        // DebouncingOnClickListener filters out repeated rapid clicks, so a quick double tap does
        // not run the handler twice.
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clicked: View) {
                target.onPackingListClick()
            }
        })
        view = Utils.findRequiredView(source, R.id.see_product_detail, "method 'onProductDetailClick'")
        view2131363043 = view
        view.setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(clicked: View) {
                target.onProductDetailClick()
            }
        })
    }
}
