/*
 * Pairs a title with a bitmap as one data value with value equality.
 */
package com.galvebex.mobile.ui.models

import android.graphics.Bitmap

data class ImageAttachment(val title: String, val image: Bitmap)
