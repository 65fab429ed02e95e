/*
 * Connects one IconTitleViewHolder to its row view. It fills the holder's optional view fields
 * and, when the row id is present, attaches a debounced click handler that calls the holder's
 * onClick. unbind clears all of this and may run only once per binding.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.galvebex.mobile.R

class `IconTitleAdapter$IconTitleViewHolder_ViewBinding` : Unbinder {
    private var target: IconTitleAdapter.IconTitleViewHolder? = null
    private var iconTitleItemView: View? = null

    constructor(target: IconTitleAdapter.IconTitleViewHolder, view: View) {
        this.target = target

        target.vWrapper = view.findViewById(R.id.icon_title_wrapper)
        target.vTitle = Utils.findOptionalViewAsType(
            view, R.id.title, "field 'vTitle'", TextView::class.java)
        target.vIcon = Utils.findOptionalViewAsType(
            view, R.id.icon, "field 'vIcon'", ImageView::class.java)

        // The clickable id is optional, so if it is missing, iconTitleItemView stays null and no
        // click handler is set.
        val view1 = view.findViewById<View>(R.id.icon_title_item)
        if (view1 != null) {
            iconTitleItemView = view1
            view1.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(clickedView: View) {
                    target.onClick()
                }
            })
        }
    }

    override fun unbind() {
        // A second call throws because the first call already cleared target.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.vWrapper = null
        target.vTitle = null
        target.vIcon = null

        iconTitleItemView?.setOnClickListener(null)
        iconTitleItemView = null
    }
}
