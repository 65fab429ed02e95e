/*
 * Looks up part information for a token that the user either types or scans, and shows the result
 * in a stack of fragments. Typed tokens come from the lookup button, and scanned ones come back
 * from ScannerActivity in onActivityResult; both reach getAndShowTokenInfo, which checks the
 * token, fetches PartInfo on the IO dispatcher, and then either pushes PartTracingResultFragment
 * or shows an error dialog. The isInitiateFromMainSearch flag, read once in onCreate, is shared by
 * back handling and the error dialog. When it is set, leaving the result or dismissing an error
 * closes the activity instead of returning to manual entry.
 */
package com.galvebex.mobile.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R
import com.galvebex.mobile.RequestCode
import com.galvebex.mobile.asRequestCode
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.parttracing.PartInfo
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.parttracing.PartTracingService
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.fragment.PartTracingResultFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment
import com.galvebex.mobile.ui.util.Totems
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.DeviceUtil
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_part_tracing.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Acts as the listener for the Totems stacks and for the result, product and order fragments that
 * it pushes.
 */
@ActivityScope
class PartTracingActivity : DkToolBarActivity(), Totems.Listener, PartTracingResultFragment.Listener,
    ProductDetailFragment.Listener, OrderDetailFragment.Listener, LoadComponent {

    companion object {
        const val ARG_FROM_MAIN_SCAN = "arg_from_main_scan"
        const val ARG_FROM_MAIN_SCAN_TOKEN = "arg_from_main_scan_token"
        /**
         * A scanned token must start with this character; typed tokens have no prefix rule.
         */
        private const val SCANNED_PART_PREFIX = 17.toChar()
        /**
         * Null or empty tokens always fail. For example, "ABC" passes as typed input but fails as
         * a scan, because its first character is not the prefix.
         */
        fun isValidToken(token: String?, isScanned: Boolean): Boolean {
            return if (isScanned) {
                token != null && token.isNotEmpty() && token[0] == SCANNED_PART_PREFIX
            } else {
                token != null && token.isNotEmpty()
            }
        }
    }

    @Inject
    lateinit var partTracingService: PartTracingService

    /**
     * True only when the intent extra says the launch came from the main scan.
     */
    private var isInitiateFromMainSearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_part_tracing)
        component.inject(this)
        setDefaultTitle()

        val extras = intent.extras
        isInitiateFromMainSearch = false

        // With no extras at all, the flag stays false and the overlay keeps its layout visibility.
        if (extras != null) {
            isInitiateFromMainSearch = extras.getBoolean(ARG_FROM_MAIN_SCAN)
            val barcode = extras.getString(ARG_FROM_MAIN_SCAN_TOKEN)
            if (isInitiateFromMainSearch) {
                vOverlayScreen.visibility = View.VISIBLE
                // If the token extra is missing, toString on null yields "null", which fails the
                // prefix check and shows the invalid-token dialog.
                getAndShowTokenInfo(barcode.toString(), true)
            } else {
                vOverlayScreen.visibility = View.GONE
            }
        }

        vTracingIcon.setOnClickListener {
            // The scanner opens only when the permission check returns true; its result returns
            // under RequestCode.Scanner.
            if (checkForCameraPermission(RequestCode.ScannerPermission)) {
                startActivityForResult(Intent(this, ScannerActivity::class.java), RequestCode.Scanner.code)
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }

        vLookUp.setOnClickListener {
            // Typed input is checked as unscanned, so only a blank value is rejected.
            val token = vTracingInput.text.trim()

            DeviceUtil.hideKeyboard(this)
            getAndShowTokenInfo(token.toString(), false)
        }

        vLearnMoreLink.setOnClickListener {
            showInfoDialog()
        }

        // Analytics for the start screen is logged only when firstLoad is true.
        if (firstLoad) {
            analytics.viewPartTracingStart()
        }
    }

    private fun showInfoDialog() {
        val alertDialog = AlertDialog
            .Builder(this)
            .setMessage(getString(R.string.tracing_learn_more)).setTitle(R.string.PartTracing)
            .setPositiveButton(R.string.OK) { dialog, _ ->
                dialog.dismiss()
            }

        val dialog = alertDialog.show()
        // The cast uses as?, so if the message view is not found, centring and padding are
        // skipped.
        val messageText = dialog.findViewById<View>(android.R.id.message) as? TextView
        messageText?.gravity = Gravity.CENTER
        messageText?.setPadding(20, 20, 20, 0)
        dialog.window?.setBackgroundDrawableResource(R.color.translucent_black)
        dialog.show()
    }

    override fun onBackPressed() {
        // The action depends on which fragment is on top of LEFT_TOTEM; an empty or absent stack
        // falls through to the default back.
        when (totems?.peek(LEFT_TOTEM)) {
            is ProductDetailFragment -> {
                productDetailBack()
            }
            is OrderDetailFragment -> {
                orderDetailBack()
            }

            is PartTracingResultFragment -> {
                // When launched from the main scan, there is no manual screen to return to, so
                // back leaves the activity; otherwise the result is popped and the title is
                // restored.
                if (isInitiateFromMainSearch) {
                    super.onBackPressed()
                } else {
                    totems?.pop(LEFT_TOTEM)
                    setDefaultTitle()
                }
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    private fun setDefaultTitle() {
        toolbarComponent.setTitle(resources.getString(R.string.PartTracing))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_part_tracing)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both the platform home id and the app's own home id act as back.
            android.R.id.home, R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode.asRequestCode()) {
            RequestCode.Scanner -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A successful result without data is ignored, and the loading indicator is
                    // never shown.
                    if (data == null) {
                        return
                    }
                    loading(true)
                    val token: String? = data.getStringExtra("SCAN_RESULT")
                    val format: String? = data.getStringExtra("SCAN_RESULT_FORMAT")

                    // The scan is checked here before getAndShowTokenInfo checks it again with the
                    // same rule.
                    if (!isValidToken(token, true)) {
                        loading(false)
                        val errorMsg = getString(R.string.invalid_token)

                        showErrorDialog(errorMsg)
                        return
                    }
                    loading(false)

                    getAndShowTokenInfo(token, true)
                }
            }
            else -> Timber.e("Part Tracing code $requestCode was unhandled, enum = ${requestCode.asRequestCode()}")
        }
    }

    /**
     * Shows loading, then reports the outcome through the result fragment, an invalid-token
     * dialog, or a failed-to-locate dialog.
     */
    private fun getAndShowTokenInfo(token: String?, isScanned: Boolean) {
        loading(true)
        var partInfo: PartInfo? = null
        var isError = false

        if (isValidToken(token, isScanned)) {
            this.launch {
                withContext(Dispatchers.IO) {
                    try {
                        // The non-null assertion holds because isValidToken has already rejected
                        // null. Only AppException is caught here, so any other exception escapes
                        // the coroutine.
                        partInfo = partTracingService.getPartInfo(token!!).await()
                        isError = false
                    } catch (e: AppException) {
                        isError = true
                    }
                }

                // A null partInfo after the IO block is treated as an error, whether it came from
                // an exception or from an empty result.
                partInfo?.let {
                    isError = false
                    loading(false)
                    pushTracingResultFragment(it)
                } ?: run {
                    isError = true
                }

                // The dialog and the loading change run on the main dispatcher.
                withContext(Dispatchers.Main) {
                    if (isError) {
                        loading(false)
                        val errorMsg = getString(R.string.failed_to_locate)

                        showErrorDialog(errorMsg)
                    }
                }
            }
        } else {
            loading(false)
            val errorMsg = getString(R.string.invalid_token)

            showErrorDialog(errorMsg)
        }
    }

    private fun pushTracingResultFragment(partInfo: PartInfo) {
        // Totems is rebuilt on every call over fm and rootContainer. The result is pushed only
        // when LEFT_TOTEM reports a height of 0; otherwise the call leaves the stack as it is.
        totems = Totems.Builder.newTotems(this, fm, null, R.id.rootContainer)
        if (totems?.totemHeight(LEFT_TOTEM) == 0) {
            totems?.push(LEFT_TOTEM, PartTracingResultFragment().apply {
                setArgs(partInfo)
            })
        }
    }

    /**
     * These Totems callbacks take no action; the title is reset in onBackPressed instead.
     */
    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {}

    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
        when (totem) {
            LEFT_TOTEM -> {
            }
        }
    }
    override fun totemEmpty(totems: Totems, totem: Int) {}

    override fun requestProductVideo(videoId: String) {
    }

    override fun requestOrderProducts(orderNumber: Int) {
    }

    override fun requestInvoiceDetail(orderNumber: Int, invoiceNumber: Int) {
    }

    /**
     * The request is ignored while totems is null, meaning no result has been pushed yet.
     */
    override fun requestProductDetail(partId: String) {
        totems?.let {
            pushProductDetail(it, partId)
        }
    }

    override fun requestOrderDetail(salesOrderNum: Int, purchaseOrder: String) {
        pushOrderDetail(salesOrderNum, purchaseOrder)
    }

    override fun requestProductDetail(product: BaseProduct) {
    }

    private fun pushProductDetail(totems: Totems, partId: String) {
        val f = ProductDetailFragment.newInstance(partId, displayAddToCart = true)

        // Above five entries, the top entry is replaced instead of growing the stack. For example,
        // a height of 6 leads to a replace, while a height of 5 is pushed to 6.
        if (totems.totemHeight(rightTotemIfTablet) > 5) {
            totems.replace(rightTotemIfTablet, f, partId)
        } else {
            totems.push(rightTotemIfTablet, f, partId)
        }
    }

    private fun pushOrderDetail(orderNumber: Int, title: String? = null) {
        // The title falls back to the order number, so order 1042 with no title shows "1042";
        // requestOrderDetail passes the purchase order as the title.
        totems?.push(LEFT_TOTEM, OrderDetailFragment().apply {
            setArgs(orderNumber)
        }, title ?: orderNumber.toString())
    }

    /**
     * This pops the same stack that pushProductDetail pushes to.
     */
    override fun productDetailBack() {
        totems?.apply { pop(rightTotemIfTablet) }
    }

    override fun orderDetailBack() {
        totems?.apply { pop(LEFT_TOTEM) }
    }

    override fun requestFullscreenImage(title: String, photos: List<PhotoFile>) {
    }

    /**
     * Shows errorMsg with the same centred message styling as the info dialog.
     */
    private fun showErrorDialog(errorMsg: String ) {
        val alertDialog = AlertDialog
            .Builder(this)
            .setMessage(errorMsg).setTitle(R.string.Error)
            .setPositiveButton(R.string.OK) { dialog, _ ->
                dialog.dismiss()
                // When launched from the main scan, dismissing any error also finishes the
                // activity.
                if (isInitiateFromMainSearch) {
                    finish()
                }
            }
        val dialog = alertDialog.show()
        val messageText = dialog.findViewById<View>(android.R.id.message) as? TextView
        messageText?.gravity = Gravity.CENTER
        messageText?.setPadding(0, 20, 0, 0)
        dialog.show()
    }

    /**
     * Every lookup path pairs a true call here with a false call before showing a result or a
     * dialog.
     */
    override fun loading(loading: Boolean) {
        vLoading.visible(loading)
    }
}
