/*
 * Logout outcome: Success carries an AppSession, and Error carries an AppError.
 */
package com.galvebex.mobile.ui.activity

import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.services.AppError

sealed class LogoutResponse {
	class Success(val session: AppSession) : LogoutResponse()
	class Error(val error: AppError) : LogoutResponse()
}
