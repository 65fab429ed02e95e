/*
 * Exposes the ViewGroup that a component's view lives in, which UiCompArray uses to destroy
 * components by parent.
 */
package com.galvebex.mobile.ui.components.base

import android.view.ViewGroup

interface ChildViewComponent {
    val parent: ViewGroup
}
