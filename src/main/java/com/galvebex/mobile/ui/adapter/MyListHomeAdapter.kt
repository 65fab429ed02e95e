/*
 * Shows a user's product-list summaries as cards in a RecyclerView, each with name, last-edited
 * date and time, visibility label and a capped set of tags. The host supplies data through
 * populateCatalogOfList and a click callback through setListener. onCreateViewHolder inflates a
 * card, and onBindViewHolder hands off to the holder's bind, which reads its summary from the
 * shared catalog by adapter position. The injected activity is the context for inflation, strings,
 * colours and date formats, so component.inject in init must run before any holder is created.
 */
package com.galvebex.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.ProductListSummary
import com.galvebex.mobile.data.domain.mylist.Visibility
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.addLayout

import java.text.DateFormat

import javax.inject.Inject

import org.apmem.tools.layouts.FlowLayout

class MyListHomeAdapter(component: ActivityComponent) : RecyclerView.Adapter<MyListHomeAdapter.MyListHomeViewHolder>() {

    interface Listener {
        fun onItemClicked(listId: String, listName: String)
    }

    /**
     * Cap on tag views before the overflow marker. The check runs before each add, so a list with
     * 30 tags shows 25 tags plus the marker, while exactly 25 tags shows all 25 and no marker.
     */
    private val MAX_TAG_COUNT = 25

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var activity: DkToolBarActivity

    private var listener: Listener? = null
    /**
     * Starts empty so getItemCount returns 0 until the host supplies data.
     */
    private var productListSummaryCatalog = emptyList<ProductListSummary>()

    /**
     * Shared by all holders and assigned in each holder's init from the activity, so formatting in
     * bind works only once a holder has been constructed.
     */
    lateinit var dateFormat: DateFormat
    lateinit var timeFormat: DateFormat

    init {
        component.inject(this)
    }

    inner class MyListHomeViewHolder(v: View, adapter: MyListHomeAdapter) : RecyclerView.ViewHolder(v) {

        @JvmField @BindView(R.id.vListName) var vListName: TextView? = null
        @JvmField @BindView(R.id.vLastEdited) var vLastEdited: TextView? = null
        @JvmField @BindView(R.id.vItemsVisibility) var vItemsVisibility: TextView? = null
        @JvmField @BindView(R.id.vMyListRow) var vMyListRow: View? = null
            
        /**
         * Resolved on every access from adapterPosition, so it is valid only while the holder is
         * bound to a position inside the catalog.
         */
        private val productList: ProductListSummary
            get() = productListSummaryCatalog[adapterPosition]

        private val vTagHolder: FlowLayout = getView(R.id.tag_holder) as FlowLayout

        init {
            ButterKnife.bind(this, v)
            dateFormat = android.text.format.DateFormat.getDateFormat(activity)
            timeFormat = android.text.format.DateFormat.getTimeFormat(activity)
        }

        fun bind() {
            val productList = productList

            vListName?.text = productList.listName

            // A null modification date sets the text to null, so a recycled row does not keep the
            // previous list's timestamp.
            vLastEdited?.text = productList.dateModified?.let {
                dateFormat.format(it) + " " + timeFormat.format(it)
            }

            vItemsVisibility?.text = when (productList.listSettings.visibility) {
                Visibility.Private -> activity.getString(R.string.privateVisibilty)
                Visibility.ReadWrite -> activity.getString(R.string.read_write)
                Visibility.ReadOnly -> activity.getString(R.string.read_only)
            }

            // The listener field is read when the click happens, so a listener set after binding
            // still receives clicks.
            vMyListRow?.setOnClickListener { listener?.onItemClicked(productList.id, productList.listName) }

            addTags(productList)
        }


        private fun addTags(productList: ProductListSummary) {
            // Removes tags left over from the row this holder showed before it was recycled.
            vTagHolder.removeAllViews()

            if (productList.tags.isNotEmpty()) {
                vTagHolder.visibility = View.VISIBLE

                for (tag in productList.tags) {
                    if (vTagHolder.childCount < MAX_TAG_COUNT) {
                        addWhiteTag(vTagHolder, tag)
                    } else {
                        addWhiteTag(vTagHolder, activity.getText(R.string.more_indication))
                        break
                    }
                }
            } else {
                vTagHolder.visibility = View.GONE
            }
        }

    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun populateCatalogOfList(myListsInfo: List<ProductListSummary>) {
        productListSummaryCatalog = myListsInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListHomeViewHolder {
        val view = LayoutInflater.from(activity).inflate(
                R.layout.mylist_card_row, parent, false)

        return MyListHomeViewHolder(view, this)
    }

    override fun getItemCount(): Int {
        return productListSummaryCatalog.size
    }

    override fun onBindViewHolder(holder: MyListHomeViewHolder, position: Int) {
        holder.bind()
    }

    private fun addWhiteTag(container: ViewGroup, text: CharSequence): View {
        val tag = container.addLayout(R.layout.white_tag) as TextView

        tag.text = text

        val params = FlowLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 10, 10, 10)
        tag.layoutParams = params
        tag.setTextColor(ContextCompat.getColor(activity, R.color.white_tag_color))

        return tag
    }

}
