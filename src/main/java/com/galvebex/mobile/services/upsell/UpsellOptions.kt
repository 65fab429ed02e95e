/*
 * Holds upsell options and a result count, with the list kept in a nullable field under the JSON
 * name results.
 */
package com.galvebex.mobile.services.upsell

import com.galvebex.mobile.services.ApiCollection
import com.google.gson.annotations.SerializedName

class UpsellOptions(
	override var resultCount: Int = 0,
	results: List<UpsellOption>? = ArrayList()
) : ApiCollection<UpsellOption> {

	@SerializedName("results")
	private var resultList: List<UpsellOption>? = results

	override fun hasData(): Boolean {
		return !resultList.isNullOrEmpty()
	}

	/**
	 * Never returns null, because a null stored list reads as an empty list.
	 */
	override var results: List<UpsellOption>
		get() = resultList ?: emptyList()
		set(paramList: List<UpsellOption>) {
			resultList = paramList
		}
}
