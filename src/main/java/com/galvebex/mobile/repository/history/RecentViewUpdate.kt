/*
 * Update requests for a stored product view, identified by id; LastModified sets its timestamp to
 * time.
 */
package com.galvebex.mobile.repository.history

import java.util.Date

sealed class RecentViewUpdate(val id: String) {
    class LastModified(val time: Date = Date(), id: String) : RecentViewUpdate(id)
}
