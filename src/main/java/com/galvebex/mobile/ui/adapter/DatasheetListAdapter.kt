/*
 * Lists saved datasheets in a swipe-to-delete list, with each item identified by its uuid for the
 * SwipeToDeleteAdapter base. populate replaces the in-memory list and reports the new count.
 * removeItem deletes the stored record through Realm before dropping it from the list. Each row
 * shows the title, the size in KB, the manufacturer part number and the saved date. A popup menu
 * on each row either asks the listener for detail or opens the datasheet in the web.
 */
package com.galvebex.mobile.ui.adapter

import android.content.ActivityNotFoundException
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.search.DatasheetWrapper
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.util.openDatasheet
import com.galvebex.mobile.util.openDatasheetInWeb
import com.galvebex.mobile.util.tracking.GalveBexTracker

import io.realm.Realm

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class DatasheetListAdapter(component: ActivityComponent) : SwipeToDeleteAdapter() {

    @Inject @JvmField var activity: DkToolBarActivity? = null
    @Inject @JvmField var app: GalveBexApp? = null
    @Inject @JvmField var locale: Locale? = null
    @Inject @JvmField var resources: Resources? = null
    @Inject @JvmField var tracker: GalveBexTracker? = null

    private val realm: Realm

    private val datasheets: MutableList<DatasheetWrapper> = mutableListOf()
    private var listener: Listener? = null
    private var sortByRealmField: String? = null

    init {
        component.inject(this)
        // Needs the injected activity, so it must follow component.inject. The !! throws during
        // construction if the activity or its component's realm is null.
        realm = activity?.component?.realm!!
    }

    override fun getItemKey(position: Int): String {
        return datasheets[position].uuid
    }

    override fun hasKey(key: String?): Boolean {
        return datasheets.any { it.uuid == key }
    }

    /**
     * Linear scan by uuid that returns -1 when no item has the key.
     */
    override fun getItemPos(key: String?): Int {
        datasheets.forEachIndexed { i, wrapper ->
            if (wrapper.uuid == key) return i
        }
        return -1
    }

    /**
     * The Realm delete commits before the in-memory removal, so the list and the stored data stay
     * in step. The listener hears the new count, and the method always reports success.
     */
    override fun removeItem(position: Int): Boolean {
        realm.run {
            beginTransaction()
            datasheets[position].deleteCascading()
            commitTransaction()
        }
        datasheets.removeAt(position)
        listener?.datasheetSizeChange(datasheets.size)
        return true
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A full replace and refresh. The listener is told the count even when it is 0.
     */
    fun populate(datasheets: List<DatasheetWrapper>) {
        this.datasheets.let {
            it.clear()
            it.addAll(datasheets)
        }
        notifyDataSetChanged()
        listener?.datasheetSizeChange(this.datasheets.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DatasheetViewHolder {
        val v = LayoutInflater.from(activity).inflate(R.layout.datasheet_item, parent, false)
        return DatasheetViewHolder(v)
    }

    override fun getItemCount(): Int {
        return datasheets.size
    }

    inner class DatasheetViewHolder(v: View?) : SwipeToDeleteVH(v, R.id.undo_button) {

        var wrapper: DatasheetWrapper? = null
        private var pos: Int = 0

        @BindView(R.id.datasheet_item) @JvmField var vDatasheetItem: View? = null
        @BindView(R.id.datasheet_name) @JvmField var vName: TextView? = null
        @BindView(R.id.datasheet_subtext_1) @JvmField var vSubtext1: TextView? = null
        @BindView(R.id.datasheet_subtext_2) @JvmField var vSubtext2: TextView? = null
        @BindView(R.id.datasheet_subtext_3) @JvmField var vSubtext3: TextView? = null
        @BindView(R.id.datasheet_more) @JvmField var vMore: View? = null

        @OnClick(R.id.datasheet_item_main) fun onClickMain() {
            wrapper?.let { activity?.openDatasheet(it) }
        }

        @OnClick(R.id.datasheet_more) fun onClickMore() {
            // The popup is built only when both the activity and the anchor view exist; otherwise
            // the tap does nothing.
            val menu = activity?.let { activity -> vMore?.let { PopupMenu(activity, it) } }
            menu?.apply {
                setOnMenuItemClickListener(object: PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        when (item.itemId) {
                            // Detail is only requested when a GalveBex part number exists. A
                            // missing manufacturer part number is passed as an empty string.
                            R.id.datasheet_view_detail -> wrapper?.let { wrapper ->
                                wrapper.galveBexPartNumber?.let { partNumber ->
                                    listener?.datasheetAdapterRequestDetail(partNumber, wrapper.manPartNumber ?: "")
                                }
                            }
                            else -> try {
                                wrapper?.let { activity?.openDatasheetInWeb(it) }
                            } catch (e: ActivityNotFoundException) {
                                // Reached when no app can handle the web request. The error is
                                // tracked and a generic error toast is shown instead of a crash.
                                tracker?.trackError(this, e.message)
                                activity?.toastError(R.string.ErrorDefault)
                            }
                        }
                        // Every menu item counts as handled.
                        return true
                    }
                })
                inflate(R.menu.menu_datasheet_item)
                show()
            }
        }

        init {
            if (v != null)
                ButterKnife.bind(this, v)
        }

        override fun bindForNormalState(position: Int) {
            super.bindForNormalState(position)

            pos = position
            val wrapper = datasheets[position]
            this.wrapper = wrapper

            vName?.text = wrapper.title

            val nf = NumberFormat.getInstance(locale)
            // For example, a byteSize of 2048000 becomes 2000, which the locale's NumberFormat
            // writes with grouping, such as "2,000" in a US locale.
            val size = wrapper.byteSize / 1024
            val sizeText = nf.format(size)

            // The KB resource text is appended directly, so any space between the number and the
            // unit must come from the string itself.
            vSubtext1?.text = sizeText + resources?.getString(R.string.KB)
            vSubtext2?.text = wrapper.manPartNumber

            // Uses the device's short date format, which follows the user's system date settings.
            vSubtext3?.text = android.text.format.DateFormat.getDateFormat(activity).format(wrapper.dateSaved)

            // Each state shows one view and hides the other. vUndo is the undo view the base
            // holder looks up through R.id.undo_button.
            vDatasheetItem?.visibility = View.VISIBLE
            vUndo?.visibility = View.GONE
        }

        override fun bindForUndoState(position: Int) {
            super.bindForUndoState(position)
            vDatasheetItem?.visibility = View.GONE
            vUndo?.visibility = View.VISIBLE
        }
    }

    interface Listener {
        fun datasheetAdapterRequestDetail(galveBexPartNumber: String, mfgPartNumber: String)
        fun datasheetSizeChange(datasheetsCount: Int)
    }
}
