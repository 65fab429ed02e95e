package com.galvebex.mobile.ui.components.base

/**
 * Implemented by components that switch into or out of a loading state.
 */
interface LoadComponent {
    fun loading(loading: Boolean)
}
