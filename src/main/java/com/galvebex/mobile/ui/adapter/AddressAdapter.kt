/*
 * Shows addresses with swipe-to-delete, an optional radio button for choosing one address, and an
 * optional edit button. Rows are keyed by address id, so only addresses with a non-null, unique id
 * are kept. selectIndex holds the chosen row and is shifted on every insert or removal before it.
 * A swipe hands the address to the onRemoveAddress handler, and the row is removed or restored
 * only when that handler calls back. Which listeners are set decides whether the radio and edit
 * controls show and what a tap on the radio region does.
 */
package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.ui.util.fromDpToPx
import com.galvebex.mobile.ui.util.visible

class AddressAdapter(val context: Context) : SwipeToDeleteAdapter() {
    private val addresses: MutableList<Address> = ArrayList()
    /**
     * -1 means nothing is selected.
     */
    private var selectIndex: Int = -1

    private var onRemoveAddress: ((address: Address, callback: (success: Boolean) -> Unit) -> Unit)? = null
    private var onSelectAddress: ((address: Address) -> Unit)? = null
    private var onEditAddress: ((address: Address) -> Unit)? = null

    fun onEditAddress(l: (address: Address) -> Unit) = apply { onEditAddress = l }
    fun onRemoveAddress(l: (address: Address, callback: (success: Boolean) -> Unit) -> Unit) =
        apply { onRemoveAddress = l }

    /**
     * Whether a select listener exists decides if the radio region selects or edits.
     */
    private val selectable: Boolean get() = onSelectAddress != null
    fun onSelectAddress(l: (address: Address) -> Unit) =
        apply { this.onSelectAddress = l }

    fun setAddresses(addresses: List<Address>) = apply {
        this.addresses.clear()
        // Null ids are dropped and only the first address per id is kept, because ids act as row
        // keys. selectIndex keeps its value.
        this.addresses.addAll(addresses.filter { it.id != null }.distinctBy { it.id })
        notifyDataSetChanged()
    }

    fun updateOrAddAddress(address: Address) = apply {
        // A known id replaces that row. An unknown non-null id is inserted at the top and
        // selected. Example: [A,B] with selectIndex 1, adding C gives [C,A,B] with selectIndex 2,
        // then 0.
        getItemPos(address.id).also { pos ->
            if (pos != -1) {
                addresses[pos] = address
                // updateSelected notifies this position, which also redraws the replaced address.
                updateSelected(pos)
            } else if (address.id != null){
                addresses.add(0, address)
                // Shifting first keeps the old selection on the same address before updateSelected
                // redraws it.
                if (selectIndex >= 0) selectIndex++
                notifyItemInserted(0)
                updateSelected(0)
            }
        }
    }

    fun setSelected(addressId: String?) = apply {
        addressId?.let {
            getItemPos(addressId).also { index ->
                if (index > -1) updateSelected(index)
            }
        }
    }

    /**
     * Null when selectIndex is -1 or beyond the list.
     */
    val selected get() = addresses.getOrNull(selectIndex)

    private fun updateSelected(index: Int) {
        val prevSelected = selectIndex
        selectIndex = index

        // The old and new rows are both rebound so only one radio stays checked. The range checks
        // skip -1.
        if (prevSelected in 0 until itemCount) notifyItemChanged(prevSelected)

        itemCount.also { count ->
            if (selectIndex in 0 until count) notifyItemChanged(selectIndex)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeToDeleteVH {
        val v = LayoutInflater.from(context).inflate(R.layout.address_item, parent, false)
        return AddressHolder(v)
    }

    override fun getItemCount(): Int = addresses.size

    /**
     * Stored ids are non-null because both insertion paths exclude null ids.
     */
    override fun getItemKey(position: Int) = addresses[position].id!!

    override fun hasKey(key: String) = addresses.any { it.id == key }

    /**
     * Linear scan returning the first match. A null key matches nothing, since stored ids are
     * non-null.
     */
    override fun getItemPos(key: String?): Int {
        addresses.forEachIndexed { i, product ->
            if (product.id == key) return i
        }
        return -1
    }

    override fun removeItem(position: Int): Boolean {
        // With no handler this returns true and changes nothing. Otherwise it returns false and
        // the list change waits for the callback.
        if (onRemoveAddress == null) return true

        // The removal is confirmed or rejected later through the callback
        val key = getItemKey(position)
        onRemoveAddress?.invoke(addresses[position]) { remove ->
            getItemPos(key).also { index ->
                if (index == -1) return@invoke

                if (remove) {
                    // Example: selectIndex 3, removing row 1 gives 2, and removing row 3 gives -1.
                    if (selectIndex > index) selectIndex--
                    else if (selectIndex == index) selectIndex = -1
                    addresses.removeAt(index)
                    notifyItemRemoved(index)
                    // Rebinds the rows from index onward, so the last-row margin and radio states
                    // are refreshed.
                    notifyItemRangeChanged(index, itemCount)
                } else {
                    // On rejection the row is rebound and goes back to its normal state.
                    notifyItemChanged(index)
                }
            }
        }

        return false
    }

    inner class AddressHolder(v: View) : SwipeToDeleteVH(v, R.id.vUndo) {
        private val vItem = getView(R.id.vItem) as View
        private val vRadioRegion = getView(R.id.vRadioRegion) as View
        private val vRadio = getView(R.id.vRadio) as RadioButton
        private val vText = getView(R.id.vText) as TextView
        private val vEdit = getView(R.id.vEdit) as View

        init {
            // Taps are ignored while the holder has no position, because address indexes by
            // adapterPosition.
            vRadioRegion.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (selectable) onSelectAddress?.invoke(address)
                else onEditAddress?.invoke(address)
            }
            vEdit.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onEditAddress?.invoke(address)
            }
        }

        override fun bindForNormalState(position: Int) {
            super.bindForNormalState(position)

            with(vItem) {
                visible(true)
            }

            vUndo?.visible(false)

            // Edit shows only when a handler exists and the address allows editing in checkout.
            vEdit.visible(onEditAddress != null && address.isEditableInCheckout)

            vRadio.apply {
                visible(onSelectAddress != null)
                isChecked = selectIndex == adapterPosition
            }

            vText.text = address.formattedAddress()
            // Only the last item gets an extra bottom margin
            (itemView.layoutParams as RecyclerView.LayoutParams).also { params ->
                val last = adapterPosition == itemCount - 1
                // Only the last row gets 96dp of bottom margin. Params change only when the
                // current margin disagrees with being last, for example a former last row that
                // still has a margin is reset to 0.
                val hasMargin = params.bottomMargin > 0

                val shouldAddMargin = hasMargin != last
                if (shouldAddMargin) {
                    params.setMargins(
                        params.leftMargin, params.topMargin, params.rightMargin,
                        (if (last) 96 else 0).fromDpToPx(context.resources)
                    )
                    itemView.layoutParams = params
                }
            }
        }

        override fun bindForUndoState(position: Int) {
            super.bindForUndoState(position)

            with(vItem) {
                visible(false)
            }

            vUndo?.visible(true)
        }

        /**
         * Read at call time from adapterPosition, so it follows rows that have moved.
         */
        private val address get() = addresses[adapterPosition]
    }
}
