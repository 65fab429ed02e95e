/*
 * Update requests for a stored search, identified by id; LastModified refreshes its timestamp.
 */
package com.galvebex.mobile.repository.history

import java.util.Date

sealed class RecentSearchUpdate(val id: String) {
    class LastModified(val time: Date = Date(), id: String) : RecentSearchUpdate(id)
}
