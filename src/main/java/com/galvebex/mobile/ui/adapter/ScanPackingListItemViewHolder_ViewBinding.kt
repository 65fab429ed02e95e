/*
 * Binds the packing list row views onto a PackingListItemViewHolder's fields and clears them again
 * on unbind.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.galvebex.mobile.R

// ButterKnife finds this binding by the view holder's binary class name plus "_ViewBinding".
class `ScanPackingListItemAdapter$PackingListItemViewHolder_ViewBinding`
(target: ScanPackingListItemAdapter.PackingListItemViewHolder, view: View) :
        Unbinder {

    // Held as nullable so unbind can drop it; null marks the binding as already cleared.
    private var target: ScanPackingListItemAdapter.PackingListItemViewHolder?

    init {
        this.target = target
        // Each lookup is optional, so a layout lacking the id leaves the field null instead of
        // failing; the quoted name only labels the field in error messages.
        target.vDescription = Utils.findOptionalViewAsType(view,
                R.id.packing_item_description, "field '" + "vDescription" + "'",
                TextView::class.java)
        target.vGalveBexNumber = Utils.findOptionalViewAsType(view,
                R.id.packing_item_dk_number, "field '" + "vGalveBexNumber" + "'",
                TextView::class.java)
        target.vMfgNumber = Utils.findOptionalViewAsType(view,
                R.id.packing_item_mfg_number, "field '" + "vMfgNumber" + "'",
                TextView::class.java)
        target.vQuantity = Utils.findOptionalViewAsType(view,
                R.id.packing_item_quantity, "field '" + "vQuantity" + "'",
                TextView::class.java)
        target.vCheckBox = Utils.findOptionalViewAsType(view,
                R.id.checkbox, "field '" + "vCheckBox" + "'",
                CheckBox::class.java)
    }

    override fun unbind() {
        val target = this.target
        // A second unbind fails rather than silently clearing again.
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        this.target = null

        // Nulling the fields lets the holder stop referencing views from the inflated row.
        target.vDescription = null
        target.vGalveBexNumber = null
        target.vMfgNumber = null
        target.vQuantity = null
        target.vCheckBox = null
    }
}
