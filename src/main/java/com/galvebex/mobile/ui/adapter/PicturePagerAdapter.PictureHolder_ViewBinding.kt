/*
 * Fills the two view fields of a PicturePagerAdapter.PictureHolder from an inflated page view when
 * constructed, and sets them back to null on unbind.
 */
package com.galvebex.mobile.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.Unbinder
import butterknife.internal.Utils

import com.galvebex.mobile.R

class `PicturePagerAdapter$PictureHolder_ViewBinding`(
        target: PicturePagerAdapter.PictureHolder,
        source: View
) : Unbinder {
  private var target: PicturePagerAdapter.PictureHolder?

  init {
    this.target = target

    // Optional lookups, so a view lacking either id leaves that field null instead of failing.
    target.vWrapper = Utils.findOptionalViewAsType(source, R.id.fullscreen_image_wrapper,
            "field 'vWrapper'", LinearLayout::class.java)
    target.vImage = Utils.findOptionalViewAsType(source, R.id.fullscreen_image,
            "field 'vImage'", ImageView::class.java)
  }

  override fun unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
    this.target = null

    target.vWrapper = null
    target.vImage = null
  }
}
