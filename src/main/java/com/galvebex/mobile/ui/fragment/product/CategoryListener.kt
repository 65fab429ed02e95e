/*
 * Declares a callback reporting whether a category was checked.
 */
package com.galvebex.mobile.ui.fragment.product

interface CategoryListener {
    fun onCategoryChecked(isCheck: Boolean)
}
