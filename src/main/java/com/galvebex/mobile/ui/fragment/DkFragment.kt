/*
 * Base fragment that injects shared services through its own Dagger component and ties a coroutine
 * scope and a Retrofit call stack to the fragment lifecycle. It also offers helpers for a loading
 * dialog, error toasts, cached calls and FLAG_SECURE. onCreate builds the component, injects the
 * fields and opens the scope. onStop cancels the monitored calls, onDestroyView cancels child
 * coroutines and clears registered components, and onDestroy closes the scope and dismisses any
 * dialog still showing. Subclasses implement trackPageView, which runs on every resume when the
 * fragment was created without saved state.
 */
package com.galvebex.mobile.ui.fragment

import android.Manifest
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.RetroCallStack
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.await
import com.galvebex.mobile.services.awaitResponse
import com.galvebex.mobile.ui.DaggerFragmentComponent
import com.galvebex.mobile.ui.FragmentComponent
import com.galvebex.mobile.ui.FragmentModule
import com.galvebex.mobile.ui.UiScope
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.base.BaseComponent
import com.galvebex.mobile.ui.components.base.UiCompArray
import com.galvebex.mobile.util.RuntimePermissions
import com.galvebex.mobile.util.tracking.AnalyticsHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import icepick.Icepick
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

abstract class DkFragment : Fragment() {

    @Inject
    lateinit var retroCallStack: RetroCallStack
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var runtimePermissions: RuntimePermissions
    @Inject
    lateinit var dkTracker: GalveBexTracker
    @Inject
    lateinit var analytics: AnalyticsHelper
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected val componentsArray = UiCompArray()
    private var progressDialog: AlertDialog? = null
    var rootView: View? = null

    /**
     * The cast is unchecked, so reading this throws when the fragment is detached or hosted by
     * another activity type.
     */
    val dkActivity: DkToolBarActivity
        get() = activity as DkToolBarActivity

    /** True when the fragment was created without saved instance state */
    protected var firstLoad: Boolean = false

    /**
     * Sends coroutine failures to the hosting DkToolBarActivity when there is one, and otherwise
     * only logs them, so a detached fragment never reaches the activity.
     */
    private val defaultHandler = CoroutineExceptionHandler { coroutineContext, exception ->
        val activity = activity as? DkToolBarActivity
        activity?.run { handleCoroutineExc(coroutineContext, exception) }
        if (activity == null) Timber.e(exception, "Unhandled coroutine exception in ${this::class.java.simpleName}")
    }
    /**
     * Opened in onCreate and closed in onDestroy; every launch and async helper below runs in it.
     */
    private val uiScope = UiScope(defaultHandler)

    /**
     * Built lazily on first access, which happens in onCreate just before injection.
     */
    val component: FragmentComponent by lazy {
        DaggerFragmentComponent.builder()
                .appComponent(GalveBexApp.appComponent)
                .fragmentModule(FragmentModule(this))
                .build()
    }

    abstract fun trackPageView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
        Timber.v("${this::class.java.simpleName}#onCreate()")
        // Must run before anything reads the lateinit fields, which would otherwise throw
        // UninitializedPropertyAccessException.
        component.inject(this)
        uiScope.open()
        firstLoad = savedInstanceState == null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = view
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) trackPageView()
    }

    override fun onStop() {
        super.onStop()
        // Cancels in-flight calls registered through monitor whenever the fragment leaves the
        // foreground.
        retroCallStack.cancelAndEmpty()
    }

    override fun onDestroyView() {
        // Only the children are cancelled, so the scope stays usable if a new view is created; it
        // is closed in onDestroy.
        uiScope.coroutineContext.cancelChildren()
        super.onDestroyView()
        componentsArray.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        uiScope.close()
        if ((progressDialog?.run { isShowing } == true)) {
            progressDialog?.dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    /**
     * Checks for the camera permission. See return value for permission status
     */
    fun checkForScannerPermissions(requestCode: Int): Boolean =
        runtimePermissions.checkPermissions(requestCode, Manifest.permission.CAMERA)

    fun showLoadingDialog(loading: Boolean) {
        if (loading) {
            // Returning early keeps repeated show requests from stacking dialogs.
            if (progressDialog?.run { isShowing } == true) {
                return
            }
            // When the activity is not alive, the request is silently dropped and nothing is
            // shown.
            if (dkActivity.isAlive()) {
                val builder = AlertDialog.Builder(dkActivity)
                builder.setView(R.layout.overlay_loading)

                val dialog = builder.create()
                // The transparent background leaves only the overlay layout visible. Because the
                // dialog is not cancelable, only showLoadingDialog(false) or onDestroy removes it.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)
                progressDialog = dialog
                progressDialog?.show()
            }
        } else {
            // Hiding a dialog that is not showing does nothing, and the reference is kept.
            if ((progressDialog?.run { isShowing } == true)) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    fun <T> monitor(call: Call<T>): Call<T> = retroCallStack.monitor(call)

    /**
     * Binds the call to this fragment's scope and error handler; lazy defaults to true.
     */
    fun <T> Call<T>.cached(lazy: Boolean = true): Retrocached<T> =
        Retrocached(uiScope, this, errorHandler, lazy)

    /**
     * An explicit handler replaces defaultHandler instead of adding to it.
     */
    fun launch(handler: CoroutineExceptionHandler? = null, block: suspend CoroutineScope.() -> Unit) =
        uiScope.launch(handler ?: defaultHandler, block = block)

    /**
     * No handler is passed here, so failures surface when the Deferred is awaited.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T) =
        uiScope.async(block = block)

    /**
     * This member extension shadows the top-level await and supplies the fragment's errorHandler.
     */
    suspend fun <T> Call<T>.await(): T = this.await(errorHandler)

    suspend fun <T> Call<T>.awaitResponse(): Response<T> = this.awaitResponse(errorHandler)

    /**
     * On the JVM this and Call.await() share one signature, so the JvmName avoids the clash; toast
     * below needs one for the same reason.
     */
    @JvmName("awaitCall") suspend fun <T> await(call: Call<T>): T = call.await()

    @JvmName("toastError") fun toast(error: AppError) = error.toast()

    fun <T : BaseComponent> registerComponent(component: T): T {
        componentsArray.add(component)
        return component
    }

    /**
     * Returns the whole array, including components registered earlier.
     */
    fun <T : BaseComponent> registerComponents(vararg components: T): UiCompArray {
        components.forEach<T> { componentsArray.add(it) }
        return componentsArray
    }

    fun AppError.toast() {
        // Checked first because reading dkActivity on a detached fragment would throw.
        if (activity != null) {
            dkActivity.toastError(message)
        }
    }

    protected fun setSecureInFragment(state: Boolean) {
        val window = requireActivity().window
        val windowManager = requireActivity().windowManager
        val curFlags = window.attributes.flags
        // early exit on FLAG_SECURE and state
        if (state && curFlags and WindowManager.LayoutParams.FLAG_SECURE != 0) {
            return
        }
        // early exit on no FLAG_SECURE and !state
        if (!state && curFlags and WindowManager.LayoutParams.FLAG_SECURE == 0) {
            return
        }
        if (state) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // if attached, remove and re-add the decor view with the updated attributes
        if (ViewCompat.isAttachedToWindow(window.decorView)) {
            windowManager.removeViewImmediate(window.decorView)
            windowManager.addView(window.decorView, window.attributes)
        }
    }
}
