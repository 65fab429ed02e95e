/*
 * Shows a horizontal list of product options, each row with description, product number, available
 * quantity, unit price, a delete icon and an action button. Callers push rows, the button label,
 * the alternate filter, the delete flag and the click callbacks through setters, and each row
 * reads these shared fields when it is bound. None of the setters notify the adapter, so rows show
 * new values only once they are rebound.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.ProductListItemOption
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import java.util.Locale
import javax.inject.Inject

class AlternateListItemOptionAdapter(activityComponent: ActivityComponent)
    : RecyclerView.Adapter<AlternateListItemOptionAdapter.ProductListItemOptionViewHolder>() {
    @Inject
    lateinit var activity: DkToolBarActivity

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var locale: Locale

    /**
     * Rows shown by the adapter, indexed by adapter position in bind; setProducts replaces its
     * contents rather than the list itself.
     */
    private val products: MutableList<ProductListItemOption>

    private var onProductSelect: ((ProductListItemOption) -> Unit)? = null

    private var onAlternateDeleted: ((ProductListItemOption) -> Unit)? = null

    private var onTitleClicked: ((ProductListItemOption) -> Unit)? = null

    private var onSubstituteSelect: ((ProductListItemOption) -> Unit)? = null

    /**
     * Label shown on both action buttons; bind compares it with string resources to pick the click
     * callback and whether alternates are filtered, and the empty default matches neither.
     */
    private var buttonText = ""

    private var alternateCheck = false
    /**
     * Products whose ids bind treats as already chosen; filled only through setAlternateCheck.
     */
    private var alternateParts: MutableList<ProductListItemOption> = mutableListOf()

    private var deleteAvailable = true

    /**
     * Linear scan by productId, returning false on an empty list; for example, with alternates
     * having ids 3 and 5, id 5 gives true and id 4 gives false.
     */
    private fun isAlternate(productId : Int) : Boolean {
        if(alternateParts.isNotEmpty()){
            alternateParts.forEach {
                if(it.productId == productId){
                    return true
                }
            }
        }
        return false
    }

    init {
        activityComponent.inject(this)
        products = mutableListOf()
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen.
     */
    fun setProducts(products: List<ProductListItemOption>) {
        this.products.clear()
        this.products.addAll(products)
    }

    fun setSelectListener(l: (ProductListItemOption) -> Unit) {
        onProductSelect = l
    }

    fun setAlternateDeleteListener(l: (ProductListItemOption) -> Unit) {
        onAlternateDeleted = l
    }

    fun setTitleClickListener(l: (ProductListItemOption) -> Unit) {
        onTitleClicked = l
    }

    fun setSubstituteSelectListener(l: (ProductListItemOption) -> Unit) {
        onSubstituteSelect = l
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListItemOptionViewHolder {
        val layout = LayoutInflater.from(this.activity).inflate(R.layout.product_list_item_option_horiz, parent, false)
        return ProductListItemOptionViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ProductListItemOptionViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = products.size

    inner class ProductListItemOptionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        private val vDescription: TextView = getView(R.id.vDescription) as TextView
        private val vTitle: TextView = getView(R.id.vTitle) as TextView
        private val vRohs: TextView = getView(R.id.vRohs) as TextView
        private val vQtyAvailableValue: TextView = getView(R.id.vQtyAvailableValue) as TextView
        private val vUnitPriceValue: TextView = getView(R.id.vUnitPriceValue) as TextView
        private val vReplacePrimaryButton: TextView = getView(R.id.vReplacePrimaryButton) as TextView
        private val vReplacePrimaryDisabledButton: TextView = getView(R.id.vReplacePrimaryDisabledButton) as TextView
        private val vDelete: ImageView = getView(R.id.vDelete) as ImageView

        /**
         * Uses positioning to bind data to the ViewHolder
         */
        fun bind() {
            // Reads the row from adapterPosition rather than a passed position, so it relies on
            // being called from onBindViewHolder while the holder is attached to this adapter.
            val item = products[adapterPosition]
            vDescription.text = item.description
            vTitle.text = item.dkProductNumber
            vQtyAvailableValue.text = item.availableQuantity
            vUnitPriceValue.text = item.unitPrice

            vDelete.setOnClickListener {
                onAlternateDeleted?.invoke(item)
            }

            vTitle.setOnClickListener {
                onTitleClicked?.invoke(item)
            }
            vReplacePrimaryDisabledButton.text = buttonText

            vReplacePrimaryButton.text = buttonText
            vReplacePrimaryButton.setOnClickListener {
                // Chooses the callback from the label currently on the button: only the
                // replace_primary text goes to onProductSelect, and any other label, including
                // add_alternate or an empty one, goes to onSubstituteSelect.
                if (vReplacePrimaryButton.text == vReplacePrimaryButton.context.getString(R.string.replace_primary)) {
                    onProductSelect?.invoke(item)
                }else{
                    onSubstituteSelect?.invoke(item)
                }
            }

            // Visibility changes only when the label is add_alternate and the alternate check is
            // on; in every other case both buttons keep whatever visibility the layout or a
            // previous bind of this recycled holder left. With product 5 in alternateParts, its
            // row shows the disabled button and hides the active one.
            if(buttonText == activity.getString(R.string.add_alternate)) {
                if(alternateCheck) {
                    if(isAlternate(item.productId)) {
                        vReplacePrimaryButton.visibility = View.GONE
                        vReplacePrimaryDisabledButton.visibility = View.VISIBLE
                    }else{
                        vReplacePrimaryButton.visibility = View.VISIBLE
                        vReplacePrimaryDisabledButton.visibility = View.GONE
                    }
                }
            }
            // Set on every bind, so a recycled row never keeps a stale delete state.
            if(!deleteAvailable){
                vDelete.visibility = View.GONE
            }else{
                vDelete.visibility = View.VISIBLE
            }
        }
    }

    fun setButtonAction(buttonAction: String){
        buttonText = buttonAction
    }

    /**
     * Replaces the alternate list and the flag together, so bind always checks ids against the
     * latest pair.
     */
    fun setAlternateCheck(alternateCheck: Boolean, alternateParts: List<ProductListItemOption>){
        this.alternateParts.clear()
        this.alternateParts.addAll(alternateParts)
        this.alternateCheck = alternateCheck
    }

    fun setDelete(deleteAvailable : Boolean){
        this.deleteAvailable = deleteAvailable
    }
}
