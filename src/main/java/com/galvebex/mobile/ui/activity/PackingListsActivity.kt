/*
 * Hosts the packing-list screens in two stacks of fragments kept by a Totems instance: the left
 * stack starts with the list of packing lists, and the right stack is used on tablets for items,
 * product detail, upsell and image fragments. Fragment listener callbacks push, replace or pop
 * fragments on the stack given by getRightTotemIfTablet. The totemEmpty and totemNoLongerEmpty
 * callbacks resize the left pane so the right pane shows only while its stack holds fragments.
 * Product video and reverse search open other activities through intents.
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
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.services.upsell.UpsellOption
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.product.UpsellFragment
import com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment
import com.galvebex.mobile.ui.fragment.profile.PackingListsFragment
import com.galvebex.mobile.ui.util.Totems
import com.google.gson.Gson

import javax.inject.Inject

@ActivityScope
class PackingListsActivity : DkToolBarActivity(),
        Totems.Listener, PackingListsFragment.Listener, PackingListItemsFragment.Listener,
        ProductDetailFragment.Listener, ProductDetailFragment.UpsellListener, ProductDetailFragment.SearchListener,
    UpsellFragment.Listener, FullscreenImageFragment.Listener {

  @Inject
  lateinit var gson: Gson

  /**
   * Counts as visible unless the left pane exists and has layout params with width MATCH_PARENT,
   * so a missing view or missing params also reads as visible.
   */
  private val isRightPaneVisible: Boolean
    get() {
      val vLeftPane = findViewById<FrameLayout>(R.id.vLeftPane)
      return vLeftPane == null || vLeftPane.layoutParams == null || vLeftPane.layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_packing_lists)

    // Injection fills gson, which requestReverseSearch needs to serialize a Search.
    component.inject(this)

    // Store the Totems instance so it can be easily re-used
    totems = Totems.Builder.newTotems(this, fm, savedInstanceState, 2131363672, R.id.vRightPane)

    // Initialize the Totems instance with the starting fragment
    if (totems?.totemHeight(LEFT_TOTEM) == 0) {
      // Pushed only when the left stack is empty, so stacks that already hold fragments, such as
      // ones built from savedInstanceState, do not get a second list on top.
      totems?.push(LEFT_TOTEM, PackingListsFragment())
    }

    // Set right pane's visibility if necessary (for tablet)
    totems?.let {
      // On a first launch the right stack height is 0, so the left pane is set to fill the width.
      val shouldShow = it.totemHeight(RIGHT_TOTEM) > 0
      setRightPaneVisibility(shouldShow)
    }
  }

  override fun onBackPressed() {
    when {
      // The right stack is popped before the left one; a null totems makes this test false, so
      // control falls to the else branch, where the safe call does nothing.
      totems?.totemIsEmpty(RIGHT_TOTEM) == false -> totems?.pop(RIGHT_TOTEM)
      else -> totems?.pop(LEFT_TOTEM)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    toolbarComponent.initToolbarMenu(menu, R.menu.menu_order_history)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home, R.id.home -> {
        onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun totemEmpty(totems: Totems, totem: Int) {
    if (totem == LEFT_TOTEM) {
      // Emptying the left stack hands back to the base back handling to leave the activity.
      super.onBackPressed()
    } else if (totem == RIGHT_TOTEM) {
      setRightPaneVisibility(false)
    }
  }

  override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
    // Restore visibility of right lane once the right totem has an item in it
    if (totem == RIGHT_TOTEM) {
      setRightPaneVisibility(true)
    }
  }

  /** Set the visibility of right pane on tablet */
  private fun setRightPaneVisibility(setVisible: Boolean) {
    // Layout changes only when the current state differs from the requested one, e.g. visible with
    // setVisible true gives false and nothing changes.
    if (isRightPaneVisible xor setVisible) {
      val params = if (setVisible) {
        // Fixing the left pane at left_pane_tablet_size leaves the rest of the row for the right
        // pane; MATCH_PARENT below hides it, and isRightPaneVisible reads that width back.
        LinearLayout.LayoutParams(resources.getDimension(R.dimen.left_pane_tablet_size).toInt(),
            LinearLayout.LayoutParams.MATCH_PARENT)
      } else {
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      }
      findViewById<FrameLayout>(R.id.vLeftPane)?.layoutParams = params
    }
  }

  // region Listener Methods
  override fun packingListsBack() {
    totems?.pop(LEFT_TOTEM)
  }

  override fun requestPackingList(invoiceNumber: Int) {
    val itemsFragment = PackingListItemsFragment().also { it.setArgs(invoiceNumber) }

    // In case something is already on the right lane empty it so we always
    // start fresh
    totems?.apply {
      // Tablets clear the right stack so a new list starts alone there; phones stack the items
      // over the list on the left.
      if (app.isTablet) {
        clear(RIGHT_TOTEM, false)
        push(RIGHT_TOTEM, itemsFragment)
      } else {
        push(LEFT_TOTEM, itemsFragment)
      }
    }
  }

  override fun packingListItemsBack() {
    totems?.pop(getRightTotemIfTablet())
  }

  override fun requestProductDetail(partId: String, mfgNumber: String) {
    totems?.let { pushProductDetail(it, partId, mfgNumber) }
  }

  override fun productDetailBack() {
    totems?.pop(getRightTotemIfTablet())
  }

  override fun requestFullscreenImage(title: String, photos: List<PhotoFile>) {
    totems?.let { pushFullScreenImage(it, title, photos) }
  }

  override fun requestProductDetail(product: BaseProduct) {
    // A null manufacturer number becomes an empty title.
    totems?.let { pushProductDetail(it, product.id, product.mfgProductNumber ?: "") }
  }

  override fun requestProductVideo(videoId: String) {
    val intent = Intent(this, VideoActivity::class.java)
    intent.putExtra("EXTRA_VIDEO_ID", videoId)
    startActivity(intent)
  }

  override fun requestReverseSearch(search: Search) {
    val intent = Intent(this, SearchResultActivity::class.java)
    intent.putExtra("EXTRA_SEARCH_REQUEST_JSON", gson.toJson(search))
    startActivity(intent)
  }

  override fun requestUpsell(options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
    totems?.let { pushUpsell(it, options, original, requestPackage) }
  }

  override fun upsellSelected(requests: List<AddProductRequest>) {
    totems?.apply {
      // Pops the upsell fragment, then looks for a product detail fragment now on top of the same
      // stack.
      pop(getRightTotemIfTablet())
      val pdFragment = peek(getRightTotemIfTablet()) as? ProductDetailFragment
      pdFragment?.let {
        // Pending stack moves are run before the requests go to the detail fragment.
        executePendingTotemMoves()

        it.addPartToCart(requests)
      }
    }
  }

  override fun fullscreenImageBack() {
    totems?.pop(getRightTotemIfTablet())
  }
  // endregion

  // region Helpers
  private fun pushProductDetail(totems: Totems, partId: String, mfgNumber: String) {
    val pdFragment = ProductDetailFragment.newInstance(partId, displayAddToCart = true)
    // Above five fragments the top one is replaced instead of pushed, e.g. at height 6 the stack
    // stays at 6 while at height 5 it grows to 6.
    if (totems.totemHeight(getRightTotemIfTablet()) > 5) {
      totems.replace(getRightTotemIfTablet(), pdFragment, mfgNumber)
    } else {
      totems.push(getRightTotemIfTablet(), pdFragment, mfgNumber)
    }
  }

  private fun pushUpsell(totems: Totems, options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
    val dialog = UpsellFragment.newInstance(options, original, requestPackage)
    totems.push(getRightTotemIfTablet(), dialog, resources.getString(R.string.PackagingOptions))
  }

  private fun pushFullScreenImage(totems: Totems, title: String, photos: List<PhotoFile>) {
    totems.push(getRightTotemIfTablet(), FullscreenImageFragment.newInstance(photos), title)
  }
  // endregion

  override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {}
}
