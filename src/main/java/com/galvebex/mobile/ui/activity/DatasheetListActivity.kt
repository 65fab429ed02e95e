/*
 * Shows saved datasheets and the product screens opened from them, using a Totems object with two
 * stacks of fragments, a left one in vLeftPane and a right one in vRightPane. onCreate seeds the
 * left stack with a DatasheetListFragment unless state was restored. The totemEmpty and
 * totemNoLongerEmpty callbacks then set the pane layout: the left pane takes the full width while
 * the right stack is empty, and a fixed width otherwise. Listener callbacks push detail, upsell
 * and fullscreen image fragments onto rightTotemIfTablet, and back pops the right stack before the
 * left. Videos and reverse searches open other activities, with the search sent as Gson JSON.
 */
package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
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
import com.galvebex.mobile.ui.fragment.DatasheetDialogFragment
import com.galvebex.mobile.ui.fragment.DatasheetListFragment
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.product.UpsellFragment
import com.galvebex.mobile.ui.util.Totems
import com.google.gson.Gson
import javax.inject.Inject

/**
 * This activity displays the list of datasheets and responds accordingly to user actions
 */
@ActivityScope
class DatasheetListActivity : DkToolBarActivity(), Totems.Listener, DatasheetListFragment.Listener, 
  ProductDetailFragment.Listener, ProductDetailFragment.SearchListener, ProductDetailFragment.UpsellListener,
  UpsellFragment.Listener, DatasheetDialogFragment.Listener, FullscreenImageFragment.Listener {

  @Inject
  lateinit var gson: Gson

  /**
   * Visibility is read from the left pane's width: a MATCH_PARENT left pane means the right pane
   * is hidden. A missing vLeftPane gives null, which is not MATCH_PARENT, so it counts as visible.
   */
  private fun isRightPaneVisible(): Boolean {
    val vLeftPane: FrameLayout? = findViewById(R.id.vLeftPane)
    val usesMatchParentWidth = vLeftPane?.layoutParams?.width == LinearLayout.LayoutParams.MATCH_PARENT

    return !usesMatchParentWidth
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_datasheet_list)
    component.inject(this)

    // The saved state is passed in so the stacks can be rebuilt after recreation.
    totems = Totems.Builder.newTotems(this, fm, savedInstanceState, R.id.vLeftPane, R.id.vRightPane)
    totems?.apply {
      if (totemHeight(LEFT_TOTEM) == 0) {
        // Restore state has not taken place
        push(LEFT_TOTEM, DatasheetListFragment())
      }

      // Queued moves run before the right stack's height is read below.
      executePendingTotemMoves()

      // The callbacks are called by hand to set the pane layout for the current state; for
      // example, a restored right stack of height 2 shrinks the left pane to its fixed width.
      if (totemHeight(RIGHT_TOTEM) > 0) {
        totemNoLongerEmpty(this, RIGHT_TOTEM)
      } else {
        totemEmpty(this, RIGHT_TOTEM)
      }
    }
  }

  override fun onBackPressed() {
    // When totems is null, null == false is false, and the else branch's safe call does nothing.
    if (totems?.totemIsEmpty(RIGHT_TOTEM) == false) {
      totems?.pop(RIGHT_TOTEM)
    } else {
      totems?.pop(LEFT_TOTEM)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    toolbarComponent.initToolbarMenu(menu, R.menu.menu_datasheet_list)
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

  override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {
    // Only a non-null title changes the activity title, so fragments pushed without one keep the
    // previous title.
    title?.let { setTitle(title) }
  }

  override fun totemEmpty(totems: Totems, totem: Int) {
    when (totem) {
      // Emptying the left stack falls back to the superclass back handling.
      LEFT_TOTEM -> super.onBackPressed()
      RIGHT_TOTEM -> {
        setRightPaneVisibility(false)

        // On tablets the list fragment gets setLayoutToMatchParent(false) here and true in
        // totemNoLongerEmpty.
        if (app.isTablet && totems.peek(LEFT_TOTEM) is DatasheetListFragment) {
          (totems.peek(LEFT_TOTEM) as DatasheetListFragment).setLayoutToMatchParent(false)
        }
      }
    }
  }

  override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
    when (totem) {
      LEFT_TOTEM -> {} // Do nothing
      RIGHT_TOTEM -> {
        setRightPaneVisibility(true)

        if (app.isTablet && totems.peek(LEFT_TOTEM) is DatasheetListFragment) {
          val leftTotem = totems.peek(LEFT_TOTEM) as DatasheetListFragment
          leftTotem.setLayoutToMatchParent(true)
        }
      }
    }
  }

  private fun setRightPaneVisibility(setVisible: Boolean) {
    // With xor, the layout changes only when the current state differs from the requested one. For
    // example, visible with setVisible true gives false, and nothing is reassigned.
    if (isRightPaneVisible() xor setVisible) {
      val lp = if (setVisible) {
        // When the right pane is being added,
        // the left pane shrinks to its fixed tablet width
        LinearLayout.LayoutParams(
          resources.getDimension(R.dimen.left_pane_tablet_size).toInt(),
          LinearLayout.LayoutParams.MATCH_PARENT
        )
      } else {
        // When the right pane is being removed,
        // the left pane takes the full width and height (only the left pane will be used)
        LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT
        )
      }

      findViewById<FrameLayout>(R.id.vLeftPane)?.run { layoutParams = lp }
    }
  }

  override fun datasheetListBack() {
    totems?.pop(LEFT_TOTEM)
  }

  override fun datasheetRequestDetail(productNumber: String, mfgNumber: String) {
    totems?.let { totems ->
      pushProductDetail(totems, productNumber, mfgNumber)
    }
  }

  override fun productDetailBack() {
    // Pops the same stack that the detail fragments are pushed onto.
    totems?.pop(rightTotemIfTablet)
  }

  override fun requestFullscreenImage(title: String, photos: List<PhotoFile>) {
    totems?.let { totems ->
      pushFullScreenImage(totems, title, photos)
    }
  }

  override fun datasheetSaved() {
    // After a save on tablets, the list reloads with its current search so the new datasheet
    // appears.
    totems?.let { totems ->
      // Refresh the left pane when new datasheet is saved in tablet mode
      if (app.isTablet && totems.peek(LEFT_TOTEM) is DatasheetListFragment) {
        val leftPane = totems.peek(LEFT_TOTEM) as DatasheetListFragment?
        leftPane?.getDatasheets(leftPane.search)
      }
    }
  }

  override fun requestProductDetail(product: BaseProduct) {
    totems?.let { totems ->
      pushProductDetail(totems, product.id, product.mfgProductNumber ?: "")
    }
  }

  override fun requestProductVideo(videoId: String) {
    startActivity(
      Intent(this, VideoActivity::class.java).apply {
        putExtra("EXTRA_VIDEO_ID", videoId)
      }
    )
  }
  
  override fun requestReverseSearch(search: Search) {
    startActivity(
      Intent(this, SearchResultActivity::class.java).apply {
        // The search is passed as JSON text made with the injected Gson.
        putExtra("EXTRA_SEARCH_REQUEST_JSON", gson.toJson(search))
      }
    )
  }

  override fun requestUpsell(options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
    totems?.let { totems ->
      pushUpsell(totems, options, original, requestPackage)
    }
  }

  override fun upsellSelected(requests: List<AddProductRequest>) {
    // The order matters. The upsell fragment is popped first so that peek returns the product
    // detail beneath it, and pending moves run before addPartToCart so that the pop has taken
    // effect. If the top is not a ProductDetailFragment, the requests are dropped.
    totems?.let { totems ->
      // Pop the upsell fragment
      totems.pop(rightTotemIfTablet)
      // Send product with correct packaging back to ProductDetailFragment
      (totems.peek(rightTotemIfTablet) as? ProductDetailFragment)?.let {fragment ->
        totems.executePendingTotemMoves()
        fragment.addPartToCart(requests)
      }
    }
  }

  override fun fullscreenImageBack() {
    totems?.let { totems ->
      totems.pop(rightTotemIfTablet)
    }
  }
  
  private fun pushProductDetail(totems: Totems, productNumber: String, mfgNumber: String) {
    val productDetail = ProductDetailFragment.newInstanceFromNumber(productNumber, true)
    // Above height 5 the top is replaced rather than pushed, so a stack of 6 stays at 6 on another
    // detail request, while a stack of 3 grows to 4.
    if (totems.totemHeight(rightTotemIfTablet) > 5) {
      totems.replace(rightTotemIfTablet, productDetail, mfgNumber)
    } else {
      totems.push(rightTotemIfTablet, productDetail, mfgNumber)
    }
  }

  private fun pushUpsell(totems: Totems, options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
    totems.push(rightTotemIfTablet, UpsellFragment.newInstance(options, original, requestPackage), resources.getString(R.string.PackagingOptions))
  }

  private fun pushFullScreenImage(totems: Totems, title: String, photos: List<PhotoFile>) {
    totems.push(rightTotemIfTablet,  FullscreenImageFragment.newInstance(photos), title)
  }
}
