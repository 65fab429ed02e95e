/*
 * Lists the user's packing lists and passes the chosen invoice number to the host activity, which
 * must implement Listener. After injection and view binding, onActivityCreated casts the activity
 * and builds the recycler. The adapter comes from the activity's component and is told to load
 * from Realm. The adapter reports back through packingListCount, which sets the plural title. When
 * the count is zero it also swaps the list for an overlay whose button sends the user back.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.adapter.PackingListAdapter
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.util.Locale

import javax.inject.Inject

class PackingListsFragment : DkFragment(), PackingListAdapter.Listener {

    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var locale: Locale
    @Inject
    lateinit var tracker: GalveBexTracker

    @BindView(R.id.overlay_error_message)
    @JvmField var vAlertMessage: TextView? = null

    @BindView(R.id.overlay)
    @JvmField var vAlert: ViewGroup? = null

    @BindView(R.id.overlay_error_button)
    @JvmField var vAlertButton: View? = null

    @BindView(R.id.packing_lists_recycler)
    @JvmField var vRecycler: RecyclerView? = null

    @BindView(R.id.secondary_title)
    @JvmField var vSecondaryTitle: TextView? = null

    private var listener: Listener? = null
    private var adapter: PackingListAdapter? = null
    private var unbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_packing_lists, container, false)
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws ClassCastException if the host activity does not implement Listener.
        listener = dkActivity as Listener
        setUpRecycler()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun trackPageView() {
        // The page view is recorded against the session's customer id.
        analytics.viewPackingLists(dkActivity.session.customerId)
    }

    @OnClick(R.id.overlay_error_button)
    fun onBackClicked() {
        listener?.packingListsBack()
    }

    override fun packingListCount(numOfPackingLists: Int) {
        // With 0 lists the overlay replaces the recycler and the title still uses the zero plural
        // form; with 3, the count picks the plural form and also fills in the number.
        if (numOfPackingLists == 0) showNoPackingLists()
        vSecondaryTitle?.run {
            text = this@PackingListsFragment.resources.getQuantityString(R.plurals.numberOfLists, numOfPackingLists, numOfPackingLists)
        }
    }

    override fun requestPackingList(invoiceNumber: Int) {
        listener?.requestPackingList(invoiceNumber)
    }

    private fun showNoPackingLists() {
        vAlertMessage?.setText(R.string.NoPackingListMessage)
        (vAlertButton?.findViewById<View>(R.id.raised_button_text) as TextView).setText(R.string.GoBack)
        vAlert?.visibility = View.VISIBLE
        vRecycler?.visibility = View.GONE
    }

    private fun setUpRecycler() {
        vRecycler?.setHasFixedSize(true)

        val manager = LinearLayoutManager(activity)
        vRecycler?.layoutManager = manager

        adapter = dkActivity.component.packingListAdapter()
        // The listener is set before refreshFromRealm so the count callback reaches this fragment.
        adapter?.setListener(this)

        vRecycler?.adapter = adapter
        adapter?.refreshFromRealm()
    }

    interface Listener {
        fun requestPackingList(invoiceNumber: Int)
        fun packingListsBack()
    }
}
