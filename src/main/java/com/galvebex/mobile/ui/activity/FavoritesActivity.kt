package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.services.upsell.UpsellOption
import com.galvebex.mobile.ui.fragment.FavoritesFragment
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.product.UpsellFragment
import com.galvebex.mobile.ui.util.Totems
import com.google.gson.Gson
import javax.inject.Inject

/**
 * The Activity is responsible for hosting the [FavoritesFragment]. This also handles the [ProductDetailFragment]
 * when a user selects a Favorite.
 */
@ActivityScope
class FavoritesActivity : DkToolBarActivity(),
    Totems.Listener,
    FavoritesFragment.Listener,
    ProductDetailFragment.Listener,
    ProductDetailFragment.FavoritesListener,
    ProductDetailFragment.SearchListener,
    ProductDetailFragment.UpsellListener,
    UpsellFragment.Listener,
    FullscreenImageFragment.Listener {

    companion object {

        /** Intent extra to specifies a product Id should be open on create, if possible. */
        const val EXTRA_PRODUCT_ID = "EXTRA_PRODUCT_ID"
    }
    @Inject lateinit var gson: Gson

    /**
     * True if the rightmost pane is visible.
     */
    private val isRightPaneVisible: Boolean
        get() {
            // The right pane's visibility is read from the left pane's width:
            // setRightPaneVisibility sets the left pane to MATCH_PARENT only when the right pane
            // is hidden.
            val layout = findViewById<FrameLayout>(R.id.vLeftPane)!!
            val width = layout.layoutParams.width
            return width != LinearLayout.LayoutParams.MATCH_PARENT
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorites)

        component.inject(this)
        ButterKnife.bind(this)

        totems = Totems.Builder.newTotems(this, fm, savedInstanceState, R.id.vLeftPane, R.id.vRightPane)
        totems?.run {
            // Only fill in the left Totem if there is no data.  This can happen on first created or
            // if the activity is recreated.
            if (totemIsEmpty(LEFT_TOTEM)) {

                // Add the favorites fragment as the far left pane.
                push(LEFT_TOTEM, FavoritesFragment())
                val productId = intent.getStringExtra(EXTRA_PRODUCT_ID)
                // A null or blank id opens only the favorites list.
                if (!productId.isNullOrBlank()) {
                    // The favorites push is still pending here. It is executed first so that it
                    // commits before the product detail is added.
                    executePendingTotemMoves()
                    pushProductDetail(this, productId)
                }
            }
        }

        // Pane widths are set once here from the right totem's current height. This covers both a
        // first launch with a product id and a recreation that restored fragments into the right
        // totem.
        totems!!.executePendingTotemMoves()
        if (totems!!.totemHeight(RIGHT_TOTEM) > 0) {
            totemNoLongerEmpty(totems!!, RIGHT_TOTEM)
        } else {
            totemEmpty(totems!!, RIGHT_TOTEM)
        }
    }

    override fun onBackPressed() {
        // On tablet, back closes the right-hand fragments first and only then pops the favorites
        // list.
        if (app.isTablet() && totems!!.totemHeight(RIGHT_TOTEM) > 0) {
            totems!!.pop(RIGHT_TOTEM)
        } else {
            totems!!.pop(LEFT_TOTEM)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_favorites)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both the platform home id and the app's own home id are treated as back.
            android.R.id.home, R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun totemEmpty(totems: Totems, totem: Int) {
        // Finish the activity once the left Totem is empty.
        if (totem == LEFT_TOTEM) {
            // super is called because this class's onBackPressed only pops totems and would not
            // finish the activity.
            super.onBackPressed()
        } else if (totem == RIGHT_TOTEM) {
            setRightPaneVisibility(false)

            // Favorites should stretch the entire width of the screen when Details panel is empty on Tablet
            if (app.isTablet() && totems.peek(LEFT_TOTEM) is FavoritesFragment) {
                (totems.peek(LEFT_TOTEM) as FavoritesFragment).setLayoutToMatchParent(false)
            }
        }
    }

    /**
     * No per-fragment handling is needed here, so this is intentionally empty.
     */
    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {}
    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
        if (totem == LEFT_TOTEM) {
            // nothing we need to do when the left pane is found
        } else if (totem == RIGHT_TOTEM) {
            setRightPaneVisibility(true)

            // Favorites should only adjust width on Tablet
            if (app.isTablet() && totems.peek(LEFT_TOTEM) is FavoritesFragment) {
                val frag = totems.peek(LEFT_TOTEM) as FavoritesFragment
                frag.setLayoutToMatchParent(true)
            }
        }
    }

    private fun setRightPaneVisibility(setVisible: Boolean) {
        // The xor skips the layout change when the pane is already in the requested state, so
        // repeated callbacks do not reset the layout params.
        if (isRightPaneVisible xor setVisible) {
            val laidOutSize = LinearLayout.LayoutParams.MATCH_PARENT
            // When the right pane is shown, the left pane takes the fixed tablet width and the
            // right pane fills the rest.
            val landSize = resources.getDimension(R.dimen.left_pane_tablet_size).toInt()
            val params = if (setVisible) LinearLayout.LayoutParams(landSize, laidOutSize)
                         else LinearLayout.LayoutParams(laidOutSize, laidOutSize)

            val layout = findViewById<FrameLayout>(R.id.vLeftPane)!!
            layout.layoutParams = params
        }
    }

    ///
    /// FavoritesFragment.Listener
    ///

    override fun favoriteDetailRequest(favorite: BaseProduct) {
        totems?.run {
            pushProductDetail(this, favorite.id)
        }
    }

    ///
    /// ProductDetailFragment.Listener
    ///

    override fun productDetailBack() {
        totems?.run {
            pop(rightTotemIfTablet)
        }
    }

    override fun requestFullscreenImage(title: String, photos: List<PhotoFile>) {
        totems?.run {
            pushFullScreenImage(this, title, photos)
        }
    }

    ///
    /// ProductDetailFragment.FavoritesListener
    ///

    override fun productFavoriteUpdated() {
        // On tablet the list is shown beside the detail, so it is reloaded with its current
        // keywords to reflect the changed favorite.
        if (app.isTablet() && totems!!.peek(LEFT_TOTEM) is FavoritesFragment) {
            val frag = totems!!.peek(LEFT_TOTEM) as FavoritesFragment
            frag.getFavorites(frag.keywords)
        }
    }

    ///
    /// ProductDetailFragment.SearchListener
    ///

    override fun requestProductDetail(product: BaseProduct) {
        totems?.run {
            pushProductDetail(this, product.id)
        }
    }

    ///
    /// ProductDetailFragment.UpsellListener
    ///

    override fun requestUpsell(options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
        totems?.run {
            pushUpsell(this, options, original, requestPackage)
        }
    }

    override fun requestProductVideo(videoId: String) {
        val intent = Intent(this@FavoritesActivity, VideoActivity::class.java)
        // The video id is passed under a string key that VideoActivity must read with the same
        // name.
        intent.putExtra("EXTRA_VIDEO_ID", videoId)
        startActivity(intent)
    }

    override fun requestReverseSearch(search: Search) {
        val intent = Intent(this@FavoritesActivity, SearchResultActivity::class.java)
        // The search is serialized with gson, so SearchResultActivity must parse this extra back
        // as JSON.
        intent.putExtra("EXTRA_SEARCH_REQUEST_JSON", gson.toJson(search))
        startActivity(intent)
    }

    ///
    /// UpsellFragment.Listener
    ///

    override fun upsellSelected(requests: List<AddProductRequest>) {
        totems?.run {
            // Go Back first
            pop(rightTotemIfTablet)
            // After the upsell is popped, the cart request is handed on only if a
            // ProductDetailFragment is now on top. Pending moves are executed first so the pop has
            // completed.
            peek(rightTotemIfTablet).let { fragment ->
                (fragment as? ProductDetailFragment)?.let {
                    executePendingTotemMoves()
                    it.addPartToCart(requests)
                }
            }
        }
    }

    ///
    /// FullscreenImageFragment.Listener
    ///

    override fun fullscreenImageBack() {
        totems?.run {
            pop(rightTotemIfTablet)
        }
    }

    ///
    /// Totem handling
    ///

    /**
     * Push a [ProductDetailFragment] for the product specified by [partId] onto the [Totems] specified by [totems].
     */
    private fun pushProductDetail(totems: Totems, partId: String) {
        val fragment =  ProductDetailFragment.newInstance(partId, true)
        // Once more than five fragments are stacked, a new detail goes in through replace rather
        // than push, so browsing from one product to the next stops deepening the stack.
        if (totems.totemHeight(rightTotemIfTablet) > 5) {
            totems.replace(rightTotemIfTablet, fragment, partId)

        } else {
            totems.push(rightTotemIfTablet, fragment, partId)
        }
    }

    /**
     * Push a product variations selection dialog onto the [Totems] specified by [totems].
     * @param totems The [Totems] on which to push the variations dialog.
     * @param options The complete list of [UpsellOption]s that should be displayed.
     * @param original The [AddProductRequest] what should be added to the cart if the user requests it.
     */
    private fun pushUpsell(totems: Totems, options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
        totems.push(
            rightTotemIfTablet,
            UpsellFragment.newInstance(options, original, requestPackage),
            resources.getString(R.string.PackagingOptions)
        )
    }

    /**
     * Push a [FullscreenImageFragment] for the [photos] onto the screen.
     * @param totems The [Totems] from which the fullsize image is being requested.
     * @param title The title pushed along with the fragment.
     * @param photos The list of photos to display.
     */
    private fun pushFullScreenImage(totems: Totems, title: String, photos: List<PhotoFile>) {
        totems.push(
            rightTotemIfTablet,
            FullscreenImageFragment.newInstance(photos),
            title
        )
    }
}
