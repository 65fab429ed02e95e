package com.galvebex.mobile.ui.components.base

/**
 * Implemented by forms to report whether they are complete.
 */
interface FormComponent {
    fun isComplete(): Boolean
}
