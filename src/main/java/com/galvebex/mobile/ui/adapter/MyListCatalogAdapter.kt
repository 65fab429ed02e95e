/*
 * Shows a user's product lists in a swipe-to-delete RecyclerView. populateCatalogOfList keeps the
 * full catalog, and filterLists derives the displayed subset from it by owner and by search text.
 * Every row count, key, position and bind reads only that displayed subset. Each view holder fills
 * one row with the list's name, modified date and time, owner, visibility and a capped number of
 * tag chips, and reports row clicks and swipe deletions to the Listener given through setListener.
 * The shared date and time formats are set when a view holder is built, so a holder must exist
 * before any row is bound.
 */
package com.galvebex.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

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

@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")

class MyListCatalogAdapter(component: ActivityComponent) : SwipeToDeleteAdapter() {
    /**
     * Callbacks to the hosting screen; lists are identified by their string id.
     */
    interface Listener {
        fun onItemClicked(listId: String, listName : String)
        fun onListDeleted(listId: String)
        fun myListCatalogCount(numOfCatalogLists : Int)
    }

    @Inject
    lateinit var activity:DkToolBarActivity
    @Inject
    lateinit var app : GalveBexApp
    /**
     * Assigned in each view holder's init from the activity's date and time settings; every new
     * holder replaces the previous instance.
     */
    lateinit var dateFormat : DateFormat
    lateinit var timeFormat : DateFormat


    /**
     * Tag chips drawn before a single "more" marker takes the place of the rest, so a row holds at
     * most 26 chips.
     */
    private val MAX_TAG_COUNT = 25

    private var listener:Listener? = null
    /**
     * Unfiltered input, kept so each filterLists call starts over from it instead of narrowing the
     * previous result.
     */
    private var fullListCatalog:List<ProductListSummary> = ArrayList()
    private var displayedListCatalog:List<ProductListSummary> = ArrayList()

    init {
        component.inject(this)
    }

    /**
     * Replaces the catalog and applies the filters at once, so rows never show the old data.
     */
    fun populateCatalogOfList(myListsInfo:List<ProductListSummary>, includeCoWorkers: Boolean, searchString:String)
    {
        fullListCatalog=myListsInfo
        filterLists(includeCoWorkers,searchString)
    }


    /**
     * Rebuilds displayedListCatalog from fullListCatalog and refreshes every row; without
     * coworkers, only lists whose customerId equals the session customer remain.
     */
    fun filterLists(includeCoWorkers:Boolean,searchString:String){
        displayedListCatalog=
            if (includeCoWorkers)
                fullListCatalog
            else
                fullListCatalog.filter {
                    it.customerId==activity.session.customerId
                }

        // now filter by search string
        if ( ! searchString.isEmpty())
            // A list passes when its name contains the search text anywhere, ignoring case, or
            // when a whole tag equals it, ignoring case: searching "pipe" keeps "Copper Pipe" but
            // not a list tagged only "pipes". An empty search string skips this step.
            displayedListCatalog = displayedListCatalog.filter {
                        it.listName.contains(searchString, ignoreCase = true) || it.tags.any { it.lowercase() == searchString.lowercase() }
            }

        notifyDataSetChanged()
    }

    fun setListener(listener: Listener?){
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListCatalogViewHolder {
        val rowView = LayoutInflater.from(activity).inflate(
                R.layout.mylist_catalog_row, parent,
                false
        )
        return MyListCatalogViewHolder(rowView,this)
    }


    override fun getItemCount(): Int {
        return displayedListCatalog.size
    }

    /**
     * Keys and positions refer to displayedListCatalog, so they shift whenever filterLists runs.
     */
    override fun getItemKey(position: Int): String {
        return displayedListCatalog[position].id
    }

    override fun hasKey(key: String): Boolean {
        return displayedListCatalog.any{ l-> l.id == key}
    }

    /**
     * Linear scan; returns -1 when no displayed list has the key.
     */
    override fun getItemPos(key: String): Int {
        displayedListCatalog.forEachIndexed { index, productListSummary ->
            if(productListSummary.id == key)
                return index
        }
        return -1
    }

    /**
     * Hands the deletion to the listener by list id and leaves the displayed data unchanged;
     * setListener must have supplied a non-null listener, or the !! throws.
     */
    override fun removeItem(position: Int): Boolean {
        listener!!.onListDeleted(getItemKey(position))
        return false
    }

    inner class MyListCatalogViewHolder(v: View,adapter:MyListCatalogAdapter) : SwipeToDeleteAdapter.SwipeToDeleteVH(v, R.id.vUndo){

        private var productListSummary: ProductListSummary? = null
        private val vTagHolder = getView<FlowLayout>(R.id.tag_holder)

        @JvmField
        @BindView(R.id.vListName)
        var vMyListName: TextView? = null

        @JvmField
        @BindView(R.id.vMylistCardContainer)
        var vMyListCardContainer: LinearLayout? = null

        @JvmField
        @BindView(R.id.vMyListRow)
        var vMyListRow: View? = null

        @JvmField
        @BindView(R.id.vListDeleteIcon)
        var vListDeleteIcon: ImageView? = null

        @JvmField
        @BindView(R.id.vLastEdited)
        var vMyListDate: TextView? = null

        @JvmField
        @BindView(R.id.vItemsVisibility)
        var vItemsVisibility: TextView? = null

        @JvmField
        @BindView(R.id.vOwner)
        var vMyListOwner : TextView? = null

        init {
            ButterKnife.bind(this, v)
            dateFormat = android.text.format.DateFormat.getDateFormat(activity)
            timeFormat = android.text.format.DateFormat.getTimeFormat(activity)
        }

        override fun bindForNormalState(position: Int) {
            super.bindForNormalState(position)
            vMyListCardContainer?.visibility = View.VISIBLE
            vUndo.visibility = View.GONE
            // Reads the row at adapterPosition rather than the position argument, and stores it so
            // the click handler below reports whatever summary is bound when the click happens.
            productListSummary = displayedListCatalog[adapterPosition]

            vMyListName?.text = productListSummary?.listName
            // Date and time are joined with one space; a null dateModified leaves the text null.
            vMyListDate?.text = productListSummary?.dateModified?.let { dateFormat.format(it) + " " + timeFormat.format(it) }

            // The owner line appears only for lists owned by another customer, showing the owner
            // label followed by first and last name.
            if (productListSummary?.customerId != activity.session.customerId) {
                vMyListOwner?.visibility = View.VISIBLE
                vMyListOwner?.text = activity.resources.getString(R.string.owner_colon) + " " + productListSummary?.firstName + " " + productListSummary?.lastName
            } else {
                vMyListOwner?.visibility = View.GONE
            }

            // Any value other than ReadWrite or ReadOnly, including missing listSettings, is shown
            // as private.
            vItemsVisibility?.text = when (productListSummary?.listSettings?.visibility) {
                Visibility.ReadWrite -> activity.getString(R.string.read_write)
                Visibility.ReadOnly -> activity.getString(R.string.read_only)
                else -> activity.getString(R.string.privateVisibilty)
            }
            // Returns without notifying when no summary is bound.
            vMyListRow?.setOnClickListener(View.OnClickListener {
                val itemId = productListSummary?.id ?: return@OnClickListener
                listener?.onItemClicked(itemId, productListSummary?.listName!!);
            })
            productListSummary?.let { addTags(it) }
        }

        override fun bindForUndoState(position: Int) {
            super.bindForUndoState(position)
            vMyListCardContainer?.visibility = View.GONE
            vUndo.visibility = View.VISIBLE
        }

        /**
         * Clears earlier chips because holders are reused. With 30 tags, 25 chips are added, then
         * the next pass sees 25 children, adds the "more" marker and stops; exactly 25 tags add no
         * marker.
         */
        private fun addTags(productList: ProductListSummary){
            vTagHolder.removeAllViews()
            val tags = productList.tags

            if(tags.size > 0) {
                vTagHolder.visibility = View.VISIBLE
                for (tag in tags.listIterator()) {
                    when {
                        vTagHolder.childCount < MAX_TAG_COUNT -> addWhiteTag(vTagHolder, tag)
                        else -> {
                            addWhiteTag(vTagHolder, activity.getText(R.string.more_indication))
                            break
                        }
                    }
                }
            } else {
                vTagHolder.visibility = View.GONE
            }
        }
    }

    /**
     * The inflated root is cast to TextView, so the white_tag layout's root must be a TextView;
     * margins are in pixels.
     */
    private fun addWhiteTag(parent: ViewGroup, text: CharSequence): View {
        val tag = parent.addLayout<View>(R.layout.white_tag)
        val label = tag as TextView
        label.setText(text)
        val lp = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(0, 10, 10, 10)
        label.setLayoutParams(lp)
        label.setTextColor(ContextCompat.getColor(activity, R.color.white_tag_color))
        return tag
    }

}
