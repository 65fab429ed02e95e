/*
 * The domain list from the API as an ApiCollection; hasData is true once results holds a domain.
 */
package com.galvebex.mobile.services.locale

import com.galvebex.mobile.data.realm.domain.Domain
import com.galvebex.mobile.services.ApiCollection

class Domains(
    override var resultCount: Int = 0,
    override var results: List<Domain> = emptyList()
) : ApiCollection<Domain> {
    override fun hasData(): Boolean = results.isNotEmpty()
}
