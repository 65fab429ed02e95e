/*
 * Shows a short preview of the user's product lists in a RecyclerView and opens MyListActivity
 * from the header or from an item. The card starts in the loading state. The host then calls
 * populate with data or error with a message, and each call decides which of content, spinner and
 * error text is shown. Item taps return through MyListHomeAdapter.Listener, which this card
 * implements.
 */
package com.galvebex.mobile.ui.components.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.ProductListSummaryCollection
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.MyListActivity
import com.galvebex.mobile.ui.adapter.MyListHomeAdapter
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible
import java.text.DateFormat

class MyListCard(root: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.mylist_card, root, component), MyListHomeAdapter.Listener {
    private val vContent = getView<ViewGroup>(R.id.vContent)
    private val vLoadingContainer = getView<View>(R.id.loading)
    private val vErrorMsg = getView<TextView>(R.id.vErrorText)
    private val vRecycler = getView<RecyclerView>(R.id.vList)
    private val vCardChildFrame = getView<ViewGroup>(R.id.vmyListCardChildContainer)
    private val vHeader = getView<View>(R.id.header)

    init {
        component.inject(this)
    }

    private val dateFormat: DateFormat = android.text.format.DateFormat.getDateFormat(activity)
    private var adapter: MyListHomeAdapter? = null

    init {
        val layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // adapter is still null at this point, so a new MyListHomeAdapter always comes from the
        // activity component. The card then registers itself as that adapter's listener.
        adapter = adapter ?: activity.component.myListHomeAdapter()
        adapter?.setListener(this)
        with(vRecycler) {
            this.layoutManager = layoutManager
            this.adapter = this@MyListCard.adapter
        }
        loading(true)
        vHeader.setOnClickListener {
            startMyList()
        }
    }

    /**
     * With the default empty id, the list screen opens without detail, because SHOW_DETAIL is true
     * only for a non-empty id.
     */
    private fun startMyList(listId: String = "", listName: String = "") {
        openActivity(MyListActivity::class.java) {
            it.putString(MyListActivity.LISTID, listId)
            it.putString(MyListActivity.LISTNAME, listName)
            it.putBoolean(MyListActivity.SHOW_DETAIL, listId.isNotEmpty())
        }
    }

    /**
     * The caller's lambda fills an empty bundle, which is attached as extras before the activity
     * starts.
     */
    private fun <T> openActivity(cls: Class<T>, bundleCreatorMethod: (Bundle) -> Unit = {}) {
        val intent = Intent(activity, cls)
        val bundleToAdd = Bundle()
        bundleCreatorMethod(bundleToAdd)
        intent.putExtras(bundleToAdd)

        activity.startActivity(intent)
    }

    fun loading(loading: Boolean) {
        // Any earlier error message is hidden whenever the loading state changes.
        vErrorMsg.visibility = View.GONE
        vContent.visibility = if (loading) View.GONE else View.VISIBLE
        vLoadingContainer.visibility = if (loading) View.VISIBLE else View.GONE

    }

    fun error(message: String) {
        vErrorMsg.text = message
        vErrorMsg.visible(true)
        vContent.visible(false)
        vLoadingContainer.visible(false)
    }

    fun populate(data: ProductListSummaryCollection) {
        // At most three lists are shown. For example, five results pass indices 0 to 2, and two
        // results pass both.
        val dataToAdd =
            if (data.results.size > 3) data.results.subList(0, 3) else data.results
        adapter?.populateCatalogOfList(dataToAdd)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Opens the tapped list in detail mode, since its id is passed on.
     */
    override fun onItemClicked(listId: String, listName: String) {
        startMyList(listId, listName)
    }

}
