/*
 * Declares the session operations: a synchronous view of the current session, plus deferred
 * RepoRequests to refresh, create, update or delete it and to register or unregister a messaging
 * token.
 */
package com.galvebex.mobile.repository.session

import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.RepoRequest

interface SessionRepository {
    val session: AppSession
    fun refreshSession(): RepoRequest<AppSession>
    fun newSession(data: NewSession): RepoRequest<AppSession>
    fun updateSession(data: UpdateSession): RepoRequest<AppSession>
    fun deleteSession(): RepoRequest<Unit>
    fun registerWithMessaging(messagingToken: String): RepoRequest<Unit>
    fun unregisterWithMessaging(messagingToken: String): RepoRequest<Unit>
}
