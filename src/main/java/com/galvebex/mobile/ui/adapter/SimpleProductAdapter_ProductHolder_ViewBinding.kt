/*
 * Binds the four view fields of a ProductHolder from its view by id and clears them again on
 * unbind.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.galvebex.mobile.R

/**
 * Simple product holder view binding.
 */
class `SimpleProductAdapter$ProductHolder_ViewBinding`
constructor(
    target: SimpleProductAdapter.ProductHolder,
    view: View
) :
    Unbinder {
    private var target: SimpleProductAdapter.ProductHolder? = null

    init {
        this.target = target
        // Each lookup is optional, so an absent id leaves its field null instead of failing. The
        // string names the field in any lookup error.
        target.vImage = Utils.findOptionalViewAsType<ImageView>(view, R.id.image,
                "field 'vImage'", ImageView::class.java)
        target.vDkPartNumber = Utils.findOptionalViewAsType<TextView>(view,
                R.id.dk_part_number, "field 'vDkPartNumber'", TextView::class.java)
        target.vDescription = Utils.findOptionalViewAsType<TextView>(view, R.id.description,
                "field 'vDescription'", TextView::class.java)
        target.vProductImageFrame = Utils.findOptionalViewAsType<ViewGroup>(
                view,
                R.id.vProductImageFrame,
                "field 'vProductImageFrame'",
                ViewGroup::class.java
        )
    }

    override fun unbind() {
        // A second unbind throws IllegalStateException because the first call drops the target
        // reference before setting the fields to null.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.vImage = null
        target.vDkPartNumber = null
        target.vDescription = null
        target.vProductImageFrame = null
    }
}
