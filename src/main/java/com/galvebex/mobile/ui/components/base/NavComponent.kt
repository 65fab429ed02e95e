package com.galvebex.mobile.ui.components.base

/**
 * Implemented by components with back navigation, which return a NavComponent or null.
 */
interface NavComponent {
    fun back(): NavComponent?
}
