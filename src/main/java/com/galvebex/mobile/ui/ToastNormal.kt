/*
 * Normal-kind toast request; it adds nothing to its base fields.
 */
package com.galvebex.mobile.ui

import android.widget.Toast

class ToastNormal(message: String, length: Int = Toast.LENGTH_SHORT) : ToastAction(message, length)
