/*
 * Lists the items of one Realm-stored packing list in a RecyclerView and lets scans tick them off.
 * getFromRealm loads the list by invoice number, then checkProduct marks matching items inside
 * Realm transactions and reports progress through the Listener. The Listener must be set first,
 * because both methods dereference it with !!. Each view holder reads its row straight from the
 * current packing list when bound, so rows reflect the live Realm objects.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.user.PackingList
import com.galvebex.mobile.data.realm.domain.user.PackingListItem
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import io.realm.Realm
import java.util.Locale
import javax.inject.Inject

class ScanPackingListItemAdapter(component: ActivityComponent) :
        RecyclerView.Adapter<ScanPackingListItemAdapter.PackingListItemViewHolder>() {

    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var activity: DkToolBarActivity
    @Inject
    lateinit var locale: Locale
    @Inject
    lateinit var resources: Resources

    private val realm: Realm
    private var listener: Listener? = null
    /**
     * Null after a lookup that found no list, and getItemCount then reports zero rows.
     */
    private var packingList: PackingList? = PackingList.newInstance(0)

    interface Listener {
        fun allItemsChecked(allAreChecked: Boolean)

        fun scrollTo(position: Int)
    }

    /**
     * Injection must run before anything reads the lateinit fields; the Realm instance comes from
     * the same component.
     */
    init {
        component.inject(this)
        realm = component.realm
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun getFromRealm(invoiceNumber: Int) {
        packingList = realm.where(PackingList::class.java)
                .equalTo("invoiceNumber", invoiceNumber)
                .findFirst()
        notifyDataSetChanged()
        // Reports the checked state right after loading, so the listener starts in step with the
        // new list.
        listener!!.allItemsChecked(allAreChecked())
    }

    fun isProductChecked(partId: String?, mfPn: String?): Boolean {
        // Returns the state of the first item matching either the part id or the manufacturer
        // number; a missing list or no match yields false.
        for (listItem in packingList?.packingListItems ?: return false) {
            if (listItem.partId == partId || listItem.manufacturerPartNumber == mfPn) {
                return listItem.isChecked
            }
        }
        return false
    }

    fun checkProduct(partId: String, mfPn: String): Boolean {
        var didCheck = false

        for (index in packingList?.packingListItems?.indices ?: return false) {
            val listItem = packingList?.packingListItems?.get(index)!!
            val partMatch = listItem.partId == partId
            val mfPnMatch = listItem.manufacturerPartNumber == mfPn
            // Since && binds tighter than ||, a part id match always marks the item, while a
            // manufacturer number match counts only if the item is still unchecked; every matching
            // item gets its own transaction, change notification, scroll request and checked-state
            // report.
            if (partMatch || mfPnMatch && ! listItem.isChecked) {
                realm.beginTransaction()
                listItem.isChecked = true
                realm.commitTransaction()
                didCheck = true
                notifyItemChanged(index)
                listener!!.scrollTo(index)
                listener!!.allItemsChecked(allAreChecked())
            }
        }
        return didCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackingListItemViewHolder {
        val view = LayoutInflater.from(activity as Context).inflate(
                R.layout.packing_scan_item,
                parent,
                false)
        return PackingListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: PackingListItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return if (packingList == null) 0 else packingList?.packingListItems?.size!!
    }

    inner class PackingListItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @JvmField
        @BindView(R.id.packing_item_description)
        var vDescription: TextView ? = null
        @JvmField
        @BindView(R.id.packing_item_dk_number)
        var vGalveBexNumber: TextView ? = null
        @JvmField
        @BindView(R.id.packing_item_mfg_number)
        var vMfgNumber: TextView ? = null
        @JvmField
        @BindView(R.id.packing_item_quantity)
        var vQuantity: TextView ? = null
        @JvmField
        @BindView(R.id.checkbox)
        var vCheckBox: CheckBox ? = null

        private var packingListItem: PackingListItem? = null

        fun bind(position: Int) {
            // Reads the item by position on each bind rather than caching it across binds, so the
            // row shows the item's current isChecked.
            packingListItem = packingList?.packingListItems?.get(position)
            vDescription !!. text = packingListItem !!. description
            vGalveBexNumber !!. text = packingListItem !!. galveBexPartNumber
            vMfgNumber !!. text = packingListItem !!. manufacturerPartNumber
            vQuantity !!. text = packingListItem !!. quantityShipped. toString()
            vCheckBox !!. isChecked = packingListItem !!. isChecked
        }

        init {
            ButterKnife.bind(this, v)
        }
    }

    /**
     * Returns false for a missing or empty list, so a list with no items never counts as fully
     * checked.
     */
    private fun allAreChecked(): Boolean {
        for (pli in packingList?.packingListItems ?: return false) {
            if (! pli.isChecked) {
                return false
            }
        }
        return packingList?.packingListItems?.size!! > 0
    }
}
