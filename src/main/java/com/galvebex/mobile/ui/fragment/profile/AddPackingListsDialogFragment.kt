/*
 * Dialog that lets the user pick invoices and store a packing list for each checked one in Realm.
 * onCreateDialog injects dependencies, builds the windowed dialog, binds views and asks the
 * Listener for the current order, so setListener has to be called before the dialog is created.
 * The Realm instance arrives later, in onActivityCreated, and createClicked writes all checked
 * entries in a single transaction. Labels of checked boxes are copied into checkedInvoiceNumbers
 * on save, and the Icepick injector persists that field across recreation.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.Invoice
import com.galvebex.mobile.data.domain.order.Order
import com.galvebex.mobile.data.realm.domain.user.PackingList
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import icepick.State
import io.realm.Realm
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class AddPackingListsDialogFragment() : DkDialogFragment() {

    @JvmField
    @BindView(R.id.checkboxes_wrapper)
    var vCheckboxesWrapper: ViewGroup? = null

    @JvmField
    @BindView(R.id.positive_button)
    var vPositiveButton: TextView? = null

    @JvmField
    @Inject
    var app: GalveBexApp? = null

    @JvmField
    @Inject
    var inflater: LayoutInflater? = null

    @JvmField
    @Inject
    @Named("Windowed")
    var mDialog: Dialog? = null

    @JvmField
    @Inject
    var locale: Locale? = null

    @JvmField
    @State
    var checkedInvoiceNumbers: Array<CharSequence>? = null

    override lateinit var realm: Realm

    private var unbinder: Unbinder? = null

    private var checkboxes: Array<PackingListCheckbox>? = null

    private var listener: Listener? = null

    private var order: Order? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        component.inject(this)

        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setDialogContentView(R.layout.frag_add_packing_lists_dialog, mDialog!!)
        dialogTitle(resources.getString(R.string.CreatePackingLists))

        unbinder = ButterKnife.bind(this, mDialog!!)
        vPositiveButton!!.setText(R.string.Create)
        // listener!! throws unless setListener was called with a non-null listener beforehand.
        order = listener!!.requestOrder()

        return mDialog!!
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        realm = dkActivity.component.realm
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs only once checkboxes exist; otherwise the value from an earlier restore is kept
        // unchanged.
        checkboxes?.apply {
            var checkedInvoiceNumbersList = arrayListOf<CharSequence>()
            checkboxes!!.forEach {
                if (it.isChecked) {
                    checkedInvoiceNumbersList.add(it.checkboxLabel!!)
                }
            }
            checkedInvoiceNumbers = checkedInvoiceNumbersList.toTypedArray()
        }
    }

    @OnClick(2131362713)
    fun cancelClicked() {
        mDialog!!.dismiss()
    }

    @OnClick(2131362863)
    fun createClicked() {
        var numberCreated = 0
        // An empty array skips Realm entirely and numberCreated stays 0, so the warning toast is
        // shown.
        if (checkboxes!!.isNotEmpty()) {
            realm.beginTransaction()
            checkboxes!!.forEach {
                if (it.isChecked) {
                    it.addOrUpdatePackingListToRealm(realm)
                    numberCreated += 1
                }
            }
            // Commit only if at least one entry was written; with nothing checked, the open
            // transaction is cancelled instead of committing an empty write.
            if (numberCreated > 0) {
                realm.commitTransaction()
            } else {
                realm.cancelTransaction()
            }
        }
        // Picks the message by count: for example, three checked boxes give numberCreated 3 and
        // the plural success toast. Updates of existing lists count too.
        when (numberCreated) {
            0 -> {
                dkActivity.toastWarning(R.string.NoPackingListsCreated)
            }
            1 -> {
                dkActivity.toastSuccess(R.string.CreatedPackingList)
            }
            else -> {
                dkActivity.toastSuccess(R.string.CreatedPackingLists)
            }
        }
        mDialog!!.dismiss()
    }

    override fun trackPageView() {
    }

    interface Listener {

        fun requestOrder(): Order?
    }

    /**
     * Wraps one checkbox row view: the checked state and the label are read straight from the
     * CheckBox and TextView, and the Invoice supplies the data for the packing list.
     */
    private inner class PackingListCheckbox constructor(vCheckboxWrapper: View, private val invoice: Invoice?) {

        private val vCheckbox: CheckBox
        private val vLabel: TextView

        var isChecked: Boolean
            get() = vCheckbox.isChecked
            set(checked) {
                vCheckbox.isChecked = checked
            }

        var checkboxLabel: String?
            get() = vLabel.text.toString()
            set(label) {
                vLabel.text = label
            }

        init {
            this.vCheckbox = vCheckboxWrapper.findViewById(R.id.checkbox)
            this.vLabel = vCheckboxWrapper.findViewById(R.id.checkbox_text)
        }

        // Returns true if a packing list with the same invoice number was already stored
        fun addOrUpdatePackingListToRealm(realm: Realm?): Boolean {
            val packingList = PackingList.createListFromInvoice(
                    invoice,
                    dkActivity
            )
            // The lookup runs before the upsert, so the result describes the store before this
            // write; copyToRealmOrUpdate has to run inside an open transaction, which
            // createClicked provides.
            val isExisting = realm?.where(PackingList::class.java)
                    ?.equalTo("invoiceNumber", packingList?.invoiceNumber)?.findFirst() != null
            realm!!.copyToRealmOrUpdate(packingList)
            return isExisting
        }

    }
}
