/*
 * Wraps a count and a list of Preference objects as an ApiCollection.
 */
package com.galvebex.mobile.services.preferences

import com.galvebex.mobile.services.ApiCollection

class Preferences(
    override var resultCount: Int = 0,
    override var results: List<Preference> = mutableListOf()
) : ApiCollection<Preference> {

    /**
     * Looks only at the list, so a nonzero resultCount with an empty list still gives false.
     */
    override fun hasData(): Boolean {
        return results.isNotEmpty()
    }
}
