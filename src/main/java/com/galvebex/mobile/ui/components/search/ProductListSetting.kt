/*
 * Lists product list actions: clearing all, sharing and picture mode.
 */
package com.galvebex.mobile.ui.components.search

enum class ProductListSetting {
    ClearAll,
    Share,
    PictureMode;
}
