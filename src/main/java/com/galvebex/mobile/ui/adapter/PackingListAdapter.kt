/*
 * Shows the PackingList objects stored in the component's Realm as two-line rows and reports the
 * row count and row taps to an optional Listener. The injected fields are filled in init by
 * component.inject(this), so they are set before RecyclerView asks for a view holder. Nothing is
 * loaded until refreshFromRealm is called, and until then getItemCount is 0. The inner view holder
 * reads resources and listener from the adapter each time it binds or is tapped.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.user.PackingList
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity

import java.util.Locale

import javax.inject.Inject

/**
 * Lists the saved packing lists, newest invoice first: invoice number, ship date and item count.
 */
class PackingListAdapter(private val component: ActivityComponent) : RecyclerView.Adapter<PackingListAdapter.PackingListViewHolder>() {

    @Inject
    lateinit var resources: Resources
    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var activity: DkToolBarActivity
    @Inject
    lateinit var locale: Locale

    /**
     * The click lambda reads this field when the tap happens, not when the row is bound, so
     * setting or clearing the listener later affects rows already on screen.
     */
    private var listener: Listener? = null
    private var packingLists: List<PackingList> = emptyList()

    init {
        component.inject(this)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun refreshFromRealm() {
        // sortedByDescending copies the Realm results into a new plain list, so rows added or
        // deleted in Realm appear only after the next refresh. For example, invoices 7, 12 and 9
        // come out as 12, 9, 7.
        packingLists = component.realm.where(PackingList::class.java).findAll().sortedByDescending { it.invoiceNumber }
        // The whole list is redrawn because any row may have changed position.
        notifyDataSetChanged()
        // The count is reported after the data change, so a listener that shows an empty state
        // sees the new size.
        listener?.packingListCount(packingLists.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PackingListViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false))

    override fun onBindViewHolder(holder: PackingListViewHolder, position: Int) = holder.bind(packingLists[position])

    override fun getItemCount() = packingLists.size

    interface Listener {
        fun packingListCount(numOfPackingLists: Int)
        fun requestPackingList(invoiceNumber: Int)
    }

    inner class PackingListViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val vTitle: TextView = v.findViewById(android.R.id.text1)
        private val vSubtitle: TextView = v.findViewById(android.R.id.text2)

        fun bind(packingList: PackingList) {
            vTitle.text = "${resources.getString(R.string.Invoice)} ${packingList.invoiceNumber}"
            // A null item list counts as 0. The count is passed both to choose the plural form and
            // as its format argument.
            val count = packingList.packingListItems?.size ?: 0
            vSubtitle.text = "${packingList.shipmentDate}  ${resources.getQuantityString(R.plurals.d_Items, count, count)}"
            // The listener is set again on every bind, because a recycled holder must report the
            // invoice of the row it now shows.
            itemView.setOnClickListener { listener?.requestPackingList(packingList.invoiceNumber) }
        }
    }
}
