/*
 * Shows the items of one packing list in a RecyclerView and lets the user tick them off, saving
 * each check state to Realm inside a transaction. getFromRealm loads a list by invoice number, and
 * a barcode-style lookup through checkProduct or a tap on a row's checkbox marks items as checked.
 * After each of these changes the Listener is told whether every item is now checked. The
 * component injection in init must finish before any injected field is read. setListener should be
 * called before getFromRealm for the first report to arrive.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.user.PackingList
import com.galvebex.mobile.data.realm.domain.user.PackingListItem
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity

import io.realm.Realm

import java.util.Locale

import javax.inject.Inject

class PackingListItemAdapter(component: ActivityComponent) : RecyclerView.Adapter<PackingListItemAdapter.PackingListItemViewHolder>() {

    @Inject
    lateinit var resources: Resources
    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var activity: DkToolBarActivity
    @Inject
    lateinit var locale: Locale

    private var listener: Listener? = null
    private var packingList: PackingList? = null
    private val realm: Realm

    /**
     * Injection runs first so that activity and the other injected fields are set before any view
     * holder is created.
     */
    init {
        component.inject(this)
        // Sets a list from PackingList.newInstance(0) so getItemCount has a list to count before
        // getFromRealm runs.
        packingList = PackingList.newInstance(0)
        realm = component.realm
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Takes the first PackingList whose invoiceNumber matches and falls back to
     * PackingList.newInstance(0) when there is none. It then redraws every row and reports the
     * check state.
     */
    fun getFromRealm(invoiceNumber: Int) {
        packingList = realm.where(PackingList::class.java).equalTo("invoiceNumber", invoiceNumber).findFirst()
            ?: PackingList.newInstance(0)
        notifyDataSetChanged()
        listener?.allItemsChecked(allAreChecked())
    }

    /**
     * Checks every unchecked item in the packing list with the given part id.
     * @param partId part id of the item
     * @return whether a matching item was found and checked
     */
    fun checkProduct(partId: String): Boolean {
        // Each match is written in its own transaction and refreshed by index, so the listener
        // fires once per matched item. For example, two unchecked rows with partId "A" give two
        // transactions, two notifyItemChanged calls, two listener calls and true. If both rows
        // were already checked, the result is false.
        var found = false
        for (index in (packingList?.packingListItems?.indices)!!) {
            val item = packingList?.packingListItems?.get(index)
            if (item != null && item.partId == partId && !item.isChecked) {
                realm.beginTransaction()
                item.isChecked = true
                realm.commitTransaction()
                notifyItemChanged(index)
                listener?.allItemsChecked(allAreChecked())
                found = true
            }
        }
        return found
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackingListItemViewHolder {
        // create a new view
        val v = LayoutInflater.from(activity).inflate(R.layout.packing_list_item, parent, false)
        return PackingListItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: PackingListItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = packingList?.packingListItems?.size!!

    /**
     * The size check makes an empty list report false, because all() returns true on an empty
     * collection.
     */
    private fun allAreChecked(): Boolean {
        val packingListItems = packingList?.packingListItems
        return packingListItems!!.all { it.isChecked } && packingListItems.size > 0
    }

    /**
     * allItemsChecked receives the result of allAreChecked after each change, and
     * requestProductDetail receives the tapped row's part id and manufacturer number.
     */
    interface Listener {
        fun allItemsChecked(allAreChecked: Boolean)
        fun requestProductDetail(partId: String, mfgNumber: String)
    }

    /**
     * An inner class, so it can reach the adapter's packingList, realm and listener.
     */
    inner class PackingListItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @JvmField
        @BindView(R.id.packing_item_description)
        var vDescription: TextView? = null

        @JvmField
        @BindView(R.id.packing_item_dk_number)
        var vGalveBexNumber: TextView? = null

        @JvmField
        @BindView(R.id.packing_item_mfg_number)
        var vMfgNumber: TextView? = null

        @JvmField
        @BindView(R.id.packing_item_quantity)
        var vQuantity: TextView? = null

        @JvmField
        @BindView(R.id.checkbox)
        var vCheckBox: CheckBox? = null

        /**
         * Holds the item last bound to this row, and both click handlers act on it.
         */
        private var packingListItem: PackingListItem? = null

        init {
            ButterKnife.bind(this, v)
        }

        fun bind(position: Int) {
            packingListItem = packingList?.packingListItems?.get(position)
            vDescription?.text = packingListItem?.description
            vGalveBexNumber?.text = packingListItem?.galveBexPartNumber
            vMfgNumber?.text = packingListItem?.manufacturerPartNumber
            // A null item leaves the quantity text null instead of showing "null".
            vQuantity?.text = packingListItem?.let { it.quantityShipped.toString() }
            vCheckBox?.isChecked = packingListItem?.isChecked!!
        }

        @OnClick(R.id.see_product_detail)
        fun onProductDetailClick() {
            // A row whose item has no partId sends no request. A missing manufacturer number is
            // sent as an empty string.
            val partId = packingListItem?.partId ?: return
            listener?.requestProductDetail(partId, packingListItem?.manufacturerPartNumber ?: "")
        }

        @OnClick(R.id.checkbox)
        fun onPackingListClick() {
            // The checkbox has already toggled itself when this runs, so its state is copied into
            // the item. No notifyItemChanged is needed because the row already shows the new
            // state.
            realm.beginTransaction()
            packingListItem?.isChecked = vCheckBox?.isChecked!!
            realm.commitTransaction()
            listener?.allItemsChecked(allAreChecked())
        }
    }
}
