/*
 * Shows the user's favorites, fetched from FavoritesService filtered by the search text and handed
 * to FavoritesAdapter. Fetches start on resume, on pull-to-refresh and on every text change, and
 * each new fetch cancels the previous unfinished call while the swipe spinner shows progress. The
 * adapter reports back the item count and tapped items. The count updates the activity title and
 * the empty-state message, and tapped items are forwarded to the host activity. Width changes
 * requested before the view exists wait in pendingViewUpdate until onViewCreated applies them.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvebex.mobile.R
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.realm.domain.search.OldProductSummary
import com.galvebex.mobile.services.Kallback
import com.galvebex.mobile.services.favorites.Favorites
import com.galvebex.mobile.services.favorites.FavoritesService
import com.galvebex.mobile.ui.adapter.FavoritesAdapter
import com.galvebex.mobile.ui.util.SimpleTextWatcher
import com.galvebex.mobile.ui.util.visible
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call

public class FavoritesFragment : DkFragment(), FavoritesAdapter.Listener {
    @Inject lateinit var favoritesService: FavoritesService
    @Inject lateinit var locale: Locale
    /**
     * Latest request, kept so that a newer search can cancel it before replacing it.
     */
    private var getFavoritesCall: Call<Favorites>? = null

    private var adapter: FavoritesAdapter? = null
    /**
     * Deferred width change, run once and then cleared.
     */
    private var pendingViewUpdate: Runnable? = null
    /**
     * Current search text, exposed as a plain field so FavoritesFragment$$Icepick can save and
     * restore it under the "keywords" key.
     */
    @JvmField var keywords: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before any lifecycle step that uses favoritesService or locale.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_favorites, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Everything starts hidden; setCount or setError reveals the list or the message once a
        // response arrives.
        requireView().findViewById<TextView>(R.id.vSearchButton).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.vNoFavoritesMessage).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.vRecycler).visibility = View.GONE

        // Inside the block the receiver is the Runnable, so run() executes the deferred change
        // before null is assigned, which makes it run only once.
        pendingViewUpdate?.run { pendingViewUpdate = null.also { run() } }

        requireView().findViewById<EditText>(R.id.vSearchInput).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke starts a fetch, and getFavorites cancels any earlier unfinished
                // one.
                keywords = s?.toString() ?: ""
                getFavorites(keywords)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh).setColorSchemeResources(R.color.dk_red, R.color.dk_yellow)
        // Pull-to-refresh repeats the fetch with the current keywords.
        requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh).setOnRefreshListener { getFavorites(keywords) }
        // Until this runs, adapter is null and a successful response's populate call is skipped.
        adapter = dkActivity.component.favoritesAdapter()
        adapter?.setUpAdapter(dkActivity, requireView().findViewById<RecyclerView>(R.id.vRecycler), R.color.dk_red)
        adapter?.setListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, using keywords restored from saved state when present.
        getFavorites(keywords)
    }

    override fun trackPageView() {
        analytics.viewFavorites()
    }

    fun setLayoutToMatchParent(matchParent: Boolean) {
        // Wrapped in a Runnable so that it can run now or be deferred until the view exists.
        pendingViewUpdate = if (matchParent) Runnable {
            requireView().findViewById<RecyclerView>(R.id.vRecycler).layoutParams.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                requireView().findViewById<RecyclerView>(R.id.vRecycler).layoutParams = it
            }
        } else Runnable {
            requireView().findViewById<RecyclerView>(R.id.vRecycler).layoutParams.also {
                // The dimension resolves to pixels and is truncated to an int.
                it.width = resources.getDimension(R.dimen.min_large_width).toInt()
                requireView().findViewById<RecyclerView>(R.id.vRecycler).layoutParams = it
            }
        }
        // Apply now if the view exists; otherwise onViewCreated applies it
        if (view?.findViewById<RecyclerView>(R.id.vRecycler) != null) {
            pendingViewUpdate?.run()
            pendingViewUpdate = null
        }
    }

    /**
     * Null when the fragment is detached; a non-null activity that does not implement Listener
     * makes the cast throw ClassCastException.
     */
    private val listener: Listener?
        get() = activity as Listener?

    override fun favoriteDetailRequest(favorite: OldProductSummary) {
        listener?.favoriteDetailRequest(favorite)
    }

    override fun favoritesUpdated(count: Int) {
        // Called by the adapter with its item count.
        setCount(activity, count)
    }

    fun getFavorites(keywords: String?) {
        // The spinner is turned on only if it is not already running, for example after a pull
        // gesture, and the change is posted to the view's message queue.
        if (!requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh).post { requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)?.setRefreshing(true) }
        }
        // Cancels only a call that has started and is not already cancelled.
        getFavoritesCall?.run {
            if (isExecuted && !isCanceled) cancel()
        }
        // A null keywords value becomes an empty query string.
        getFavoritesCall = monitor(favoritesService.getFavorites(keywords ?: ""))
        getFavoritesCall!!.enqueue(Kallback<Favorites>(errorHandler)
                .onSuccess { adapter?.populate(it.results ?: ArrayList()) }
                .onError { setError(activity, it.message) }
                .onDone { requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh).post { requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)?.setRefreshing(false) } })
    }

    private fun setCount(activity: FragmentActivity?, count: Int) {
        if (activity != null) {
            // The count picks the plural form and is formatted with the injected locale, so 1234
            // shows as "1,234" under an English US locale.
            activity.setTitle(activity.resources.getQuantityString(R.plurals.s_Favorites, count, NumberFormat.getInstance(locale).format(count.toLong())))
            // Exactly one of the list and the message is visible: the list when count > 0, the
            // message when count is 0.
            activity.findViewById<RecyclerView>(R.id.vRecycler).visible(count > 0)
            activity.findViewById<TextView>(R.id.vNoFavoritesMessage).visible(count == 0)
            activity.findViewById<TextView>(R.id.vNoFavoritesMessage).setText(R.string.NoFavoritesMessage)
            activity.findViewById<TextView>(R.id.vNoFavoritesMessage).setTextColor(activity.resources.getColor(R.color.textSecondary))
        }
    }

    private fun setError(activity: FragmentActivity?, errorMsg: String?) {
        if (activity != null) {
            // The error state uses a plain title with no count and shows the error text in dark
            // red in place of the list.
            activity.setTitle(R.string.Favorites)
            activity.findViewById<RecyclerView>(R.id.vRecycler).visible(false)
            activity.findViewById<TextView>(R.id.vNoFavoritesMessage).visible(true)
            activity.findViewById<TextView>(R.id.vNoFavoritesMessage).setText(errorMsg)
            activity.findViewById<TextView>(R.id.vNoFavoritesMessage).setTextColor(activity.resources.getColor(R.color.dark_red))
        }
    }

    interface Listener {
        /**
         * Implemented by the host activity; receives the tapped favorite.
         */
        fun favoriteDetailRequest(favorite: BaseProduct)
    }
}
