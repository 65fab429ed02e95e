package com.galvebex.mobile.ui

interface OnBackFragment {
    /**
     * Called when back clicked for the specific fragment
     */
    fun back()
}
