/*
 * Shows a list of icon-and-title rows from an IconItemData holder, inflating each row from a
 * replaceable layout and filling whichever views that layout contains. The data is swapped whole
 * through setData, which redraws every row. A tap stores the tapped position in the data's
 * selected field, redraws the previously selected row and hands the tapped item to the registered
 * Listener.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Optional
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.adapter.data.IconItem
import com.galvebex.mobile.ui.adapter.data.IconItemData
import java.util.Locale
import javax.inject.Inject

class IconTitleAdapter(component: ActivityComponent) : RecyclerView.Adapter<IconTitleAdapter.IconTitleViewHolder>() {

    private var listener: Listener? = null
    @field:[Inject JvmField] var app: GalveBexApp? = null
    @field:[Inject JvmField] var activity: DkToolBarActivity? = null
    @field:[Inject JvmField] var resources: Resources? = null
    @field:[Inject JvmField] var locale: Locale? = null
    private var layoutId = R.layout.icon_title_item
    private var rainbowText = false

    var iData: IconItemData

    /**
     * Injection runs first so that activity is set before onCreateViewHolder inflates with it. The
     * empty data keeps getItemCount at zero until setData is called.
     */
    init {
        component.inject(this)
        iData = IconItemData()
    }

    fun setData(data: IconItemData) {
        setData(data, false)
    }

    /**
     * Keeps the given object rather than a copy, so later edits to its item list appear only after
     * another notify call.
     */
    fun setData(data: IconItemData, rainbowText: Boolean) {
        iData = data
        this.rainbowText = rainbowText
        notifyDataSetChanged()
    }

    /**
     * Read only when a row is inflated, so holders that already exist keep the previous layout;
     * call this before the list is first shown.
     */
    fun setCustomView(layoutId: Int) {
        this.layoutId = layoutId
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconTitleViewHolder {
        val view = LayoutInflater.from(activity).inflate(layoutId, parent, false)
        return IconTitleViewHolder(view)
    }

    override fun onBindViewHolder(holder: IconTitleViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount() = iData.items.size

    inner class IconTitleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * All three views are nullable because a custom layout may leave any of them out; bind
         * skips whichever one is missing.
         */
        @BindView(R.id.title) @JvmField @Nullable var vTitle: TextView? = null
        @BindView(R.id.icon) @JvmField @Nullable var vIcon: ImageView? = null
        @BindView(R.id.icon_title_wrapper) @JvmField @Nullable var vWrapper: View? = null

        init {
            ButterKnife.bind(this, v)
        }

        fun bind() {
            val item = getItem()
            vIcon?.setImageResource(item.iconId)
            vTitle?.setText(item.stringId)
        }

        /**
         * Attached only if the layout has this id. Example: with selected at 2 and a tap on row 5,
         * selected becomes 5, row 2 is rebound, and the listener gets the item at position 5.
         */
        @Optional @OnClick(R.id.icon_title_item)
        fun onClick() {
            val pos = iData.selected
            iData.selected = adapterPosition
            notifyItemChanged(pos)
            listener?.iconTitleClick(getItem())
        }

        /**
         * Reads the holder's current adapter position and casts the entry, so every entry in items
         * must be an IconItem or this throws ClassCastException.
         */
        fun getItem(): IconItem {
            return iData.items[adapterPosition] as IconItem
        }
    }

    interface Listener {
        fun iconTitleClick(item: IconItem)
    }

    companion object {
        private val rainbow = intArrayOf(R.color.blue06, R.color.green06, R.color.purple06,
                R.color.orange06, R.color.red06, R.color.blue01, R.color.purple09, R.color.green01,
                R.color.red09, R.color.textSecondary)
    }
}
