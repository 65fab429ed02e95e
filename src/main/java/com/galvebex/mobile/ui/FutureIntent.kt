/*
 * Names screens to open later, each with a lambda that builds its Intent from a caller-supplied
 * Context. putAuthFutureIntent stores only the entry's name under FUTURE_EXTRA, so the screen
 * travels as a plain string.
 */
package com.galvebex.mobile.ui

import android.content.Context
import android.content.Intent

import com.galvebex.mobile.ui.activity.CartSyncMigrationActivity
import com.galvebex.mobile.ui.activity.MyListActivity
import com.galvebex.mobile.ui.activity.ProfileActivity

enum class FutureIntent(
    val generateIntent: (context: Context) -> Intent
) {
    Profile(
        generateIntent = { context -> Intent(context, ProfileActivity::class.java) }
    ),
    MyLists(
        generateIntent = { context -> Intent(context, MyListActivity::class.java) }
    ),
    CartMigration(
        generateIntent = { context -> Intent(context, CartSyncMigrationActivity::class.java) }
    )
}

const val FUTURE_EXTRA = "futureIntent"

fun Intent.putAuthFutureIntent(intent: FutureIntent) {
    // Because the name is stored, renaming an entry breaks Intents already holding the old name.
    putExtra(FUTURE_EXTRA, intent.name)
}
