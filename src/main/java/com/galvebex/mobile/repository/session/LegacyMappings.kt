/*
 * Builds an AppSession from a LegacySession, reducing nested objects to codes or string ids; a
 * null nested object gives null.
 */
package com.galvebex.mobile.repository.session

import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.services.session.legacy.LegacySession

fun LegacySession.toSession() = AppSession(
    id,
    language?.code,
    currency?.code,
    country?.iso,
    site?.id?.toString(),
    user?.id?.toString(),
    customer?.id?.toString(),
    dateCreated,
    dateLastAccessed
)
