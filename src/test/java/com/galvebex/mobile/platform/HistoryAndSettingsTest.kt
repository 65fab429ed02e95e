/*
 * Checks the history repository taken from the app's dependency graph: recent searches and viewed
 * parts are capped at fifty, ordered newest first, and moved to the top when added again, and
 * clearing removes them. It also checks that settings fetched at startup are cached along with the
 * consent flag, and that a second start skips the consent notice. The history tests await each
 * repository call before making the next one. This makes the order of adds the order of their
 * timestamps.
 */
package com.galvebex.mobile.platform

import android.content.Intent
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.BuildConfig
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.realm.domain.getAppInfoBool
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.repository.history.HistoryQuery
import com.galvebex.mobile.repository.history.RecentSearchesQuery
import com.galvebex.mobile.repository.history.RecentViewsQuery
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.StartupActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history rules and the settings/flags cache on the Realm stand-in, through the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class HistoryAndSettingsTest {
    /**
     * A getter, so the repository is looked up each time it is used, after AppRun.start has run.
     */
    private val history get() = GalveBexApp.appComponent.historyRepository()

    /** Adds with distinct timestamps, as searches typed one after another would be. */
    private inline fun each(n: Int, add: (Int) -> Unit) = (0 until n).forEach { add(it); Thread.sleep(2) }

    @Test
    fun recentSearchesKeepFiftyNewestFirstAndMoveReAddedToTop() = runBlocking {
        AppRun.start()
        // Adds "part 0" through "part 51". With a cap of 50, the two oldest entries drop out.
        each(52) { history.addRecentSearch(Search(keywords = "part $it")).await() }
        // Re-adding "part 2" moves it to the top without adding a duplicate, so the size stays 50
        // and the order starts part 2, part 51, part 50.
        history.addRecentSearch(Search(keywords = "part 2")).await()
        val kept = history.getRecentSearches(RecentSearchesQuery()).await().map { it.keywords }
        assertEquals(50, kept.size)
        assertEquals(listOf("part 2", "part 51", "part 50"), kept.take(3))
        assertTrue("part 0" !in kept && "part 1" !in kept)
        // The filter ignores case: "PART 51" finds the one lower-case entry.
        assertEquals(listOf("part 51"), history.getRecentSearches(RecentSearchesQuery("PART 51")).await().map { it.keywords })
    }

    @Test
    fun viewedPartsKeepFiftyNewestFirstAndMoveReAddedToTop() = runBlocking {
        AppRun.start()
        // Same cap and ordering rule for viewed parts, which are keyed by product id.
        each(52) { history.addProductView(ProductSummary("p$it", dkNumber = "DK-$it")).await() }
        history.addProductView(ProductSummary("p2", dkNumber = "DK-2")).await()
        val kept = history.getProductViews(RecentViewsQuery()).await().map { it.id }
        assertEquals(50, kept.size)
        assertEquals(listOf("p2", "p51", "p50"), kept.take(3))
        assertTrue("p0" !in kept && "p1" !in kept)
    }

    @Test
    fun clearingRemovesSearchesAndViews() = runBlocking {
        AppRun.start()
        history.addRecentSearch(Search(keywords = "resistor")).await()
        // Gives the product view a later timestamp than the search, so the combined history lists
        // p1 before "resistor".
        Thread.sleep(2)
        history.addProductView(ProductSummary("p1", dkNumber = "DK-1")).await()
        // The combined history mixes both kinds: searches are shown by their keywords and other
        // entries by id().
        assertEquals(listOf("p1", "resistor"), history.getHistory(HistoryQuery()).await().take(2).map { (it as? Search)?.keywords ?: it.id() })
        // Removing searches leaves the product views in place; removeAllHistory then clears both
        // kinds.
        history.removeAllRecentSearches().await()
        assertTrue(history.getRecentSearches(RecentSearchesQuery()).await().isEmpty())
        assertEquals("p1", history.getProductViews(RecentViewsQuery()).await().first().id)
        history.removeAllHistory().await()
        assertTrue(history.getHistory(HistoryQuery()).await().isEmpty())
    }

    @Test
    fun settingsFromBackendAreCachedAndConsentPersists() {
        AppRun.start()
        // lastUpdated is set once the startup fetch has stored the settings, so this waits for
        // that write.
        AppRun.idleUntil { withRealm { it.where(AppSettings::class.java).findFirst()?.lastUpdated != null } }
        withRealm {
            val settings = it.where(AppSettings::class.java).findFirst()!!
            assertEquals("https://localhost/pages/privacy", settings.privacyUrl)
            assertTrue(settings.getShareUrl().startsWith("https://localhost/product-detail/"))
            // After the first start, the consent flag is stored as true; the second start relies
            // on it.
            assertTrue(getAppInfoBool(it, AppInfoKey.Consented))
        }
        // A second start reads the stored flag and goes straight home, without the consent notice.
        val again = AppRun.launch(Intent(Intent.ACTION_MAIN).setClassName(BuildConfig.APPLICATION_ID, StartupActivity::class.java.name))
        AppRun.follow<MainActivity>(again)
    }
}
