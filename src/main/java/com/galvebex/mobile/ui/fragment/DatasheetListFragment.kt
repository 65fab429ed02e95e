/*
 * Shows the saved datasheets as a list the user can search and sort. It does this by rebuilding a
 * Realm query on DatasheetWrapper whenever the search text changes, the sort dialog reports a
 * choice, or the fragment resumes, then handing the results to the adapter. The adapter reports
 * the new size through datasheetSizeChange, which updates the activity title and switches between
 * the list and the empty message. Detail requests pass on to the host activity. The fields search,
 * sortFieldPos and sortMethod hold the query state, and the companion Icepick class saves and
 * restores them.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.data.realm.domain.search.DatasheetWrapper
import com.galvebex.mobile.ui.adapter.DatasheetListAdapter
import com.galvebex.mobile.ui.adapter.SortByAdapter
import com.galvebex.mobile.ui.util.SimpleTextWatcher
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import io.realm.Case
import io.realm.Sort

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

@FragmentScope
class DatasheetListFragment : DkFragment(), DatasheetListAdapter.Listener, SortByDialogFragment.Listener {

    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var locale: Locale

    /**
     * The host activity must implement Listener; the cast runs on first use and throws
     * ClassCastException if it does not.
     */
    private val listener: Listener by lazy { activity as Listener }
    private val adapter: DatasheetListAdapter by lazy { dkActivity.component.datasheetListAdapter() }
    /**
     * Looked up again by tag in onActivityCreated, so a dialog restored by the fragment manager
     * still reports its choice to this fragment.
     */
    private var sortByDialogFragment: SortByDialogFragment? = null
    // Layout change kept until the view exists to apply it
    private var pendingViewUpdate: Runnable? = null

    // Persisted variables
    @JvmField var search: String = ""
    /**
     * Index shared by getLabels() and fields, so it must stay within 0..3 or getRealmSortField
     * throws.
     */
    @JvmField var sortFieldPos: Int = 0
    /**
     * Holds the name of a SortByAdapter.SortMethod constant, because the sort button passes it to
     * valueOf. Only "Descending" and "Ascending" produce a Realm sort; any other name leaves the
     * query unsorted.
     */
    @JvmField var sortMethod: String = SortByAdapter.DEFAULT_SORT_METHOD.name

    interface Listener {
        fun datasheetListBack()
        fun datasheetRequestDetail(productNumber: String, mfgNumber: String)
    }

    /**
     * The order must match fields position for position, so the label the user picks maps to the
     * field that is sorted; for example, position 2 shows SaveDate and sorts on "dateSaved".
     */
    private fun getLabels(): Array<String> {
        return arrayOf(
                resources.getString(R.string.ManufacturerPartNumber),
                resources.getString(R.string.Title),
                resources.getString(R.string.SaveDate),
                resources.getString(R.string.FileSize)
        )
    }

    private val fields: Array<String>
        get() = arrayOf("manPartNumber", "title", "dateSaved", "byteSize")

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here so that tracker, locale and app are set before any view callback
        // or query uses them.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_datasheet_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().findViewById<View>(R.id.vSearchButton) as TextView?)?.setText(R.string.Sort)
        (requireView().findViewById<View>(R.id.vSearchInput) as EditText?)?.setHint(R.string.SearchDatasheets)
        // Applies a layout width change that setLayoutToMatchParent requested before this view
        // existed, then clears it so it runs only once.
        if (pendingViewUpdate != null) {
            pendingViewUpdate!!.run()
            pendingViewUpdate = null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter.setListener(this)
        (requireView().findViewById<View>(R.id.vRecycler) as RecyclerView?)?.setHasFixedSize(false)
        adapter.setUpAdapter(dkActivity, requireView().findViewById(R.id.vRecycler), R.color.dk_red)

        // Picks up a sort dialog still showing from before recreation and points its callbacks at
        // this new fragment instance.
        sortByDialogFragment = dkActivity.fm.findFragmentByTag(TAG_SORT_BY_DIALOG) as SortByDialogFragment?
        sortByDialogFragment?.setListener(this)

        (requireView().findViewById<View>(R.id.vSearchInput) as EditText).addTextChangedListener(object : SimpleTextWatcher() {
            // Every text change saves the text and reruns the whole query; null text is stored as
            // "" so the filter is dropped.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search = s?.toString() ?: ""
                getDatasheets(search)
            }
        })
        (requireView().findViewById<View>(R.id.vSearchButton) as TextView).setOnClickListener {
            // Each tap opens a new dialog, seeded with the current labels, field index and sort
            // method.
            sortByDialogFragment = SortByDialogFragment()
            sortByDialogFragment!!.setArgs(getLabels(), sortFieldPos, SortByAdapter.SortMethod.valueOf(sortMethod))
            sortByDialogFragment?.setListener(this@DatasheetListFragment)
            sortByDialogFragment?.show(dkActivity.supportFragmentManager, TAG_SORT_BY_DIALOG)
        }
    }

    @Override
    override fun onResume() {
        super.onResume()

        // Requeries on each resume, so the list matches the current Realm contents and the
        // restored search and sort.
        getDatasheets(search)
    }

    @Override
    override fun onStop() {
        super.onStop()

        // Runs any deletes the adapter still holds, so they take effect before the fragment leaves
        // the screen.
        adapter.runAllPendingDeletes()
    }

    @Override
    override fun trackPageView() {
        analytics.viewDatasheetList()
    }

    override fun datasheetAdapterRequestDetail(productNumber: String, mfgNumber: String) {
        listener.datasheetRequestDetail(productNumber, mfgNumber)
    }

    /**
     * The adapter calls this after populating; a count of 0 hides the recycler and shows the
     * no-datasheets message.
     */
    override fun datasheetSizeChange(datasheetsCount: Int) {
        setDatasheetsCount(datasheetsCount)
        showNoFavoritesMessage(datasheetsCount == 0)
    }

    @Override
    override fun sortBy(selected: Int, method: SortByAdapter.SortMethod) {
        sortFieldPos = selected
        sortMethod = method.name
        getDatasheets(search)
    }

    fun getDatasheets(search: String) {
        // Without an attached activity there is no dkActivity Realm to query, so the call does
        // nothing.
        if (activity == null) return

        val query = dkActivity.realm.where(DatasheetWrapper::class.java)
        // An empty search matches every DatasheetWrapper. Otherwise a row matches if any of the
        // four fields contains the text, ignoring case; for example, "abc" matches a title of "ABC
        // Sheet".
        if (!StringUtils.isNullOrEmpty(search)) {
            query.beginGroup()
                .contains("manPartNumber", search, Case.INSENSITIVE).or()
                .contains("galveBexPartNumber", search, Case.INSENSITIVE).or()
                .contains("description", search, Case.INSENSITIVE).or()
                .contains("title", search, Case.INSENSITIVE).endGroup()
        }
        val field = getRealmSortField(sortFieldPos)
        val method = getRealmSortMethod(sortMethod)
        // A null method adds no sort, so rows come back in Realm's default order.
        if (method != null) {
            query.sort(field, method)
        }
        // The live results are copied into a mutable list before the adapter gets them.
        adapter.populate(query.findAll().toMutableList())
    }

    /**
     * Builds the width change as a Runnable. It runs at once if the recycler exists; otherwise
     * onViewCreated runs it later. A later call replaces any change still pending.
     */
    fun setLayoutToMatchParent(matchParent: Boolean) {
        if (matchParent) {
            pendingViewUpdate = Runnable {
                val layoutParams: ViewGroup.LayoutParams? = (requireView().findViewById<View>(R.id.vRecycler) as RecyclerView?)?.layoutParams
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                (requireView().findViewById<View>(R.id.vRecycler) as RecyclerView?)?.layoutParams = layoutParams
            }
        } else {
            pendingViewUpdate = Runnable {
                val layoutParams: ViewGroup.LayoutParams? = (requireView().findViewById<View>(R.id.vRecycler) as RecyclerView?)?.layoutParams
                layoutParams?.width = resources.getDimension(R.dimen.min_large_width).toInt()
                (requireView().findViewById<View>(R.id.vRecycler) as RecyclerView?)?.layoutParams = layoutParams
            }
        }
        if ((view?.findViewById<View>(R.id.vRecycler) as RecyclerView?) != null) {
            pendingViewUpdate?.run()
            pendingViewUpdate = null
        }
    }

    private fun setDatasheetsCount(datasheetsCount: Int) {
        // The number is formatted for the injected locale (1234 becomes "1,234" in a US locale),
        // while the raw count chooses the plural form.
        val count = NumberFormat.getInstance(locale).format(datasheetsCount.toLong())
        dkActivity.title = resources.getQuantityString(R.plurals.s_Datasheets, datasheetsCount, count)
    }

    private fun showNoFavoritesMessage(show: Boolean) {
        if (show) {
            (requireView().findViewById<View>(R.id.vRecycler) as RecyclerView?)?.visibility = View.GONE
            (requireView().findViewById<View>(R.id.vNoDatasheetsMessage) as LinearLayout?)?.visibility = View.VISIBLE
        } else {
            (requireView().findViewById<View>(R.id.vRecycler) as RecyclerView?)?.visibility = View.VISIBLE
            (requireView().findViewById<View>(R.id.vNoDatasheetsMessage) as LinearLayout?)?.visibility = View.GONE
        }
    }

    /**
     * There is no bounds check, so a position outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    private fun getRealmSortField(labelPosition: Int): String {
        return fields[labelPosition]
    }

    /**
     * Matches on the enum constant's name string, so these literals must equal the names that
     * SortMethod uses.
     */
    private fun getRealmSortMethod(sortMethod: String): Sort? {
        return when (sortMethod) {
            "Descending" -> Sort.DESCENDING
            "Ascending" -> Sort.ASCENDING
            else -> null
        }
    }

    companion object {
        /**
         * The same tag is used to show the dialog and to find it again after recreation.
         */
        private const val TAG_SORT_BY_DIALOG = "DS_SORT_BY_DIALOG"
    }

}
