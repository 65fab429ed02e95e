/*
 * A HistoryChange with no data; as an object, every use shares one instance.
 */
package com.galvebex.mobile.ui.models

object AllItemsDeleted : HistoryChange()
