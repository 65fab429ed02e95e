/*
 * Lists how the category panel is shown: hidden, peeking or expanded.
 */
package com.galvebex.mobile.ui.models

enum class ShowCategoryState {
    Hidden, Peaking, Expanded
}
