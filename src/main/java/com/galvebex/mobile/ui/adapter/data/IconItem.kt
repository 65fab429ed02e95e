/*
 * Pairs a drawable resource ID with a string resource ID.
 */
package com.galvebex.mobile.ui.adapter.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class IconItem(@DrawableRes var iconId: Int,
               @StringRes var stringId: Int)
