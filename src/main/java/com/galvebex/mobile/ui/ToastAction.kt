/*
 * Sealed toast request holding message and duration, defaulting to Toast.LENGTH_SHORT.
 */
package com.galvebex.mobile.ui

import android.widget.Toast

sealed class ToastAction(val message: String, val length: Int = Toast.LENGTH_SHORT)
