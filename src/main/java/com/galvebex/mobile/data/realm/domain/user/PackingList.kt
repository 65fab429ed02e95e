/*
 * Persists the shipped items of one invoice in Realm, keyed by invoice number.
 * createListFromInvoice builds an unmanaged list from an invoice summary and its shipped products
 * and formats the ship date with the device's date format. deleteCascading removes the items
 * before the list itself.
 */
package com.galvebex.mobile.data.realm.domain.user

import android.content.Context
import android.text.format.DateFormat
import com.galvebex.mobile.data.domain.order.Invoice
import com.galvebex.mobile.data.realm.CascadingDelete
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.util.StringUtils
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class PackingList : RealmObject(), CascadingDelete {

    @PrimaryKey
    open var invoiceNumber : Int = 0

    @Required
    open var shipmentDate : String? = null

    open var packingListItems : RealmList<PackingListItem>? = null

    override fun deleteCascading() {
        // Children go first, since packingListItems can no longer be read once this object is
        // deleted.
        RealmUtils.deleteAllInList(packingListItems)
        this.deleteFromRealm()
    }

    companion object {
        @JvmStatic
        fun newInstance(invoiceNumber: Int) : PackingList = PackingList().apply {
            this.invoiceNumber = invoiceNumber
            shipmentDate = ""
            packingListItems = RealmList()
        }

        @JvmStatic
        fun createListFromInvoice(invoice : Invoice?, context: Context?) : PackingList? =
            invoice?.summary?.let { newInstance(it.invoiceNumber).apply {
                when {
                    // A missing date, or a timestamp of 0 or less, yields an empty shipmentDate.
                    it.dateShipped == null || (it.dateShipped?.time ?: 0) <= 0 -> apply { this.shipmentDate = "" }
                    else -> apply { this.shipmentDate = DateFormat.getDateFormat(context).format(it.dateShipped) }
                }
                this.packingListItems = invoice.getShippedProducts().mapTo(RealmList()) {
                    PackingListItem().apply {
                        // Null product strings are stored as empty.
                        this.galveBexPartNumber = StringUtils.nullToEmpty(it.galvebexProductNumber)
                        this.partId = StringUtils.nullToEmpty(it.productId)
                        this.manufacturerPartNumber = StringUtils.nullToEmpty(it.mfgProductNumber)
                        this.description = StringUtils.nullToEmpty(it.description)
                        this.quantityShipped = it.shippedQuantity
                    }
                }
            }}
    }


}
