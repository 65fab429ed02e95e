/*
 * The country list from the API as an ApiCollection; hasData is true once results holds a country.
 */
package com.galvebex.mobile.services.locale

import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.services.ApiCollection

class Countries(
    override var resultCount: Int = 0,
    override var results: List<Country> = emptyList()
) : ApiCollection<Country> {
    override fun hasData(): Boolean = results.isNotEmpty()
}
