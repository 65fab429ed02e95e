/*
 * Runs the login screen with a Totems two-pane manager. LogInFragment goes on the left stack, and
 * the left pane narrows whenever the right stack holds fragments. Back and home pop the left
 * stack, and emptying it falls through to the default back behaviour. A forgotten-link request
 * pushes a RecoveryFragment, which its back callback pops. A successful login may start the
 * activity named by the "futureIntent" extra, then records the login and finishes.
 */
package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.ui.FutureIntent
import com.galvebex.mobile.ui.fragment.LogInFragment
import com.galvebex.mobile.ui.fragment.profile.RecoveryFragment
import com.galvebex.mobile.ui.util.Totems

@ActivityScope
class LogInActivity : DkToolBarActivity(), Totems.Listener, LogInFragment.Listener, RecoveryFragment.Listener {
	companion object {
		const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
	}

	/**
	 * The right pane counts as shown whenever the left pane is not full width, which matches the
	 * two widths set in setRightPaneVisibility.
	 */
	private val isRightPaneVisible: Boolean
		get() = findViewById<FrameLayout>(R.id.vLeftPane).layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT

	@JvmField
	var message: String? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_log_in)
		component.inject(this)
		setAsSecure()

		// The extra is read only on first creation, so after recreation message keeps any value
		// restored from saved state.
		if(savedInstanceState == null)
			message = intent.getStringExtra(EXTRA_MESSAGE)

		toolbarComponent.setTitle(R.string.Login)

		val totems = Totems.Builder.newTotems(this, fm, savedInstanceState, R.id.vContent, R.id.vRightPane).apply {
			// Restored stacks already hold fragments, so the check avoids pushing a second
			// LogInFragment.
			if(totemIsEmpty(LEFT_TOTEM))
				push(LEFT_TOTEM, LogInFragment.newInstance(message))
			executePendingTotemMoves()

			// Matches the pane layout to what the right stack holds after a restore.
			if (!totemIsEmpty(RIGHT_TOTEM))
				totemNoLongerEmpty(this, RIGHT_TOTEM)
			else
				totemEmpty(this, RIGHT_TOTEM)
		}

		this.totems = totems
	}

	override fun onBackPressed() {
		totems?.pop(LEFT_TOTEM)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
		android.R.id.home, R.id.home -> { onBackPressed(); true }
		else -> super.onOptionsItemSelected(item)
	}

	override fun totemEmpty(totems: Totems, totem: Int) {
		when (totem) {
			LEFT_TOTEM -> super.onBackPressed()
			RIGHT_TOTEM -> setRightPaneVisibility(false)
		}
	}

	override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
		when (totem) {
			LEFT_TOTEM -> {}
			RIGHT_TOTEM -> setRightPaneVisibility(true)
		}
	}

	private fun setRightPaneVisibility(setVisible: Boolean) {
		// The xor skips the relayout when the pane is already in the requested state.
		if (isRightPaneVisible xor setVisible) {
			val params = if(setVisible) {
				// show right side
				LinearLayout.LayoutParams(resources.getDimension(R.dimen.left_pane_tablet_size).toInt(), FrameLayout.LayoutParams.MATCH_PARENT)
			} else {
				// hide right side
				LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
			}

			findViewById<FrameLayout>(R.id.vLeftPane)?.layoutParams = params
		}
	}

	override fun logInSuccessful() {
		val futureIntentName = intent.getStringExtra("futureIntent")
		// A missing or unknown name gives null, so no activity is started.
		val futureIntent = FutureIntent.values().firstOrNull { it.name == futureIntentName }
		futureIntent?.generateIntent?.invoke(this)?.run {
			flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			startActivity(this)
		}
		tracker.trackLogIn(true)
		finishWithFadeAnimation()
	}

	override fun forgotLink(mode: RecoveryFragment.Mode) {
		val recoveryFragment = RecoveryFragment().also { it.setArgs(mode) }
		totems?.push(LEFT_TOTEM, recoveryFragment)
	}

	override fun recoveryBack() {
		totems?.pop(LEFT_TOTEM)
	}

	override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {
		//do nothing
	}
}
