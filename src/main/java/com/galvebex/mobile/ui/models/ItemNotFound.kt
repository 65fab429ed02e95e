/*
 * Reports that no history item matched the given id string.
 */
package com.galvebex.mobile.ui.models

class ItemNotFound(val id: String) : HistoryChange()
