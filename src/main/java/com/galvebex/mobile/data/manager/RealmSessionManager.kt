/*
 * Stores and loads the app session through Realm by converting AppSession to and from its
 * SessionInfo backing object, field by field. put writes the converted object inside withRealm and
 * returns its argument unchanged; get reads the stored instance and runs it through copyIfManaged
 * before converting.
 */
package com.galvebex.mobile.data.manager

import com.galvebex.mobile.data.realm.copyIfManaged
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.setInstance
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.data.realm.domain.user.SessionInfo

class RealmSessionManager : SessionManager {

	override fun put(session: AppSession) : AppSession {
		withRealm { realm ->
				setInstance(realm, session.toRealmBacking())
		}
		return session
	}

	override fun get(): AppSession? {
		return withRealm { realm ->
			getInstance<SessionInfo>(realm).copyIfManaged(realm).toSession()
		}
	}

	/**
	 * The arguments are positional, so both mappings rely on the two constructors listing the same
	 * nine fields in the same order.
	 */
	private fun SessionInfo.toSession() = AppSession(id, languageIso, currencyIso, countryIso, siteId, userId, customerId, createdOn, accessedOn)
	private fun AppSession.toRealmBacking() = SessionInfo(id, languageIso, currencyIso, countryIso, siteId, userId, customerId, createdOn, accessedOn)
}
