/*
 * Connects a MyListCatalogViewHolder to the views of its row in the form ButterKnife.bind expects.
 * The constructor finds each view by id and stores it in the holder's matching field. unbind later
 * sets those fields back to null and may run only once.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.galvebex.mobile.R

/**
 * The name matches the holder's JVM class name plus _ViewBinding, which is how ButterKnife finds
 * this class.
 */
class `MyListCatalogAdapter$MyListCatalogViewHolder_ViewBinding`(target: MyListCatalogAdapter.MyListCatalogViewHolder, view: View) : Unbinder {
    private var target: MyListCatalogAdapter.MyListCatalogViewHolder? = null

    init {
        this.target = target

        // Optional lookups leave a field null when the row layout lacks that id, which is why the
        // holder's fields are nullable.
        target.vMyListName = Utils.findOptionalViewAsType(view, R.id.vListName, "field 'vMyListName'", TextView::class.java)
        // Plain findViewById with no type check, since the field only needs a View.
        target.vMyListRow = view.findViewById(R.id.vMyListRow)
        target.vMyListDate = Utils.findOptionalViewAsType(view, R.id.vLastEdited, "field 'vMyListDate'", TextView::class.java)
        target.vListDeleteIcon = Utils.findOptionalViewAsType(view, R.id.vListDeleteIcon, "field 'vListDeleteIcon'", ImageView::class.java)
        target.vItemsVisibility = Utils.findOptionalViewAsType(view, R.id.vItemsVisibility, "field 'vItemsVisibility'", TextView::class.java)
        target.vMyListCardContainer = Utils.findOptionalViewAsType(view, R.id.vMylistCardContainer, "field 'vMyListCardContainer'", LinearLayout::class.java)
        target.vMyListOwner = Utils.findOptionalViewAsType(view, R.id.vOwner, "field 'vMyListOwner'", TextView::class.java)
    }

    override fun unbind() {
        // Clears target before nulling the fields, so a second call throws "Bindings already
        // cleared." instead of running again.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.vMyListName = null
        target.vMyListRow = null
        target.vMyListDate = null
        target.vListDeleteIcon = null
        target.vItemsVisibility = null
        target.vMyListCardContainer = null
        target.vMyListOwner = null
    }
}
