package com.galvebex.mobile.data.manager

import com.galvebex.mobile.data.realm.domain.user.AppSession

/** Manager for persisting/retrieving app session data. */
interface SessionManager {

	/**
	 * Persists provided session.
	 *
	 * @param session Session to persist.
	 */
	fun put(session: AppSession) : AppSession

	/**
	 * Returns persisted session.
	 *
	 */
	fun get(): AppSession?
}
