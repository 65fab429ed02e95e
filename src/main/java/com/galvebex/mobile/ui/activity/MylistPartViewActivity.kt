/*
 * Shows a list item's part view in a left fragment stack, with a right pane whose width follows
 * whether the right stack holds anything. A Totems object owns both stacks and restores them from
 * savedInstanceState. onCreate reads the intent extras, builds the left MylistPartViewFragment
 * when the left stack is empty, and then sizes the panes. Callbacks from the part view, product
 * detail and fullscreen image fragments push new fragments onto a stack, and their back callbacks
 * pop from one. The toolbar delete action sends the stored item id to whichever listener was last
 * set through setDeleteListener.
 */
package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.ui.components.mylist.PartViewItemSection
import com.galvebex.mobile.ui.fragment.mylist.MylistPartViewFragment
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.util.Totems
import com.google.gson.Gson
import javax.inject.Inject

@ActivityScope
class MylistPartViewActivity : DkToolBarActivity(), Totems.Listener,
    MylistPartViewFragment.Listener, ProductDetailFragment.Listener, FullscreenImageFragment.Listener {

    @Inject
    lateinit var gson: Gson
    /**
     * Raw JSON handed to the part view fragment without being parsed here; stays null when the
     * extra is absent.
     */
    private var productListItemSummaryJson: String? = null
    private var listId: String = ""
    private var itemId: String = ""
    private var itemDKPN: String = ""
    /**
     * Defaults to 1 both here and when the extra is missing.
     */
    private var assemblies: Int = 1
    private var attritionEnabled = false
    /**
     * Set by setDeleteListener; while null, the delete action is still consumed but nobody is
     * notified.
     */
    private var deleteListener: PartViewItemSection.Listener? = null

    /**
     * Judges visibility from the left pane's width, not from the right pane itself. A left pane
     * with MATCH_PARENT width means hidden. A missing left pane, missing layout params or any
     * other width, such as the tablet width set by setRightPaneVisibility, counts as visible.
     */
    private val isRightPaneVisible: Boolean
        get() {
            val fl = findViewById<FrameLayout>(R.id.vLeftPane)
            // If the left pane fills the width, the right pane is not visible
            return if (fl != null) {
                !(fl.layoutParams != null && fl.layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT)
            } else
                true
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mylist_part_view)
        // gson is only assigned after this call.
        component.inject(this)

        setActionBarTitle(getString(R.string.part_view))

        // Extras are read only on first creation, except the item id, which is read every time.
        // After recreation the other fields keep their defaults (empty strings, 1, false), and
        // the left fragment is not rebuilt if the left totem was restored.
        if (savedInstanceState == null) {
            productListItemSummaryJson = intent.getStringExtra(EXTRA_PRODUCT_SUMMARY)
            listId = intent.getStringExtra(EXTRA_LIST_ID) ?: ""
            itemId = intent.getStringExtra(EXTRA_ITEM_ID) ?: ""
            itemDKPN = intent.getStringExtra(EXTRA_ITEM_DKPN) ?: ""
            assemblies = intent.getIntExtra(EXTRA_ASSEMBLIES_COUNT, 1)
            attritionEnabled = intent.getBooleanExtra(EXTRA_ATTRITION_ENABLED, false)
        }
        itemId = intent.getStringExtra(EXTRA_ITEM_ID) ?: ""

        // Passing savedInstanceState lets the stacks be restored, and the totemIsEmpty checks
        // below depend on that restored state.
        totems = Totems.Builder.newTotems(this, fm, savedInstanceState, 2131363672, R.id.vRightPane)

        totems?.apply {
            if (totemIsEmpty(LEFT_TOTEM)) {
                val partViewFragment = MylistPartViewFragment()

                partViewFragment.setArgs(
                    productListItemSummaryJson = productListItemSummaryJson,
                    listId = listId,
                    itemId = itemId,
                    assemblies = assemblies,
                    attritionEnabled = attritionEnabled
                )
                partViewFragment.setListener(this@MylistPartViewActivity)
                // The item's DKPN is the title pushed with the fragment.
                push(LEFT_TOTEM, partViewFragment, itemDKPN)
            }

            // The left pane stays full width unless a restored fragment already sits in the right
            // stack.
            setRightPaneVisibility(!totemIsEmpty(RIGHT_TOTEM))
        }
    }

    /**
     * Acts only when the requested state differs from the current one. For example, if the pane is
     * visible now and setVisible is false, true xor false is true, so the left pane is reset to
     * MATCH_PARENT. Equal states leave the layout untouched.
     */
    private fun setRightPaneVisibility(setVisible: Boolean) {
        if (isRightPaneVisible xor setVisible) {
            val params =
                if (setVisible)
                    // getDimension returns pixels as a float, and toInt truncates them to the left
                    // pane's fixed width.
                    LinearLayout.LayoutParams(
                        resources.getDimension(R.dimen.left_pane_tablet_size).toInt(),
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                else
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

            findViewById<FrameLayout>(R.id.vLeftPane)?.layoutParams = params
        }
    }

    override fun requestProductDetailPage(productId: Int?, productName: String?) {
        // A null name drops the whole request, so neither the title nor the stacks change.
        if (productName != null) {
            totems?.apply {
                // Earlier detail and fullscreen fragments are removed from that stack without
                // notifying listeners, before the new detail is added.
                clearFragmentClasses(
                    totem = rightTotemIfTablet,
                    notify = false,
                    classes = *arrayOf(
                        ProductDetailFragment::class.java,
                        FullscreenImageFragment::class.java
                    )
                )
                setActionBarTitle(productName)
                pushProductDetail(this, productId.toString(), productName)
            }
        }
    }

    /**
     * The Totems callbacks do nothing here, so stack changes don't by themselves resize the panes
     * or change the title.
     */
    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {}

    override fun totemNewFragment(
        totems: Totems,
        totem: Int,
        fragment: Fragment,
        title: String?
    ) {
    }

    override fun totemEmpty(totems: Totems, totem: Int) {}

    override fun onBackPressed() {
        totems?.apply {
            // Only the top of the left stack is checked. A part view fragment handles back itself,
            // any other fragment is popped, and an empty stack calls this activity's empty
            // totemEmpty, so back is consumed without finishing.
            val f = this.peek(LEFT_TOTEM)
            when {
                f is MylistPartViewFragment -> f.back()
                f != null -> {
                    this.pop(LEFT_TOTEM)
                }
                else -> totemEmpty(this, LEFT_TOTEM)
            }
        }
    }

    /**
     * Called by the part view fragment; this is where the activity finishes.
     */
    override fun onPartViewBack() {
        finish()
    }

    override fun requestProductDetail(product: BaseProduct) {
        // Uses the product's id field, while pushProductDetail passes a string id.
        val nextFragment = ProductDetailFragment.newInstance(product.id, true)

        totems?.apply {
            if (app.isTablet) {
                push(RIGHT_TOTEM, nextFragment, product.mfgProductNumber)
            } else {
                push(LEFT_TOTEM, nextFragment, product.mfgProductNumber)
            }
        }
    }

    override fun requestProductVideo(videoId: String) {
        // The video id travels under a literal extra key.
        startActivity(Intent(this, VideoActivity::class.java).putExtra("EXTRA_VIDEO_ID", videoId))
    }

    override fun requestFullscreenImage(title: String, photos: List<PhotoFile>) {
        totems?.pushFullScreenImage(
            title, photos
        )
    }

    /**
     * Fullscreen images go to rightTotemIfTablet, the same stack requestProductDetailPage uses.
     */
    private fun Totems.pushFullScreenImage(
        title: String,
        photos: List<PhotoFile>
    ) {
        push(
            rightTotemIfTablet,
            FullscreenImageFragment.newInstance(photos),
            title
        )
    }

    /**
     * The stack is chosen by app.isTablet, the same test requestProductDetail uses when pushing.
     */
    override fun fullscreenImageBack() {
        totems?.apply {
            if (app.isTablet) {
                pop(RIGHT_TOTEM)
            } else
                pop(LEFT_TOTEM)
        }
    }

    override fun productDetailBack() {
        // On tablets the detail is popped from the right pane. On phones this uses the same back
        // handling as the system back button.
        if (app.isTablet) {
            totems?.pop(RIGHT_TOTEM)
        } else
            onBackPressed()
    }

    /**
     * Toggles the delete menu item that onOptionsItemSelected handles.
     */
    fun showActionBarDelete(showDelete: Boolean) {
        toolbarComponent.showMenuItem(showDelete, R.id.action_delete)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_mylist_part_view)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // Sends the item id read from the intent in onCreate.
            deleteListener?.onItemDeleted(itemId)
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    fun setDeleteListener(deleteListener: PartViewItemSection.Listener?) {
        this.deleteListener = deleteListener
    }

    private fun pushProductDetail(totems: Totems, partId: String, partName: String) {
        val nextFragment = ProductDetailFragment.newInstance(partId, true)

        // Once that stack holds more than five fragments, the top is replaced instead of pushed.
        // For example, a height of 5 pushes to 6, and a height of 6 replaces, so the stack stays
        // at 6.
        if (totems.totemHeight(rightTotemIfTablet) > 5) {
            totems.replace(rightTotemIfTablet, nextFragment, partName)
        } else {
            totems.push(rightTotemIfTablet, nextFragment, partName)
        }
    }

    /**
     * Delegates to toolbarComponent and passes a null title through unchanged.
     */
    fun setActionBarTitle(title: String?) {
        toolbarComponent.setTitle(title)
    }

    /**
     * Intent keys read in onCreate; callers must use these same keys.
     */
    companion object {
        const val EXTRA_PRODUCT_SUMMARY = "extra_product_summary"
        const val EXTRA_LIST_ID = "extra_listId"
        const val EXTRA_ITEM_ID = "extra_itemId"
        const val EXTRA_ITEM_DKPN = "extra_item_dkpn"
        const val EXTRA_ASSEMBLIES_COUNT = "extra_assemblies_count"
        const val EXTRA_ATTRITION_ENABLED = "extra_attrition_enabled"
    }
}
