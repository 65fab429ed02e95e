/*
 * Drives a RecyclerView that shows a shopping cart as one list: an optional shipping-cutoff banner
 * at index 0, one row per cart item, and an optional support-phone card at the last index. All
 * rows live in the single `items` list. setCutoff and setSupportCard keep the head and tail,
 * setItems diffs the rows between them, and addItem/updateItem/deleteItem change single rows. Item
 * rows turn quantity and reference edits into a shared pending update, which is sent to the
 * listener when a field loses focus. Delete, product-detail, lead-time and dial actions also go to
 * the listener, and each is dropped while no listener is set.
 */
package com.galvebex.mobile.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.MessageLevel
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.cart.MessageId
import com.galvebex.mobile.data.domain.product.MarketplaceId
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.services.shipping.ShippingCutoff
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.ui.util.moveCursorToEnd
import com.galvebex.mobile.ui.util.underline
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.ui.views.MpBadgeView
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max

/**
 * When hideExtraAction is true, item rows are read-only: reference and quantity are disabled, and
 * the reference, DK number, unit price, remove and lead-time views are hidden. The flag is private
 * and only set here, so every holder sees the same mode.
 */
class CartItemsAdapter @JvmOverloads constructor(component: ActivityComponent, private var hideExtraAction:Boolean = false) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Requests that the adapter hands to its Listener rather than handling itself.
     */
    sealed class Event {
        data class RequestProductDetail(val product: ProductSummary) : Event()
        data class RequestLeadTimes(val product: ProductSummary, val quantity: Int) : Event()
        data class DeleteItem(val item: CartItem) : Event()
        /**
         * The item as it was bound, the quantity to apply, and the reference to apply, which is
         * null when the typed text is blank.
         */
        data class UpdateItem(val item: CartItem, val quantity: Int, val reference: String?) : Event()
        data class DialNumber(val phoneNumber: String) : Event()
    }

    /**
     * Row models for `items`. Their properties are vars so the adapter can change a row in place
     * and then call notifyItemChanged.
     */
    sealed class Item {
        /**
         * The loading flag drives the row's vLoading indicator. setItems and updateItem reset it
         * to false.
         */
        data class Wrapper(var loading: Boolean, var item: CartItem) : Item() {
            val id: String
                get() = item.id
        }
        data class Cutoff(var cutoff: ShippingCutoff) : Item()
        data class SupportCard(var supportNumber: String) : Item()
    }

    private var listener:Listener? = null
    private var pendingUpdate: Event.UpdateItem? = null
    private val items = arrayListOf<Item>()
    /**
     * Read from index 0 only, so a Cutoff row counts only while it stays first in the list.
     */
    private val cutoff : Item.Cutoff?
        get() = items.firstOrNull() as? Item.Cutoff
    /**
     * Read from the last index only, so a SupportCard row counts only while it stays last.
     */
    private val supportCard : Item.SupportCard?
        get() = items.lastOrNull() as? Item.SupportCard

    /**
     * Adapter-wide restricted-item state, shared by all holders. The id set makes
     * restrictedItemCount count distinct items, so rebinding the same row does not raise the count
     * twice.
     */
    private var restrictedItemAdded:Boolean = false
    private var restrictedItemCount:Int = 0
    private val restrictedItemIds = hashSetOf<String>()

    /**
     * Filled by component.inject in the init block.
     */
    @Inject
    protected lateinit var locale:Locale

    interface Listener {
        fun onCartItemsAdapterEvent(event: Event)
    }

    init { component.inject(this) }

    /**
     * Returns -1 when no wrapper has the id. Callers check the result against items.indices before
     * using it.
     */
    private fun indexOfFirstCartItem(list: List<Item>, itemId: String): Int =
            list.indexOfFirst { (it as? Item.Wrapper)?.id == itemId }

    fun setListener(listener:Listener) {
        this.listener = listener
    }

    /**
     * Handles four cases. An equal value does nothing. Null to a value inserts a banner at 0. A
     * value to null removes index 0. A value to a different value changes the banner in place.
     * Cutoff.cutoff is non-null, so oldCutoff?.cutoff is null only when no banner row exists.
     */
    fun setCutoff(cutoff: ShippingCutoff?) {
        val oldCutoff = this.cutoff
        if (oldCutoff?.cutoff != cutoff) {
            if (oldCutoff?.cutoff == null && cutoff != null) {
                items.add(0, Item.Cutoff(cutoff))
                notifyItemInserted(0)
            } else if (oldCutoff?.cutoff != null && cutoff == null) {
                items.removeAt(0)
                notifyItemRemoved(0)
            } else if (oldCutoff?.cutoff != null && cutoff != null){
                oldCutoff.cutoff = cutoff
                notifyItemChanged(0)
            }
        }
    }

    /**
     * Mirrors setCutoff at the end of the list: the card is appended, removed from the last index,
     * or changed in place. A blank number still creates a card, and SupportViewHolder then hides
     * it.
     */
    fun setSupportCard(supportNumber:String?) {
        val oldSC = this.supportCard
        if (oldSC?.supportNumber != supportNumber) {
            if (oldSC?.supportNumber == null && supportNumber != null) {
                val index = this.items.size
                items.add(index, Item.SupportCard(supportNumber))
                notifyItemInserted(index)
            } else if (oldSC?.supportNumber != null && supportNumber == null) {
                if (items.isNotEmpty()) {
                    val lastIndex = items.lastIndex
                    items.removeAt(lastIndex)
                    notifyItemRemoved(lastIndex)
                }
            } else if (oldSC?.supportNumber != null && supportNumber != null){
                if (items.isNotEmpty()) {
                    oldSC.supportNumber = supportNumber
                    // the updated card is notified as changed
                    notifyItemChanged(items.size - 1)
                }
            }
        }
    }

    /**
     * Rebuilds the whole list around the current banner and support card, wrapping each CartItem
     * with loading=false. The list is replaced before dispatchUpdatesTo because the notify calls
     * it makes can trigger binds that read `items`.
     */
    fun setItems(items:List<CartItem>) {
        val newItems = listOfNotNull(cutoff).plus(items.map { Item.Wrapper(false, it) }).plus(listOfNotNull(supportCard))
        val diff = DiffUtil.calculateDiff(ItemResourcesDiffUtil(this.items, newItems))
        this.items.clear()
        this.items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    /**
     * A second add of the same id inserts nothing: the existing row goes through updateItem with
     * its current item, which clears its loading flag.
     */
    fun addItem(addition:CartItem) {
        items.filterIsInstance<Item.Wrapper>().find { it.id == addition.id }?.let {
            updateItem(it.item)
        } ?: run {
            // New items go to the top of the item section, just below the banner if one is shown.
            val index = if (cutoff == null) 0 else 1
            items.add(index, Item.Wrapper(false, addition))
            notifyItemInserted(index)
        }
    }

    /**
     * Replaces the row's CartItem and clears its loading indicator. An unknown id changes nothing.
     */
    fun updateItem(update:CartItem) {
        val index = indexOfFirstCartItem(items, update.id)
        if (index in items.indices) {
            (items[index] as? Item.Wrapper)?.let {
                it.loading = false
                it.item = update
            }
            notifyItemChanged(index)
        }
    }

    /**
     * An id that is not found is ignored, so deleting an already removed row is a no-op.
     */
    fun deleteItem(itemId:String) {
        val index = indexOfFirstCartItem(items, itemId)
        if (index in items.indices) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Ordinals double as RecyclerView view-type ints, and asEnum maps them back.
     */
    private enum class ViewType {
        Cutoff,
        Item,
        Support
    }

    /**
     * first() throws NoSuchElementException for an int that is not an ordinal. Only values from
     * getItemViewType are expected here.
     */
    private fun asEnum(viewType: Int): ViewType = ViewType.values().first { it.ordinal == viewType }

    /**
     * The else branch covers SupportCard, the only remaining Item subtype.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.Cutoff -> ViewType.Cutoff.ordinal
        is Item.Wrapper -> ViewType.Item.ordinal
        else -> ViewType.Support.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (asEnum(viewType)) {
        ViewType.Cutoff -> CutoffViewHolder(parent)
        ViewType.Item -> CartItemViewHolder(parent)
        ViewType.Support -> SupportViewHolder(parent)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each branch checks both the holder type and the row type, so a mismatched pair is left
     * unbound instead of throwing a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(items.size > position) {
            if (holder is CartItemViewHolder && items[position] is Item.Wrapper) {
                (items[position] as Item.Wrapper).let { holder.bind(it) }
            }
            if (holder is CutoffViewHolder && items[position] is Item.Cutoff) {
                (items[position] as Item.Cutoff).let { holder.bind(it) }
            }
            if (holder is SupportViewHolder && items[position] is Item.SupportCard) {
                (items[position] as Item.SupportCard).let { holder.bind(it) }
            }
        }

    }

    /**
     * Takes and clears the shared pending update. With setItemLoading, the matching row is first
     * marked loading and redrawn. Example: the user types 5 into a row's quantity, so
     * pendingUpdate holds UpdateItem(item, 5, ref). removePendingUpdate(true) returns it, shows
     * that row's spinner, and leaves pendingUpdate null.
     */
    fun removePendingUpdate(setItemLoading: Boolean = false): Event.UpdateItem? = pendingUpdate?.also {
        if (setItemLoading) {
            val index = items.indexOfFirst { item -> item is Item.Wrapper && item.id == it.item.id }
            if (index in items.indices) {
                (items[index] as? Item.Wrapper)?.let { item ->
                    item.loading = true
                    notifyItemChanged(index)
                }
            }
        }
        pendingUpdate = null
    }

    /**
     * Returns true whenever an update was taken, even if no listener was set to receive it.
     */
    private fun executePendingUpdate(): Boolean = removePendingUpdate()?.also {
        listener?.onCartItemsAdapterEvent(it)
    } != null

    /**
     * On each text change, onChange turns the text into an update or null. A null result leaves
     * any earlier pendingUpdate in place rather than clearing it.
     */
    private inner class PendingUpdateWatcher(private val onChange: (text: String) -> Event.UpdateItem?) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onChange(s?.toString() ?: "")?.let {
                pendingUpdate = it
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Fires the pending update when any field loses focus. pendingUpdate is shared by all rows, so
     * it may come from another row. onUpdate runs only if something was actually sent.
     */
    private inner class UpdateOnFocusLoss(private val onUpdate: (() -> Unit)? = null) :
            View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus) {
                if (executePendingUpdate()) {
                    onUpdate?.invoke()
                }
            }
        }
    }

    private inner class CutoffViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.shipping_cutoff_cart_msg, parent, false)) {

        private val vText = itemView.findViewById<TextView>(R.id.vText)

        fun bind(cutoffItem:Item.Cutoff) {
            vText.setText(cutoffItem.cutoff.message)
        }
    }

    /**
     * A blank number is treated as absent: the card's visibility flag gets false and taps send
     * nothing.
     */
    private inner class SupportViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder( LayoutInflater.from(parent.context).inflate(R.layout.support_card_item, parent, false)) {
            private val vPhoneNumber = itemView.findViewById<TextView>(R.id.vPhoneNumber)
            fun bind(supportItem:Item.SupportCard) {
                val number:String? = if (supportItem.supportNumber.isBlank()) null else supportItem.supportNumber
                itemView.visible(number != null)
                vPhoneNumber.setText(number)

                vPhoneNumber.setOnClickListener {
                    number?.let{
                        listener?.onCartItemsAdapterEvent(Event.DialNumber(number))
                    }
                }
            }
    }

    /**
     * Holders are recycled across rows, so bind resets the views it changes instead of relying on
     * the inflated defaults.
     */
    internal inner class CartItemViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cart_item_view, parent, false)) {
        private val vShippedByLbl = itemView.findViewById<TextView>(R.id.vShippedByLbl)
        private val vShippedBy = itemView.findViewById<TextView>(R.id.vShippedBy)
        private val vSeparateShipInfoContainer = itemView.findViewById<LinearLayout>(R.id.vSeparateShipInfoContainer)
        private val mp_badge_container = itemView.findViewById<LinearLayout>(R.id.mp_badge_container)
        private val vItemTotalContainer = itemView.findViewById<LinearLayout>(R.id.vItemTotalContainer)
        private val vQuantityContainer = itemView.findViewById<LinearLayout>(R.id.vQuantityContainer)

        private val context = itemView.context
        private val mpBadgeView  = MpBadgeView(parent.context, mp_badge_container,vSeparateShipInfoContainer)

        private val vImage = itemView.findViewById<ImageView>(R.id.vImage)
        private val vManufacturer = itemView.findViewById<TextView>(R.id.vManufacturer)
        private val vDescription = itemView.findViewById<TextView>(R.id.vDescription)
        /**
         * Uses the same id as vCustomerReference below, so both fields refer to one EditText. Text
         * handling goes through this field and visibility through the other.
         */
        private val vReference = itemView.findViewById<EditText>(R.id.vCustomerReference)
        private val vMfgNumber = itemView.findViewById<TextView>(R.id.vMfgNumber)
        private val vDkNumber = itemView.findViewById<TextView>(R.id.vDkNumber)
        private val vMainError = itemView.findViewById<TextView>(R.id.vMainError)
        private val vQuantity = itemView.findViewById<EditText>(R.id.vQuantity)
        private val vUnitPrice = itemView.findViewById<TextView>(R.id.vUnitPrice)
        private val vExtendedPrice = itemView.findViewById<TextView>(R.id.vItemTotal)
        private val vBackorderedQuantity = itemView.findViewById<TextView>(R.id.vBackorderedQuantity)
        private val vQtyText = itemView.findViewById<TextView>(R.id.vQtyText)
        private val vBackorderedText = itemView.findViewById<TextView>(R.id.vBackorderedText)
        private val vRemoveItem = itemView.findViewById<TextView>(R.id.vRemoveItem)
        private val vCheckLeadTime = itemView.findViewById<TextView>(R.id.vCheckLeadTime)
        private val vErrorMessages = itemView.findViewById<TextView>(R.id.vErrorMessages)
        private val vWarningMessages = itemView.findViewById<TextView>(R.id.vWarningMessages)
        /**
         * Internal rather than private, so code elsewhere in the module can reach the loading
         * indicator.
         */
        internal val vLoading = itemView.findViewById<View>(R.id.vLoading)

        private val vCustomerReference= itemView.findViewById<EditText>(R.id.vCustomerReference)
        private val vUnitPriceContainer = itemView.findViewById<ViewGroup>(R.id.vUnitPriceContainer)

        private val resources = context.resources

        /**
         * Kept so a rebind can remove the previous row's watcher. Otherwise old watchers would
         * keep building updates from a stale item.
         */
        private var quantityWatcher: TextWatcher? = null
        private var referenceWatcher: TextWatcher? = null

        /**
         * Applies the read-only mode once per holder. bind later re-sets some of these views for
         * each row.
         */
        init {
            vRemoveItem.underline()
            vCheckLeadTime.underline()

            vReference.isEnabled = !hideExtraAction
            vQuantity.isEnabled  = !hideExtraAction

            vReference.setBackgroundResource(android.R.color.transparent)
            vQuantity.setBackgroundResource(android.R.color.transparent)

            if (hideExtraAction) {
                setExtraViewVisibility(false)
            } else {
                setExtraViewVisibility(true)
            }
        }

        fun bind(itemResource: Item.Wrapper) {
            val item = itemResource.item

            // Visibilities are restored first because hideMissingViews may have hidden them when
            // this holder last showed a restricted item.
            vLoading.visible(itemResource.loading)

            vMainError.visible(false)
            vManufacturer.visible(true)
            vDescription.visible(true)
            vCustomerReference.visible(!hideExtraAction)
            vQuantityContainer.visible(true)
            mp_badge_container.visible(true)
            vShippedByLbl.visible(true)
            vShippedBy.visible(true)

            vCheckLeadTime.visibility = View.GONE
            vManufacturer.text = item.product?.manufacturer?.name
            vDescription.text = item.product?.description
            vMfgNumber.visible(item.product?.mfgNumber?.isNotEmpty() == true)
            if (item.product?.mfgNumber?.isNotEmpty() == true) vMfgNumber.text = resources.getString(R.string.MF_Hash_s, item.product?.mfgNumber)
            else vMfgNumber.visibility = View.GONE
            vDkNumber.visible(!hideExtraAction && item.product?.dkNumber?.isNotEmpty() == true)
            if (item.product?.dkNumber?.isNotEmpty() == true) vDkNumber.text = resources.getString(R.string.DK_Hash_s, item.product?.dkNumber)
            else vDkNumber.visibility = View.GONE
            // The marketplace badge is hidden only for DkOnly products.
            mpBadgeView.visibility(item.product?.marketplaceStatus?.id != MarketplaceId.DkOnly)
            // With no pricing data, the minimum quantity is 0, which the lead-time request uses as
            // its lower bound.
            val minQuantity = item.product?.pricingAndAvailability?.minimumQuantity ?: 0
            val backorderedQuantity = item.backorderQuantity

            // Customer reference
            vReference.onFocusChangeListener = null
            // The old watcher and focus listener are detached before setText, so filling in the
            // bound value cannot fire the previous row's handlers.
            referenceWatcher?.let { vReference.removeTextChangedListener(it) }
            vReference.setText(item.customerReference)
            vReference.moveCursorToEnd()
            // Blank and null count as equal. Stored null with typed spaces gives no update, while
            // typed "A1" gives UpdateItem(item, item.quantity, "A1").
            val refWatcher = PendingUpdateWatcher { text ->
                if (item.customerReference?.ifBlank { null } != text.ifBlank { null })
                    Event.UpdateItem(item, item.quantity, text.ifBlank { null })
                else null
            }
            vReference.addTextChangedListener(refWatcher)
            referenceWatcher = refWatcher
            // After an update is sent, the row shows its spinner until updateItem or setItems
            // rebinds it with loading=false.
            vReference.onFocusChangeListener = UpdateOnFocusLoss {
                itemResource.loading = true
                vLoading.visible(true)
            }

            // Quantity
            vQuantity.onFocusChangeListener = null
            quantityWatcher?.let { vQuantity.removeTextChangedListener(it) }
            vQuantity.setText(item.quantity.toString())
            vQuantity.moveCursorToEnd()
            // Text that is not an integer, including empty text, falls back to the current
            // quantity and yields no update. With quantity 3, typing "10" gives UpdateItem(item,
            // 10, ref), while "" gives null.
            val qWatcher = PendingUpdateWatcher { text ->
                val oldQ = item.quantity
                val newQ = text.toIntOrNull() ?: oldQ
                if (oldQ != newQ) Event.UpdateItem(item, newQ, item.customerReference)
                else null
            }
            vQuantity.addTextChangedListener(qWatcher)
            quantityWatcher = qWatcher
            vQuantity.onFocusChangeListener = UpdateOnFocusLoss {
                itemResource.loading = true
                vLoading.visible(true)
            }

            // In read-only mode with a backorder, the quantity field shows only the immediate
            // part. Ordering 10 with 4 backordered shows 6 immediate and 4 backordered.
            if(hideExtraAction && item.backorderQuantity > 0){
                vQtyText.setText(R.string.Immediate)
                vBackorderedText.visibility = View.VISIBLE
                vBackorderedQuantity.visibility = View.VISIBLE
                vQuantity.setText((item.quantity - item.backorderQuantity).toString())
                vBackorderedQuantity.setText(item.backorderQuantity.toString())
            }

            // Price
            vUnitPrice.text = item.unitPrice
            vExtendedPrice.text = item.extendedPrice

            // Lead time
            item.offer?.let { offer ->
                if (offer.hasLeadTime && backorderedQuantity > 0) {
                    if (!hideExtraAction) {
                        vCheckLeadTime.visibility = View.VISIBLE
                        vCheckLeadTime.setOnClickListener {
                            item.product?.let { product ->
                                listener?.onCartItemsAdapterEvent(Event.RequestLeadTimes(product, max(minQuantity, vQuantity.text.toString().toIntOrNull() ?: 0)))
                            }
                        }
                    } else {
                        // In read-only mode the link stays hidden (it was set GONE earlier in
                        // bind) and its click handler is dropped.
                        vCheckLeadTime.setOnClickListener ( null)
                    }
                }
            }

            // Messages
            vErrorMessages.visibility = View.GONE
            vWarningMessages.visibility = View.GONE
            item.let {
                // Messages below MessageLevel.Error become warnings, and Error or higher become
                // errors.
                val (warnings, errors) = Pair(
                        it.messages.filter { message -> message.level < MessageLevel.Error },
                        it.messages.filter { message -> message.level >= MessageLevel.Error })

                // Reset on every bind, so the delete handler sees whether this row is restricted
                // right now.
                vRemoveItem.setTag(R.id.TAG_RESTRIC_ID, false)
                errors.forEach {  err->
                    if(MessageId.Restricted == err.id) {
                        restrictedItemAdded = true
                        if (restrictedItemIds.add(item.id)) restrictedItemCount++
                        hideMissingViews()
                        vRemoveItem.setTag(R.id.TAG_RESTRIC_ID, true)
                        vMainError.visible(true)
                        vMainError.setText(if (err.info.isNotEmpty()) err.info[0] else err.name)

                    }
                }



                val errorText = errors.joinToString("\n") { it.name }
                val warningText = warnings.joinToString("\n") { it.name }
                vWarningMessages.visible(warningText.isNotBlank())
                if (warningText.isNotBlank()) vWarningMessages.text = warningText

                // restrictedItemAdded is shared, so once any restricted row has been bound, no row
                // gets its error list until deletes bring the count back to 0.
                if (!restrictedItemAdded) {
                    vErrorMessages.visible(errorText.isNotBlank())
                    if (errorText.isNotBlank())  vErrorMessages.text = errorText
                }
            }

            vImage.loadFromWeb(item.product?.photo?.fullSize)
            itemView.setOnClickListener {
                item.product?.let {
                    listener?.onCartItemsAdapterEvent(Event.RequestProductDetail(it))
                }
            }
            // Confirmation dialog for removal. Yes marks the row loading and sends DeleteItem. The
            // row stays in the list until deleteItem or setItems removes it. No only closes the
            // dialog.
            vRemoveItem.setOnClickListener {
                AlertDialog.Builder(context)
                        .setMessage(R.string.are_you_sure_item_delete)
                        .setPositiveButton(R.string.Yes, { dialog, which ->
                            dialog.dismiss()
                            itemResource.loading = true
                            vLoading.visible(true)
                            listener?.onCartItemsAdapterEvent(Event.DeleteItem(item))
                            // The tag is always set by bind before this handler can run, so the
                            // cast finds a Boolean.
                            val isRestricted = vRemoveItem.getTag(R.id.TAG_RESTRIC_ID) as Boolean
                            // remove() returning true makes each restricted id decrement the count
                            // once. At zero, the shared flag is cleared.
                            if (isRestricted && restrictedItemIds.remove(item.id)) {
                                restrictedItemCount--
                                if (restrictedItemCount == 0) {
                                    restrictedItemAdded = false
                                }
                            }
                        })
                        .setNegativeButton(R.string.No, { dialog, which ->

                        })
                        .show()
            }

            // Decided again on every bind because hideMissingViews and setExtraViewVisibility also
            // change this view.
            if (hideExtraAction) {
                vRemoveItem.visibility = View.GONE
            } else {
                vRemoveItem.visibility = View.VISIBLE
            }
        }

        /**
         * Collapses a restricted row to image, part numbers, price and the main error, which bind
         * shows separately.
         */
        private fun hideMissingViews() {
            vManufacturer.visibility = View.GONE
            vDescription.visibility = View.GONE
            vCustomerReference.visibility = View.GONE
            vQuantityContainer.visibility = View.GONE
            mp_badge_container.visibility = View.GONE
            vShippedByLbl.visibility = View.GONE
            vShippedBy.visibility = View.GONE
            vCheckLeadTime.visibility = View.GONE
            vSeparateShipInfoContainer.visibility = View.GONE
            vWarningMessages.visibility = View.GONE
            vErrorMessages.visibility = View.GONE
            mpBadgeView.visibility(false)
        }

        /**
         * Only called from init, and bind later overrides several of these views, for example the
         * lead-time link, which starts each bind GONE.
         */
        private fun setExtraViewVisibility(visible: Boolean) {
            if (visible) {
                vCheckLeadTime.visibility = View.VISIBLE
                vCustomerReference.visibility = View.VISIBLE
                vDkNumber.visibility = View.VISIBLE
                vUnitPriceContainer.visibility = View.VISIBLE
                vRemoveItem.visibility = View.VISIBLE
            } else {
                vCheckLeadTime.visibility = View.GONE
                vCustomerReference.visibility = View.GONE
                vDkNumber.visibility = View.GONE
                vUnitPriceContainer.visibility = View.GONE
                vRemoveItem.visibility = View.GONE
            }
        }
    }

    /**
     * Needs both the flag and a positive count, so the check is false once every restricted item
     * has been deleted through its row.
     */
    fun isRestrictedItemAdded(): Boolean {
       return restrictedItemAdded && restrictedItemCount > 0
    }
}
