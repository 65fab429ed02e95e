package com.galvebex.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.util.KeyboardDoneWatcher

/**
 * [RecyclerView.Adapter] that will generate radio buttons for a list of values (of type [T]).
 * Each button in the view must have an [EditText] accompanying it.
 *
 * @param T
 * @param context The running [Context]. Used mainly to inflate views.
 * @constructor Creates an empty adapter; use the [setData] method to populate it with values and
 *              override some of the default generators and listeners as needed.
 *
 * @property selected Gets the currently selected value as of type [T], or null if no value is selected.
 */
class SingleSelectEditTextAdapter<T>(val context: Context) :
                        RecyclerView.Adapter<SingleSelectEditTextAdapter<T>.SelectViewHolder>()
{
    /**
     * A listener for this Adapter
     *
     */
    interface Listener {
        /**
         * What needs to be done when an [EditText]'s focus is lost (caller: [onFocusChangeListener])
         *
         * @param adapterPos The underlying adapter position of the view's adapter
         * @param textEntry The text inside the [EditText]
         */
        fun onEditTextFocusLost(adapterPos: Int, textEntry: String)
    }

    /**
     * Gets the currently selected value as of type [T]
     */
    val selected get() = items.getOrNull(selectedPos)

    private val items = mutableListOf<T>()
    private var labelGen: (T) -> String = {it.toString()}
    /**
     * By default there is no suffix text and no error or warning, so rows use the normal
     * background.
     */
    private var infoTextGen: (T) -> String = {""}
    private var errorMessageHandler: (T) -> String? = {null}
    private var warningMessageHandler: (T) -> String? = {null}
    private var listener: Listener? = null
    private var onSelect: ((T?, Int) -> Unit)? = null

    private var selectedPos = RecyclerView.NO_POSITION

    /**
     * Use this method to set the values that populate the table.
     *
     * @param T
     * @param items The items as a [List] of [T] to set into the table.
     * @param selectedPos (optional) field to set the initially selected row
     * @return this [SingleSelectEditTextAdapter]
     */
    fun setData(items: List<T>, selectedPos: Int = RecyclerView.NO_POSITION) = apply {
        // This index is not range-checked. An out-of-range index checks no row and makes
        // `selected` null.
        this.selectedPos = selectedPos

        this.items.apply {
            clear()
            addAll(items)
        }

        notifyDataSetChanged()
    }

    /**
     * Add a single item.
     * @param item The item to append to the end of the adapter dataset.
     * @return this [SingleSelectEditTextAdapter]
     */
    fun addItem(item: T) = apply {
        items.add(item)
        // This rebinds every row, so each EditText is reset from labelGen and any text typed but
        // not stored in an item is replaced.
        notifyDataSetChanged()
    }

    /**
     * Deselects the currently selected item.
     *
     * @return this [SingleSelectEditTextAdapter]
     */
    fun clear() = apply {
        val size = this.items.size
        if (selectedPos >= 0 && selectedPos < size) {
            notifyItemChanged(selectedPos)
        }
        selectedPos = RecyclerView.NO_POSITION
    }

    /**
     * Provide an [labelGen] lambda to return an [EditText] label for each entry of type [T].
     *
     * @param T
     * @param l An [T] to [String] lambda to convert each of the items to a label in the view.
     *                  (default: [toString])
     * @return this [SingleSelectEditTextAdapter]
     */
    fun overrideLabel(l: (T) -> String) = apply {
        // Unlike SingleSelectAdapter.overrideLabel, this does not notify. Rows already bound keep
        // their old text until they are rebound, so set it before setData.
        this.labelGen = l
    }

    /**
     * Provide an [infoTextGen] lambda to return information text ([String] value) for each entry of type [T].
     *
     * @param T
     * @param l An [T] to [String] lambda to convert each of the items to [String] in the view.
     *                  (default: empty string)
     * @return this [SingleSelectEditTextAdapter]
     */
    fun overrideInfoText(l: (T) -> String) = apply {
        // This is also applied only on the next bind.
        this.infoTextGen = l
    }

    /**
     * Provide an [errorMessageHandler] lambda to handle pop up messages for each entry of type [T].
     *
     * @param T
     * @param l An [T] to [String] lambda to handle error messages for each item
     *                  if the message is null or empty, error text won't be diplayed and error background
     *                  won't be used.
     * @return this [SingleSelectEditTextAdapter]
     */
    fun setErrorMessageHandler(l: (T) -> String?) = apply {
        // This is applied on the next bind. A non-empty result takes precedence over any warning
        // for that item.
        this.errorMessageHandler = l
    }

    /**
     * Provide an [warningMessageHandler] lambda to handle pop up messages for each entry of type [T].
     * Unlike the [errorMessageHandler], the return value of [warningMessageHandler] will be used
     * only if the [errorMessageHandler] also returns null or empty.
     *
     * @param l An [T] to [String] lambda to handle warning messages for each item
     *          if the message is null or empty, warning messages won't be displayed.
     * @return this [SingleSelectEditTextAdapter]
     */
    fun setWarningMessageHandler(l: (T) -> String?) = apply {
        this.warningMessageHandler = l
    }

    /**
     * Provide an [onSelect] lambda to be executed each time an item is selected / deselected.
     *
     * @param T
     * @param l An [T] to [Unit] (and [Int]) lambda for each item selection
     * @return this [SingleSelectEditTextAdapter]
     */
    fun onSelect(l: (T?, Int) -> Unit) = apply {
        onSelect = l
    }

    /**
     * Set the listener for this adapter.
     *
     * @param listener The custom callback listener
     */
    fun setListener(listener: Listener) {
        // Only one listener is kept; a later call replaces it.
        this.listener = listener
    }

    // RecyclerView.Adapter<> methods follow
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectViewHolder {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.radio_input_row, parent, false)

        return SelectViewHolder(v)
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = items.size
    // End RecylerView.Adapter<> methods

    inner class SelectViewHolder(v: View) : RecyclerView.ViewHolder(v)
    {
        /**
         * The radio_input_row root must be a LinearLayout holding vRadioButton, vQuantityInput,
         * vQuantitySuffix and vErrorMessage, or the cast or lookups fail.
         */
        private val radioRow = itemView as LinearLayout

        private val item get() = items[adapterPosition]

        init {
            radioRow.findViewById<RadioButton>(R.id.vRadioButton).setOnClickListener {
                // clicking the selected item deselects it
                val prevSelected = this@SingleSelectEditTextAdapter.selectedPos
                // A second click on the selected row goes back to NO_POSITION, so nothing stays
                // selected.
                this@SingleSelectEditTextAdapter.selectedPos = if (adapterPosition == prevSelected) {
                    RecyclerView.NO_POSITION
                } else {
                    adapterPosition
                }

                // update clicked + previous items
                if (prevSelected >= 0 && prevSelected < itemCount) {
                    notifyItemChanged(prevSelected)
                }
                // Rebinding resets this row's EditText to labelGen(item), so text typed here is
                // replaced unless it was already stored into the item.
                notifyItemChanged(adapterPosition)

                // run lambda (if applicable)
                onSelect?.invoke(selected, adapterPosition)
            }

            // text field inclusive listeners
            radioRow.findViewById<EditText>(R.id.vQuantityInput).onFocusChangeListener = View.OnFocusChangeListener {v, hasFocus ->
                if (!hasFocus && radioRow.findViewById<EditText>(R.id.vQuantityInput).didTouchFocusSelect()) {
                    // This fires only when focus leaves a field for which didTouchFocusSelect() is
                    // true. The item is not changed here, so the listener has to store the text if
                    // it should survive the next bind.
                    listener?.onEditTextFocusLost(adapterPosition, radioRow.findViewById<EditText>(R.id.vQuantityInput).text.toString())

                }
            }

            // register callback for "return" click
            radioRow.findViewById<EditText>(R.id.vQuantityInput).setOnEditorActionListener(KeyboardDoneWatcher())
        }

        // updates the label, edittext background and error message
        fun bind()
        {
            // radio button radioButton
            radioRow.findViewById<RadioButton>(R.id.vRadioButton).isChecked = adapterPosition == selectedPos

            // edittext box
            radioRow.findViewById<EditText>(R.id.vQuantityInput).setText(labelGen(item), TextView.BufferType.EDITABLE)
            // The suffix beside the field comes from infoTextGen; the default empty string shows
            // nothing.
            radioRow.findViewById<TextView>(R.id.vQuantitySuffix).text = infoTextGen(item)

            // error handler
            radioRow.findViewById<TextView>(R.id.vErrorMessage).let { txtBox ->
                var errorMsg = errorMessageHandler(item)

                // only if errormsg exists
                if (!errorMsg.isNullOrEmpty()) {
                    // update background and error message
                    radioRow.findViewById<EditText>(R.id.vQuantityInput).background = ContextCompat.getDrawable(txtBox.context, R.drawable.rounded_corner_edittext_errorbg)
                    // The error takes precedence: the return inside the inline let leaves bind()
                    // before the warning handler runs.
                    txtBox.visibility = View.VISIBLE
                    txtBox.text = errorMsg
                    return
                }

                // no error message; set to normal waiting state
                radioRow.findViewById<EditText>(R.id.vQuantityInput).background = ContextCompat.getDrawable(txtBox.context, R.drawable.rounded_corner_edittext_bg)

                // see if there's a warning
                errorMsg = warningMessageHandler(item)
                // The background was reset to normal just above because a recycled holder may
                // still carry the error background. A warning only shows text and never uses the
                // error background.
                if (!errorMsg.isNullOrEmpty()) {
                    txtBox.visibility = View.VISIBLE
                    txtBox.text = errorMsg
                    return
                }

                // no error message nor warnings
                txtBox.visibility = View.GONE
            }
        }
    }
}
