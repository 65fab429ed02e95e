/*
 * onCreate sets the layout, injects productService, opens the socket when a session id exists, and
 * wires the capture button to the camera. The camera result comes back through onActivityResult,
 * which scales the photo, awaits the service in a coroutine and fills the categories sheet.
 * onCategorySelected stores the pick, hides the sheet and moves on. onResume reconnects after a
 * reported disconnect, and onDestroy closes the socket only when the screen is really finishing.
 */
package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore

import com.galvebex.mobile.R
import com.galvebex.mobile.data.contracts.AppStateKey
import com.galvebex.mobile.data.manager.VSWebSocketHandler
import com.galvebex.mobile.data.realm.domain.search.Category
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.product.ProductService
import com.galvebex.mobile.services.product.VisualSearchRequest
import com.galvebex.mobile.ui.components.search.VSCategoriesBottomSheet

import javax.inject.Inject

/**
 * Takes a photo, sends it to the visual search and lists the matching categories. A picked
 * category goes to SearchResultActivity through the app state cache; the WebSocket opened here
 * serves the parts request of VisualSearchResultFragment.
 */
class VisualSearchActivity : DkToolBarActivity(), VSCategoriesBottomSheet.Listener {
    companion object {
        /** Set when the visual search result found the WebSocket closed; the next resume reconnects. */
        var VS_WEBSOCKET_DISCONNECTED = false
        /**
         * Request code matched in onActivityResult; results for other codes are ignored.
         */
        private const val REQUEST_PHOTO = 1
    }

    @Inject lateinit var productService: ProductService

    /**
     * Built on first use, which comes only after a photo result, so R.id.vCoordinator exists by
     * then; its close callback hides the same sheet.
     */
    private val categoriesSheet: VSCategoriesBottomSheet by lazy {
        registerComponent(VSCategoriesBottomSheet(findViewById(R.id.vCoordinator), this)).setListener(this).onClose { categoriesSheet.show(false) }.apply { attach() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visual_search)
        // Injection must run before anything touches productService.
        component.inject(this)
        analytics.visualSearchStart()
        // Without a session id no connection is opened here.
        session.id?.let { VSWebSocketHandler.init(it).createConnection() }
        findViewById<android.view.View>(R.id.vCapture).setOnClickListener {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PHOTO)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reconnecting, so one reported disconnect leads to one
        // reconnect.
        if (VS_WEBSOCKET_DISCONNECTED) {
            VS_WEBSOCKET_DISCONNECTED = false
            VSWebSocketHandler.createConnection()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures and other request codes end here.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK) return
        // The capture intent carries no output location, so the camera returns a small Bitmap
        // under the "data" extra; a missing or non-Bitmap value ends the method.
        val photo = data?.extras?.get("data") as? Bitmap ?: return
        launch {
            try {
                // Scaled to 512 by 512 whatever the aspect ratio, with filtering on; await
                // suspends until the service answers.
                val result = productService.getVisualSearchResult(VisualSearchRequest(Bitmap.createScaledBitmap(photo, 512, 512, true))).await()
                analytics.visualSearchCategories()
                categoriesSheet.updateCategories(result.categories).show(true)
            } catch (e: AppException) {
                toastError(e.error.message)
            }
        }
    }

    override fun onCategorySelected(category: Category) {
        // A category without an id stores nothing, yet the search screen still opens.
        category.id?.let { appStateCache.put(AppStateKey.VisualSearchCategorySelected, it) }
        categoriesSheet.show(false)
        startActivity(Intent(this, SearchResultActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking isFinishing keeps the socket open when the activity is only being recreated.
        if (isFinishing) VSWebSocketHandler.close()
    }
}
