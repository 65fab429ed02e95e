/*
 * Builds the expanded view of one saved list item. It shows dismissable part messages, a quantity
 * editor with a pack-type spinner and prices, and a striped column of read-only and editable
 * detail rows. populate fills everything from a ProductListItem and must run before
 * getTextEntryFields or isUpdated, because it creates the editable rows those two read. Edits
 * leave through Listener: leaving a text box calls updateItem, editing a quantity or touching a
 * pack type sends the requested quantities, and picking a quantity row reports its index. The
 * quantity rows, the flattened pack choices and the selected index are state shared by the adapter
 * callbacks and updatePackTypes.
 */
package com.galvebex.mobile.ui.components.mylist

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.PackOptionWithPricing
import com.galvebex.mobile.data.domain.mylist.ProductListItem
import com.galvebex.mobile.data.domain.mylist.ProductListItemQuantity
import com.galvebex.mobile.data.domain.mylist.ProductListItemSummary
import com.galvebex.mobile.data.domain.mylist.PutListItem
import com.galvebex.mobile.data.domain.mylist.RequestedQuantity
import com.galvebex.mobile.data.domain.mylist.Severity
import com.galvebex.mobile.data.domain.mylist.adapters.getQuantityString
import com.galvebex.mobile.data.domain.mylist.adapters.toRequestedQuantity
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.adapter.SingleSelectEditTextAdapter
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.KeyboardDoneWatcher
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.ui.util.setAlternatingWhiteGray

/**
 * Expanded part view of a list item: part messages, quantities with pack types and pricing,
 * and the detail rows of the item.
 */
class PartViewItemSection(
    viewGroup: ViewGroup,
    component: ActivityComponent
) : UiComponent(R.layout.mylist_partview_item, viewGroup, component), FormComponent, SingleSelectEditTextAdapter.Listener {
    /**
     * Receives the user's edits and clicks from this section; updateQuantities only ever gets
     * quantities above zero from here.
     */
    interface Listener {
        fun onItemDeleted(itemId: String)
        fun loading(value: Boolean)
        fun addAlternate(productNumber: String)
        fun updateItem()
        fun updateQuantities(quantities: List<RequestedQuantity>)
        fun onItemTitleClicked(productListItemSummary: ProductListItemSummary)
        fun setSelectedQuantity(index: Int)
    }

    /**
     * Every call through it uses a safe call, so events are dropped while it is null.
     */
    var listener: Listener? = null
    private var complete = false
    private val vTitle = getView(R.id.vTitle) as TextView
    private val vThumnailIcon = getView(R.id.vThumnailIcon) as ImageView
    private val vComponentType = getView(R.id.vComponentType) as TextView
    private val vQuantityAndCost = getView(R.id.vQuantityAndCost) as LinearLayout
    private val vSubHeader = getView(R.id.vSubTitle) as TextView
    private val vItemSection = getView<View>(R.id.vItemSection)
    private val divider = getView<View>(R.id.divider)
    private val vDetailRow = getView(R.id.vDetail) as LinearLayout
    private val vPartMessages = getView(R.id.vPartMessages) as LinearLayout
    private val vContainer = getView(R.id.vContainer) as LinearLayout
    /**
     * The item passed to the latest populate; isUpdated uses it as the baseline for the text
     * boxes.
     */
    private var productListItem: ProductListItem? = null
    private val context = vContainer.context
    /**
     * Editable rows that only populate creates; reading them earlier throws
     * UninitializedPropertyAccessException, which is why getTextEntryFields and isUpdated depend
     * on populate.
     */
    private lateinit var requestedPartNoRow: View
    private lateinit var customerReferenceRow: View
    private lateinit var refDesignatorRow: View
    private lateinit var attritionRow: View
    private lateinit var noteRow: View
    /**
     * Inflated once without a parent and reused on every populate. populate's removeAllViews
     * detaches it so it can be added again, while refreshes with fromUpdate skip the add.
     */
    private val quantitySection: View = LayoutInflater.from(vContainer.context).inflate(R.layout.mylist_edit_part_quantity, null)
    private val quantityRecycler = quantitySection.findViewById<RecyclerView>(R.id.vRecycler)
    /**
     * Quantity rows shown by the adapter; quantity and pack-type edits are written into these
     * objects before being sent to the listener.
     */
    internal var displayedQuantities: MutableList<ProductListItemQuantity> = mutableListOf()
    /**
     * Kept parallel to the pack spinner's entries, so spinner position i maps to entry i here.
     */
    internal var displayedPackTypes: MutableList<RequestedQuantity> = mutableListOf()
    /**
     * Index of the quantity row whose pack options and prices are shown; null, negative or out of
     * range hides the packaging and pricing views.
     */
    private var selectedQuantityIndex: Int? = null

    /**
     * Styles set once for the life of the section; populate does not restyle these views.
     */
    init {
        divider.visibility = View.GONE
        TextViewCompat.setTextAppearance(vTitle, R.style.DkTextLink)
        vTitle.setTextColor(ContextCompat.getColor(activity, R.color.secondary))
        vSubHeader.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vComponentType.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        vDetailRow.setBackgroundColor(ContextCompat.getColor(activity, R.color.alternateGray))
        vItemSection.setBackgroundColor(ContextCompat.getColor(activity, R.color.alternateGray))
    }

    override fun isComplete(): Boolean {
        return complete
    }

    /**
     * Fills the header from a summary and hides the quantity-and-cost strip; the title click hands
     * back this same summary object.
     */
    fun populateProductListItemSummary(productListItemSummary: ProductListItemSummary) {
        vTitle.text = productListItemSummary.dkProductNumber
        vSubHeader.text = productListItemSummary.description
        vComponentType.text = productListItemSummary.manufacturer
        vThumnailIcon.loadFromWeb(productListItemSummary.thumbnailUrl)
        vTitle.setOnClickListener {
            listener?.onItemTitleClicked(productListItemSummary)
        }
        vQuantityAndCost.visibility = View.GONE
    }

    /**
     * Rebuilds the message list from scratch; it runs from both populate and
     * populateQuantitySection, so removeAllViews first keeps the two calls from stacking
     * duplicates.
     */
    private fun populateListItemMessages(item: ProductListItem) {
        vPartMessages.removeAllViews()
        for (msg in item.messages) {

            // Messages with null or empty text get no view at all.
            if (msg.text != null && msg.text!!.isNotEmpty()) {
                // Only Error uses the error layout; every other severity uses the warning layout.
                if (msg.severity == Severity.Error) {
                    val errorMessageView = LayoutInflater.from(vContainer.context)
                        .inflate(R.layout.highlighted_error_dismissable, null)
                    errorMessageView.findViewById<TextView>(R.id.vErrorMessageText).text = msg.text
                    errorMessageView.findViewById<ImageView>(R.id.vCloseErrorMessage)
                        .setOnClickListener {
                            // Closing hides the inner message layout but leaves the inflated view
                            // in vPartMessages until the next rebuild.
                            errorMessageView.findViewById<LinearLayout>(R.id.vErrorMessage).visibility =
                                View.GONE
                        }
                    vPartMessages.addView(errorMessageView)
                } else {
                    val messageView = LayoutInflater.from(vContainer.context)
                        .inflate(R.layout.highlighted_warn_dismissable, null)
                    messageView.findViewById<TextView>(R.id.vWarningMessageText).text = msg.text
                    messageView.findViewById<ImageView>(R.id.vCloseWarningMessage)
                        .setOnClickListener {
                            messageView.findViewById<LinearLayout>(R.id.vWarningMessage).visibility =
                                View.GONE
                        }
                    vPartMessages.addView(messageView)
                }
            }
        }
    }

    /**
     * Rebuilds the whole section for an item. Each row is created just before it is added, because
     * addRow takes its stripe position from the container's current child count.
     */
    fun populate(productListItem: ProductListItem) {
        // Rebuilt again inside populateQuantitySection below; both rebuilds clear first, so one
        // copy remains.
        populateListItemMessages(productListItem)
        populateProductListItemSummary(
            ProductListItemSummary(
                dkProductNumber = productListItem.dkProductNumber,
                description = productListItem.description,
                manufacturer = productListItem.manufacturer,
                thumbnailUrl = productListItem.thumbnailUrl,
                productId = productListItem.productId
            )
        )
        // Stored before the rows are built; isUpdated compares the boxes against this item.
        this.productListItem = productListItem
        // Clearing also detaches quantitySection from an earlier populate, so adding it again does
        // not fail for having a parent.
        vContainer.removeAllViews()

        vContainer.addView(
            addRow(context.getString(R.string.availability), productListItem.availability)
        )
        // Adds the quantity section as the second child, right after availability, so the next row
        // is created at child count 2.
        populateQuantitySection(productListItem)
        customerReferenceRow = addRowInput(
            context.getString(R.string.customer_ref),
            productListItem.customerReference,
            context.getString(R.string.customer_ref)
        )
        vContainer.addView(customerReferenceRow)
        requestedPartNoRow = addRowInput(
            context.getString(R.string.requested_part_no),
            productListItem.requestedProductNumber,
            context.getString(R.string.requested_part_no)
        )
        vContainer.addView(requestedPartNoRow)

        // Attrition is shown in its toString form, for example 2.0 as "2.0", and the keyboard
        // allows decimals; isUpdated compares against this same text form.
        attritionRow = addRowInput(
            context.getString(R.string.attrition),
            productListItem.attrition.toString(),
            context.getString(R.string.attrition),
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        )
        vContainer.addView(attritionRow)
        vContainer.addView(
            addRow(
                context.getString(R.string.minimum_order_quantity),
                productListItem.minimumOrderQuantity.toString()
            )
        )
        vContainer.addView(
            addRow(
                context.getString(R.string.lead_weeks),
                productListItem.vendorLeadWeeks.toString()
            )
        )
        // The link row shows the label text as its value; tapping it opens the item's
        // primaryDatasheetUrl.
        val datasheets = addRowLink(
            context.getString(R.string.Datasheets),
            context.getString(R.string.Datasheets)
        )
        val datasheetsLink =
            datasheets.findViewById<TextView>(R.id.detailValue)
        datasheetsLink.setOnClickListener {
            openDatasheetUrl(productListItem.primaryDatasheetUrl)
        }
        vContainer.addView(datasheets)
        refDesignatorRow =
            addRowInput(
                context.getString(R.string.ref_designator),
                productListItem.referenceDesignator,
                context.getString(R.string.ref_designator)
            )
        vContainer.addView(refDesignatorRow)
        vContainer.addView(
            addRow(
                context.getString(R.string.us_import_tariff),
                productListItem.tariffStatus.toString()
            )
        )
        noteRow =
            addRowInput(
                context.getString(R.string.notes),
                productListItem.notes,
                context.getString(R.string.notes)
            )
        vContainer.addView(noteRow)
        vContainer.addView(addRow(context.getString(R.string.part_status), productListItem.partStatus))
        vContainer.addView(
            addRow(
                context.getString(R.string.rohs_status),
                productListItem.rohsStatusMessage
            )
        )
        vContainer.addView(addRow(context.getString(R.string.reach_status), productListItem.reachStatus))
        vContainer.addView(addRow(context.getString(R.string.htsus), productListItem.htsus))
        vContainer.addView(addRow(context.getString(R.string.eccn), productListItem.eccn))
        vContainer.addView(
            addRow(
                context.getString(R.string.country_of_origin),
                productListItem.countryOfOrigin
            )
        )
        vContainer.addView(addRow(context.getString(R.string.env_info), "-"))
        vContainer.addView(
            addRow(
                context.getString(R.string.original_part_no),
                productListItem.originalProductNumber
            )
        )
        selectedQuantityIndex = productListItem.selectedQuantityIndex
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; any exception while parsing or starting
     * the activity, such as no app to open it, ends in a generic error toast instead of a crash.
     */
    private fun openDatasheetUrl(url: String?) {
        try {
            val datasheetUri = Uri.parse(url)
            val webViewIntent = Intent(Intent.ACTION_VIEW, datasheetUri)
            activity.startActivity(webViewIntent)
        } catch (e: Exception) {
            activity.toastError(R.string.ErrorDefault)
        }
    }

    /**
     * Builds a read-only detail row: the shared layout holds both a value label and an input box,
     * and this variant shows the label and hides the box. The row is returned unattached for the
     * caller to add.
     */
    private fun addRow(heading: String, content: String): View {
        val row = LayoutInflater.from(vContainer.context).inflate(R.layout.row_mylist_part_edit, null)
        val headingLabel = row.findViewById<TextView>(R.id.detailHeading)
        val contentLabel = row.findViewById<TextView>(R.id.detailValue)
        val editText = row.findViewById<TextView>(R.id.vInputBox)
        editText.background =
            ContextCompat.getDrawable(activity, R.drawable.rounded_corner_edittext_bg)
        editText.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        headingLabel.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        contentLabel.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        headingLabel.text = heading
        contentLabel.text = content
        contentLabel.visibility = View.VISIBLE

        row.findViewById<EditText>(R.id.vInputBox).visibility = View.GONE
        // Passes vContainer.childCount as the row's position, so each row must be added before the
        // next is created or two rows get the same position.
        row.setAlternatingWhiteGray(activity, vContainer.childCount)
        return row
    }

    /**
     * Reuses addRow and swaps the value label for the input box; content fills the box, and
     * hintValue is both the placeholder and the hidden label text.
     */
    private fun addRowInput(
        heading: String,
        content: String? = "",
        hintValue: String,
        inputType: Int? = null
    ): View {
        val row = addRow(heading, hintValue)

        // addRow made the label visible with the hint text; hiding it leaves only the box.
        row.findViewById<TextView>(R.id.detailValue).visibility = View.GONE

        val editText = row.findViewById<EditText>(R.id.vInputBox)
        editText.visibility = View.VISIBLE
        editText.hint = hintValue

        // EDITABLE buffer so the user can change the text; a null content leaves the box empty.
        editText.setText(content, TextView.BufferType.EDITABLE)
        // Without an inputType the layout's own input type stays.
        inputType?.let { editText.inputType = it }

        editText.setOnEditorActionListener(KeyboardDoneWatcher())
        // updateItem is called when focus leaves the box.
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                listener?.updateItem()
            }
        }

        return row
    }

    /**
     * A read-only row whose value is styled as a link; the caller sets the click handler.
     */
    private fun addRowLink(heading: String, content: String): View {
        val row = addRow(heading, content)
        val valueView = row.findViewById<TextView>(R.id.detailValue)

        TextViewCompat.setTextAppearance(valueView, R.style.DkTextLink)

        valueView.setTextColor(
            ContextCompat.getColor(activity, R.color.secondary)
        )

        return row
    }

    /**
     * Gives callers the container that populate and addAlternatePartNo fill.
     */
    fun getContainer(): ViewGroup {
        return vContainer
    }

    /**
     * Appends one alternate-part input row at the end of vContainer; each call adds another row,
     * and only the next populate clears them.
     */
    fun addAlternatePartNo() {
        val alternatePartView = LayoutInflater.from(vContainer.context)
            .inflate(R.layout.row_mylist_add_alternate_part, null)
        val alternatePartNoEditText = alternatePartView.findViewById<EditText>(R.id.vInputBox)
        alternatePartNoEditText.hint = context.getString(R.string.add_alternate_part_number)
        alternatePartNoEditText.background =
            ContextCompat.getDrawable(activity, R.drawable.rounded_corner_edittext_bg)
        alternatePartNoEditText.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.textPrimary
            )
        )
        // Sends the box's current text, which may be empty, and leaves that text in place
        // afterwards.
        alternatePartView.findViewById<TextView>(R.id.vAddLabel).setOnClickListener {
            listener?.addAlternate(alternatePartNoEditText.text.toString())
        }
        alternatePartView.setBackgroundColor(ContextCompat.getColor(activity, R.color.alternateGray))
        vContainer.addView(alternatePartView)
    }

    /**
     * Must be called only after populate, because the row fields are lateinit. An attrition text
     * that is empty or not a number gives a null attrition, which the update leaves out.
     */
    fun getTextEntryFields(): PutListItem {
        val requestedPartNo = requestedPartNoRow
            .findViewById<EditText>(R.id.vInputBox)
            .text.toString()

        val customerRef = customerReferenceRow
            .findViewById<EditText>(R.id.vInputBox)
            .text.toString()

        val referenceDesignator = refDesignatorRow
            .findViewById<EditText>(R.id.vInputBox)
            .text.toString()

        val attrition = attritionRow
            .findViewById<EditText>(R.id.vInputBox)
            .text.toString().toFloatOrNull()

        val notes = noteRow
            .findViewById<EditText>(R.id.vInputBox)
            .text.toString()

        return PutListItem(
            productNumber = requestedPartNo,
            customerReference = customerRef,
            referenceDesignator = referenceDesignator,
            attrition = attrition,
            notes = notes
        )
    }

    /**
     * Must run after populate. With attrition 2.0 loaded the box holds "2.0" and compares equal;
     * typing "2" makes it differ and the result becomes true.
     */
    fun isUpdated(): Boolean {
        // True when any editable field differs from the loaded item
        return (
            productListItem?.requestedProductNumber == requestedPartNoRow
                .findViewById<EditText>(R.id.vInputBox)
                .text.toString() &&
                productListItem?.customerReference == customerReferenceRow
                    .findViewById<EditText>(R.id.vInputBox)
                    .text.toString() &&
                productListItem?.referenceDesignator == refDesignatorRow
                    .findViewById<EditText>(R.id.vInputBox)
                    .text.toString() &&
                productListItem?.attrition.toString() == attritionRow
                    .findViewById<EditText>(R.id.vInputBox)
                    .text.toString() &&
                productListItem?.notes == noteRow
                    .findViewById<EditText>(R.id.vInputBox)
                    .text.toString()
            ).not()
    }

    /**
     * Builds or refreshes the quantity editor from an item; each call makes a new adapter and
     * replaces the recycler's adapter. Pass fromUpdate true only when quantitySection is already
     * in vContainer.
     */
    fun populateQuantitySection(
        productListItem: ProductListItem,
        fromUpdate: Boolean = false
    ) {
        populateListItemMessages(productListItem)
        // Empties the previous list before the field is pointed at a fresh copy of the item's
        // quantities below.
        displayedQuantities.clear()
        quantitySection.findViewById<TextView>(R.id.vQtyHeader)
            .setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        quantitySection.findViewById<TextView>(R.id.vPackagingHeader)
            .setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        quantitySection.findViewById<TextView>(R.id.vUnitPriceHeader)
            .setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        quantitySection.findViewById<TextView>(R.id.vUnitPriceValue)
            .setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        quantitySection.findViewById<TextView>(R.id.vExtendedPriceHeader)
            .setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        quantitySection.findViewById<TextView>(R.id.vExtendedPriceValue)
            .setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
        // This section is the adapter's listener, so the adapter calls onEditTextFocusLost when a
        // quantity box loses focus.
        val quantityAdapter =
            SingleSelectEditTextAdapter<ProductListItemQuantity>(activity).also {
                it.setListener(this)
            }
        quantityAdapter.setListener(this)
        // For each row the adapter gets the first Error message text, or null when there is none;
        // the warning handler does the same for Warn.
        quantityAdapter.setErrorMessageHandler {
            it.messages.firstOrNull { it.severity == Severity.Error }?.text
        }
        quantityAdapter.setWarningMessageHandler {
            it.messages.firstOrNull { it.severity == Severity.Warn }?.text
        }
        quantityAdapter.overrideInfoText {
            it.quantityCalculationSuffix
        }
        quantityAdapter.overrideLabel {
            getQuantityString(it)
        }
        // Stores the index, reports it, and rebuilds the spinner and prices using the item passed
        // to this call.
        quantityAdapter.onSelect { _, newIndex ->
            selectedQuantityIndex = newIndex
            listener?.setSelectedQuantity(newIndex)
            updatePackTypes(productListItem)
        }
        // A new list, so blank rows appended here do not grow the item's own list.
        displayedQuantities = productListItem.quantities.toMutableList()
        // Set before updatePackTypes runs below, which reads it.
        selectedQuantityIndex = productListItem.selectedQuantityIndex

        // Create at least 1 row.
        if (displayedQuantities.isEmpty()) {
            displayedQuantities.add(ProductListItemQuantity())
        }
        quantityAdapter.setData(displayedQuantities, productListItem.selectedQuantityIndex)
        quantityRecycler.layoutManager = LinearLayoutManager(activity)
        quantityRecycler.adapter = quantityAdapter

        quantitySection.findViewById<TextView>(R.id.vAddQuantityLink).setOnClickListener {
            // The cap counts displayedQuantities and stops adding at six.
            if (displayedQuantities.size < 6) {
                val item = ProductListItemQuantity()
                displayedQuantities.add(item)
                quantityAdapter.addItem(item)
            }
        }

        // Shows or hides packaging and pricing for the selected row once the rows are set.
        updatePackTypes(productListItem)
        quantitySection.setBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.alternateGray
            )
        )

        // A view can have only one parent, so a refresh skips this add and relies on the section
        // already being in vContainer.
        if (!fromUpdate) {
            vContainer.addView(quantitySection)
        }
    }

    /**
     * Rebuilds the pack spinner and price labels for the selected quantity row. The row needs an
     * index in range, at least one pack option and no Error message; otherwise header, spinner and
     * pricing are hidden and displayedPackTypes stays empty.
     */
    private fun updatePackTypes(
        p: ProductListItem
    ) {
        displayedPackTypes.clear()
        val qtyIndex = selectedQuantityIndex
        if (qtyIndex != null &&
            qtyIndex >= 0 &&
            qtyIndex < displayedQuantities.size &&
            displayedQuantities[qtyIndex].packOptions.isNotEmpty() &&
            displayedQuantities[qtyIndex].messages.none {
                it.severity == Severity.Error
            }
        ) {
            quantitySection.findViewById<TextView>(R.id.vPackagingHeader).visibility =
                View.VISIBLE
            quantitySection.findViewById<Spinner>(R.id.vPackagingSpinner).visibility =
                View.VISIBLE
            quantitySection.findViewById<LinearLayout>(R.id.vPricingSection).visibility =
                View.VISIBLE

            val spinner =
                quantitySection.findViewById<Spinner>(R.id.vPackagingSpinner)
            // Clear out and repopulate
            val activeQuantityIndex = qtyIndex
            val activeQuantity = p.quantities[activeQuantityIndex]
            val packTypesAdapterItems = mutableListOf<String>()
            // Stays at the first entry when no entry matches the stored selection.
            var selected = 0
            // Flattens pack options into spinner entries: an option without sub-options gives one
            // entry, and an option with sub-options gives one entry per sub-option and none of its
            // own. Options A and B, with B holding b1 and b2, give A, B/b1, B/b2 at positions 0,
            // 1, 2; with selectedPackOptionIndex 1 and selectedSubPackOptionIndex 1, selected
            // becomes 2.
            activeQuantity.packOptions.mapIndexed { packIndex, packOption ->
                if (packOption.subPackOptions.isEmpty()) {
                    displayedPackTypes.add(RequestedQuantity(packOption.packType))
                    packTypesAdapterItems.add(
                        "${packOption.quantity} | ${packOption.translatedPackType} " +
                            "(${packOption.dkProductNumber})"
                    )
                    if (packIndex == activeQuantity.selectedPackOptionIndex) {
                        selected = displayedPackTypes.lastIndex
                    }
                } else {
                    packOption.subPackOptions.forEachIndexed { subPackIndex, subPackOption ->
                        displayedPackTypes.add(
                            RequestedQuantity(
                                packOption.packType,
                                subPackOption.packType
                            )
                        )
                        packTypesAdapterItems.add(
                            "${packOption.quantity} | ${packOption.translatedPackType} " +
                                "(${packOption.dkProductNumber})\n " +
                                "${subPackOption.quantity} | ${subPackOption.translatedPackType} " +
                                "(${subPackOption.dkProductNumber})"
                        )

                        if (packIndex == activeQuantity.selectedPackOptionIndex &&
                            subPackIndex == activeQuantity.selectedSubPackOptionIndex
                        ) {
                            selected = displayedPackTypes.lastIndex
                        }
                    }
                }
            }
            spinner.adapter = ArrayAdapter<String>(
                activity,
                R.layout.menu_item_large_bld,
                packTypesAdapterItems.toList()
            )
            // Sets the initial entry without animation, before the selection listener is attached.
            spinner.setSelection(selected, false)
            // The spinner also reports selections it makes itself, such as the initial one; this
            // flag lets onItemSelected act only after the user has touched the spinner. The touch
            // listener returns false so the spinner still handles the touch.
            var isTouchSelect = false
            spinner.setOnTouchListener { _, _ ->
                isTouchSelect = true
                false
            }
            spinner.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        if (isTouchSelect) {
                            val pos = parent?.getItemAtPosition(position)
                            if (pos is String) {
                                // Update the requested pack type of the active quantity
                                if (position >= 0 && position < displayedPackTypes.size) {
                                    // Position indexes displayedPackTypes because both lists were
                                    // filled in the same order.
                                    displayedQuantities[activeQuantityIndex].selectedPackType = displayedPackTypes[position].selectedPackType
                                    displayedQuantities[activeQuantityIndex].selectedSubPackType = displayedPackTypes[position].selectedSubPackType
                                    // Sends every displayed quantity except those with no quantity
                                    // or zero; rows of 10, 0 and 25 send two requests.
                                    listener?.updateQuantities(
                                        displayedQuantities.map { it.toRequestedQuantity() }.filter { it.quantity != null && it.quantity!! > 0 }
                                    )
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }

            // Prices come from the item's stored selection indexes, so a new spinner choice shows
            // up in the prices only when another item is passed in.
            val activePackOption =
                activeQuantity.packOptions[activeQuantity.selectedPackOptionIndex]

            // A negative sub-pack index means no sub-pack, which leaves out the second price line.
            var activeSubPackOption: PackOptionWithPricing? = null
            if (activeQuantity.selectedSubPackOptionIndex >= 0) {
                activeSubPackOption = activeQuantity.packOptions[activeQuantity.selectedPackOptionIndex]
                    .subPackOptions[activeQuantity.selectedSubPackOptionIndex]
            }

            // The pack's unit price, then the sub-pack's on a second line when there is one.
            val unitPriceStr =
                (
                    activePackOption.formattedUnitPrice +
                        if (activeSubPackOption != null) {
                            "\n" + activeSubPackOption.formattedUnitPrice
                        } else {
                            ""
                        }
                    )
            val extendedPriceStr =
                SpannableStringBuilder()
                    .append(activePackOption.formattedExtendedPrice)
            // Pack type after the extended price is shown in italics
            val packTypeStart = extendedPriceStr.length
            // The span starts after the price, so only the two tabs and the pack type are italic;
            // a price of 6 characters puts the span start at 6.
            extendedPriceStr.append("\t\t${activePackOption.translatedPackType}")
            extendedPriceStr.setSpan(
                StyleSpan(
                    android.graphics.Typeface.ITALIC // Style to apply
                ),
                packTypeStart,
                extendedPriceStr.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The sub-pack line repeats the pattern; its start is taken after the newline and
            // price, so only its own pack type is italic.
            if (activeSubPackOption != null) {
                extendedPriceStr.append("\n${activeSubPackOption.formattedExtendedPrice}")
                val subPackTypeStart = extendedPriceStr.length
                extendedPriceStr.append("\t\t${activeSubPackOption.translatedPackType}")
                extendedPriceStr.setSpan(
                    StyleSpan(
                        android.graphics.Typeface.ITALIC // Style to apply
                    ),
                    subPackTypeStart,
                    extendedPriceStr.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            quantitySection.findViewById<TextView>(R.id.vUnitPriceValue)
                .text = unitPriceStr
            quantitySection.findViewById<TextView>(R.id.vExtendedPriceValue)
                .text = extendedPriceStr
        } else {
            // Hiding these keeps prices left over from an earlier row out of view.
            quantitySection.findViewById<TextView>(R.id.vPackagingHeader).visibility =
                View.GONE
            quantitySection.findViewById<Spinner>(R.id.vPackagingSpinner).visibility =
                View.GONE
            quantitySection.findViewById<LinearLayout>(R.id.vPricingSection).visibility =
                View.GONE
        }
    }

    /**
     * Positions outside displayedQuantities are ignored.
     */
    override fun onEditTextFocusLost(adapterPos: Int, textEntry: String) {
        // Update displayedQuantities at adapterPos and send the requested quantities to the listener
        if (adapterPos < 0 || adapterPos >= displayedQuantities.size) {
            return
        }

        // Empty or non-integer text, such as "" or "1.5", counts as 0, which the filter below then
        // leaves out of the update.
        val qtyInt = textEntry.toIntOrNull() ?: 0
        // Only a real change notifies the listener, so moving focus without editing sends nothing.
        if (displayedQuantities[adapterPos].quantityRequested != qtyInt) {
            displayedQuantities[adapterPos].quantityRequested = qtyInt
            listener?.updateQuantities(
                displayedQuantities.map { it.toRequestedQuantity() }.filter { it.quantity != null && it.quantity!! > 0 }
            )
        }
    }
}
