/*
 * Binds the list card's views to a MyListHomeAdapter view holder and releases them again, in the
 * way ButterKnife does for that holder's @BindView fields.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.galvebex.mobile.R

// ButterKnife finds this class by the view holder's binary name plus "_ViewBinding"
class `MyListHomeAdapter$MyListHomeViewHolder_ViewBinding`(target: MyListHomeAdapter.MyListHomeViewHolder, view: View) : Unbinder {

   private var target: MyListHomeAdapter.MyListHomeViewHolder? = target

   init {
      // Optional lookups leave a field null when the layout lacks the id, which bind tolerates
      // through its null-safe calls.
      target.vListName = Utils.findOptionalViewAsType(view, R.id.vListName, "field 'vListName'", TextView::class.java)
      target.vLastEdited = Utils.findOptionalViewAsType(view, R.id.vLastEdited, "field 'vLastEdited'", TextView::class.java)
      target.vItemsVisibility = Utils.findOptionalViewAsType(view, R.id.vItemsVisibility, "field 'vItemsVisibility'", TextView::class.java)
      target.vMyListRow = view.findViewById(R.id.vMyListRow)
   }

    /**
     * Clearing target makes a second unbind throw instead of running again.
     */
    override fun unbind() {
        target?.apply {
            vListName = null
            vLastEdited = null
            vItemsVisibility = null
            vMyListRow = null
            target = null
        } ?: throw IllegalStateException("Bindings already cleared.")
    }
}
