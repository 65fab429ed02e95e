/*
 * Holds tracking items with a result count, and reports data only when the list is non-empty.
 */
package com.galvebex.mobile.services.tracking

import com.galvebex.mobile.data.domain.order.TrackingItem
import com.galvebex.mobile.services.ApiCollection
import com.galvebex.mobile.util.CollectionUtils

class TrackingItems : ApiCollection<TrackingItem> {
	/**
	 * Starts at zero and is not derived from the size of results.
	 */
	override var resultCount: Int = 0
		private set

	override val results: MutableList<TrackingItem> = ArrayList()

	override fun hasData(): Boolean {
		return !CollectionUtils.isNullOrEmpty(results)
	}
}
