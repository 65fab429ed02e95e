/*
 * Keeps the activity's message field across recreation through a Bundle. Restore returns early on
 * a null bundle and sets the field before the parent restore, while save runs the parent first.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `LogInActivity$$Icepick`<T : LogInActivity> : Injector.Object<T>() {
	private companion object {
		private val BUNDLERS = HashMap<String, Bundler<*>>()
		private val H = Injector.Helper("com.galvebex.mobile.ui.activity.LogInActivity\$\$Icepick.", BUNDLERS)
	}

	override fun restore(target: T?, state: Bundle?) {
		if (state == null)
			return
		target!!.message = H.getString(state, "message")
		super.restore(target, state)
	}

	override fun save(target: T?, state: Bundle) {
		super.save(target, state)
		H.putString(state, "message", target!!.message)
	}
}
