/*
 * Turns an AppError into an error toast; a null message becomes empty.
 */
package com.galvebex.mobile.ui

import com.galvebex.mobile.services.AppError

fun AppError.toToastAction() = ToastError(this.message ?: "")
