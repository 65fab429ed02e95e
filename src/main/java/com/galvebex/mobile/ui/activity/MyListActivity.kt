/*
 * Hosts the list screens as two stacks of fragments kept by Totems: a left totem whose base is the
 * list catalog, and a right totem shown as a side pane. Fragment listeners call back into this
 * activity, which pushes, replaces, clears or pops fragments on the totem chosen by app.isTablet
 * or getRightTotemIfTablet. Totems in turn reports each new top fragment and each totem that
 * empties or fills again, so the activity keeps the toolbar title in step with the left totem and
 * resizes the left pane as the right totem changes. Back presses pop the right totem first on
 * tablets, then the left.
 */
package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.fragment.mylist.MyListAddItemFragment
import com.galvebex.mobile.ui.fragment.mylist.MyListDetailViewFragment
import com.galvebex.mobile.ui.fragment.mylist.MyListsFragment
import com.galvebex.mobile.ui.fragment.product.AddListToCartFragment
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.util.Totems

import javax.inject.Inject

@ActivityScope
class MyListActivity : DkToolBarActivity(), Totems.Listener, MyListsFragment.Listener,
                       MyListDetailViewFragment.Listener, ProductDetailFragment.Listener,
                       MyListAddItemFragment.Listener, FullscreenImageFragment.Listener {

    // The right pane counts as visible unless the left pane fills the whole width
    private val isRightPaneVisible: Boolean
        get() {
            val leftPane = findViewById<FrameLayout>(R.id.vLeftPane)
            // A missing left pane gives null, which is not MATCH_PARENT, so that case counts as
            // visible.
            return leftPane?.layoutParams?.width != ViewGroup.LayoutParams.MATCH_PARENT
        }

    @Inject
    lateinit var myListService: MyListService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mylist_catalog)

        // Injection runs here, so myListService must not be read earlier in onCreate.
        component.inject(this)

        setDefaultTitle()
        // Totems is built from the saved state, so after a restore either totem may already hold
        // fragments.
        totems = Totems.Builder.newTotems(this, fm, savedInstanceState, R.id.vContainer, R.id.vRightPane)
        totems?.let { totems ->
            // Add the first Fragment if nothing in that totem
            if (totems.totemHeight(LEFT_TOTEM) == 0) {
                // The catalog is pushed only on a fresh left totem, so a restored stack is not
                // doubled.
                totems.push(LEFT_TOTEM, MyListsFragment())
            }
            // The pane width is set from the restored right totem, since no totemNoLongerEmpty
            // callback is relied on for fragments already present.
            setRightPaneVisibility(totems.totemHeight(RIGHT_TOTEM) > 0)
        }

        // Open the list detail if the intent extras ask for it
        val intent = if (savedInstanceState == null) intent else null
        // Intent extras are read only when there is no saved state, so recreating the activity
        // does not push the detail again.
        intent?.let { activityIntent ->
            val extras = activityIntent.extras
            extras?.let { bundle ->
                if (bundle.getBoolean(SHOW_DETAIL, false)) {
                    val listName = bundle.getString(LISTNAME)

                    bundle.getString(LISTID)?.let {
                        // Without a list id nothing is opened; a missing name is passed as an
                        // empty string.
                        requestListDetail(it, listName ?: "")
                    }
                }
            }
        }
    }

    private fun setDefaultTitle() {
        toolbarComponent.setTitle(resources.getString(R.string.myLists))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_mylist)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both home ids act as back, so they follow the same totem popping as the back key.
            android.R.id.home, R.id.home -> {
                onBackPressed()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun setRightPaneVisibility(setVisible: Boolean) {
        // Layout params change only when the current state differs from the wanted one; for
        // example, visible and asked to show gives true xor true, which is false, so nothing is
        // relaid.
        if (isRightPaneVisible xor setVisible) {
            val layout = if (setVisible) {
                // Showing the right pane narrows the left pane to the tablet dimension; hiding it
                // lets the left pane fill the width again.
                LinearLayout.LayoutParams(resources.getDimension(R.dimen.left_pane_tablet_size).toInt(),
                                          ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                          ViewGroup.LayoutParams.MATCH_PARENT)
            }
            findViewById<FrameLayout>(R.id.vLeftPane)?.layoutParams = layout
        }
    }

    override fun totemNewFragment(totems: Totems,
                                  totem: Int,
                                  fragment: Fragment,
                                  title: String?) {
        if (totem == LEFT_TOTEM) {
            // Only left totem pushes retitle the toolbar; a null title falls back to the activity
            // title.
            toolbarComponent.setTitle(title ?: getTitle())
        }
    }

    override fun totemEmpty(totems: Totems,
                            totem: Int) {
        when (totem) {
            LEFT_TOTEM -> {
                // This calls the superclass back handling, not the override below, so an empty
                // left totem leaves the screen instead of popping again.
                super.onBackPressed()
            }
            RIGHT_TOTEM -> {
                // An empty right totem collapses the side pane by widening the left pane.
                this.setRightPaneVisibility(false)
            }
        }
    }

    override fun totemNoLongerEmpty(totems: Totems,
                                    totem: Int) {
        when (totem) {
            RIGHT_TOTEM -> {
                this.setRightPaneVisibility(true)
            }
        }
    }

    override fun requestProductDetailPage(productId: Int?,
                                          productName: String) {
        totems?.let {
            // Any product detail or fullscreen image fragments are cleared from the target totem
            // before the new detail goes on.
            it.clearFragmentClasses(getRightTotemIfTablet(), false,
                                    ProductDetailFragment::class.java,
                                    FullscreenImageFragment::class.java)

            pushProductDetail(it, productId.toString(), productName)
        }
    }

    override fun requestAddItemPage(listId: String,
                                    listName: String) {
        totems?.let {
            it.clearFragmentClasses(getRightTotemIfTablet(), false,
                                    MyListAddItemFragment::class.java,
                                    DkFragment::class.java)

            pushAddItemPage(it, listId, listName)
        }
    }

    private fun pushProductDetail(totems: Totems,
                                  partId: String,
                                  partName: String) {
        val fragment = ProductDetailFragment.newInstance(partId, true)
        // Once the totem is higher than five, the new page replaces rather than pushes; at height
        // 5 a push gives 6, and at 6 or more replace is used.
        if (totems.totemHeight(getRightTotemIfTablet()) > 5) {
            totems.replace(getRightTotemIfTablet(), fragment, partName)
        } else {
            totems.push(getRightTotemIfTablet(), fragment, partName)
        }
    }

    private fun pushAddItemPage(totems: Totems,
                                listId: String,
                                listName: String) {
        // The list id and name reach the fragment through setArgs before it is pushed.
        val fragment = MyListAddItemFragment.newInstance().apply {
            setArgs(listId, listName)
        }
        if (totems.totemHeight(getRightTotemIfTablet()) > 5) {
            totems.replace(getRightTotemIfTablet(), fragment,
                           getString(R.string.add_part))
        } else {
            totems.push(getRightTotemIfTablet(), fragment,
                        getString(R.string.add_part))
        }
    }

    override fun productDetailBack() {
        totems?.let {
            totems -> totems.pop(getRightTotemIfTablet())
        }
    }

    /**
     * Unlike requestProductDetailPage, this path neither clears earlier fragments nor applies the
     * height limit.
     */
    override fun requestProductDetail(product: BaseProduct) {
        val fragment = ProductDetailFragment.newInstance(product.id, true)
        totems?.let {
            if (app.isTablet) {
                it.push(RIGHT_TOTEM, fragment, product.mfgProductNumber)
            } else {
                it.push(LEFT_TOTEM, fragment, product.mfgProductNumber)
            }
        }
    }

    override fun requestProductVideo(videoId: String) {
        val intent = Intent(this@MyListActivity, VideoActivity::class.java)
        // The key string must match what VideoActivity reads.
        intent.putExtra("EXTRA_VIDEO_ID", videoId)
        startActivity(intent)
    }

    override fun requestFullscreenImage(title: String, photos: List<PhotoFile>) {
        totems?.let { totems ->
            pushFullScreenImage(totems, title, photos)
        }
    }

    override fun fullscreenImageBack() {
        onBackPressed()
    }

    override fun myListsDetailBack() {
        onBackPressed()
    }

    override fun requestListDetail(listId: String, listName: String) {
        val fragment =
            MyListDetailViewFragment().apply {
                setArgs(listId, listName)
            }
        totems?.let {
            if (app.isTablet) {
                it.push(RIGHT_TOTEM, fragment, listName)
            } else {
                it.push(LEFT_TOTEM, fragment, listName)
            }
        }
    }

    override fun updateItemCount(count: Int) {
        // The count both selects the plural form and fills the format, so 1 and 3 may give
        // different wording.
        toolbarComponent.setTitle(resources.getQuantityString(R.plurals.d_Items, count, count))
    }

    override fun updateListCostHeader(cost: String?) {
        // A null cost hides the subtotal line instead of showing an empty value.
        if (cost != null) {
            findViewById<TextView>(R.id.vSubHeader).visibility = View.VISIBLE
            findViewById<TextView>(R.id.vSubHeader).text = resources.getString(R.string.Subtotal_s, cost)
        } else {
            findViewById<TextView>(R.id.vSubHeader).visibility = View.GONE
        }
    }

    override fun listAddItemBack() {
        onBackPressed()
    }

    override fun searchItem(itemId: String) {
        startSearchActivity(itemId)
    }

    private fun startSearchActivity(query: String) {
        val intent = Intent(this@MyListActivity, SearchActivity::class.java)
        // A blank query opens search with no query extra.
        if (!query.isBlank()) {
            intent.putExtra("EXTRA_QUERY", query)
        }
        startActivity(intent)
        // The fade animations are set right after startActivity so they apply to this transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun addListToCart(listId: String,
                               invalidCount: Int,
                               assemblies: Int,
                               cartItems: List<AddProductRequest>) {
        val fragment = AddListToCartFragment().apply {
            setArgs(listId, assemblies, invalidCount, cartItems)
        }
        // If totems is null the cart page is not shown.
        totems?.push(getRightTotemIfTablet(), fragment,
                     getString(R.string.AddToCart))
    }

    override fun myListsCatalogBack() {
        onBackPressed()
    }

    private fun pushFullScreenImage(totems: Totems,
                                    title: String,
                                    photos: List<PhotoFile>) {
        totems.push(getRightTotemIfTablet(), FullscreenImageFragment.newInstance(photos), title)
    }

    override fun onBackPressed() {
        totems?.let {
            // On tablets a non-empty right totem is popped first; otherwise the left totem is
            // popped, and emptying it reaches totemEmpty.
            if (app.isTablet && !it.totemIsEmpty(RIGHT_TOTEM)) {
                it.pop(RIGHT_TOTEM)
            } else {
                it.pop(LEFT_TOTEM)
            }
        }
    }

    companion object {
        /**
         * These keys name the intent extras read in onCreate.
         */
        var SHOW_DETAIL = "show_detail"
        var LISTNAME = "list_name"
        var LISTID = "list_id"
    }
}
