package com.galvebex.mobile.platform

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.FavoritesActivity
import com.galvebex.mobile.ui.adapter.FavoritesAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** No route leads to the Favorites screen; started by its explicit intent it injects its activity, list and adapter and loads its list. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @Test
    fun favoritesScreenInjectsAndLoadsItsList() {
        AppRun.start()
        val favorites = AppRun.launch(Intent(RuntimeEnvironment.getApplication(), FavoritesActivity::class.java))
        val message = favorites.findViewById<TextView>(R.id.vNoFavoritesMessage)
        // The fetch's answer (a list, or the stand-in's error) sets the title and shows the list or the message.
        AppRun.idleUntil { favorites.title.contains("Favorites") && message.visibility == View.VISIBLE }
        assertTrue(favorites.findViewById<RecyclerView>(R.id.vRecycler).adapter is FavoritesAdapter)
    }
}
