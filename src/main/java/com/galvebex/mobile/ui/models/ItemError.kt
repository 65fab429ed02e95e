/*
 * Reports that a history change failed, and carries its app error.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.services.AppError

class ItemError(val error: AppError) : HistoryChange()
