/*
 * Base class for dialog fragments that sets up dependency injection, a coroutine scope tied to the
 * fragment lifecycle, and cancellable Retrofit calls, and wraps subclass layouts in a shared
 * dialog frame. onCreate restores Icepick state, injects fields through the lazily built component
 * and opens the scope. Teardown happens in stages: monitored calls are cancelled in onStop, child
 * coroutines and registered components in onDestroyView, and the scope itself in onDestroy.
 * Subclasses run work through launch, async, await and cached, which all use this scope and the
 * injected error handler. Either inflateLayout or setDialogContentView must run before
 * dialogTitle, because both set the frame view that holds the title.
 */
package com.galvebex.mobile.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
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
import com.galvebex.mobile.util.tracking.AnalyticsHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import icepick.Icepick
import io.realm.Realm
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

abstract class DkDialogFragment : DialogFragment() {

    @Inject
    lateinit var analytics: AnalyticsHelper
    @Inject
    lateinit var dkTracker: GalveBexTracker
    @Inject
    lateinit var retroCallStack: RetroCallStack
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    protected var firstLoad: Boolean = false

    private lateinit var mView: View

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Coroutine failures go to the host's handleCoroutineExc when the host is a DkToolBarActivity.
     * With any other host, or with no activity attached, the exception is only logged.
     */
    private val defaultHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            val activity = activity as? DkToolBarActivity
            activity?.handleCoroutineExc(context, exception)
            if (activity == null) Timber.e(exception, "Unhandled coroutine exception in " + this@DkDialogFragment.javaClass.simpleName)
        }
    }
    private val uiScope = UiScope(defaultHandler)

    /**
     * Built on first access, which onCreate triggers before injection, so the app-wide component
     * must already exist by then.
     */
    val component: FragmentComponent by lazy {
        DaggerFragmentComponent.builder().appComponent(GalveBexApp.appComponent).fragmentModule(FragmentModule(this)).build()
    }

    /**
     * The cast runs once and its result is cached. A host that is not a DkToolBarActivity throws
     * ClassCastException here, and realm depends on this cast.
     */
    val dkActivity: DkToolBarActivity by lazy { activity as DkToolBarActivity }

    protected open val realm: Realm by lazy { dkActivity.component.realm }

    // Evaluated once while the fragment is constructed
    protected val isRetroCallStackInitialized: Boolean = this::retroCallStack.isInitialized

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
        Timber.v("${this.javaClass.simpleName}#onCreate()")
        component.inject(this)
        uiScope.open()
        // True only for a fresh creation, so onResume skips trackPageView for instances restored
        // from saved state.
        firstLoad = savedInstanceState == null
    }

    abstract fun trackPageView()

    override fun onResume() {
        super.onResume()
        if (firstLoad) trackPageView()
    }
    protected val componentsArray = UiCompArray()

    override fun onStop() {
        super.onStop()

        // Cancels the calls registered through monitor each time the dialog stops. This relies on
        // retroCallStack having been injected in onCreate.
        retroCallStack.cancelAndEmpty()
    }

    override fun onDestroyView() {
        // Cancels running coroutines before the view is torn down but leaves the scope open, so
        // work can be launched again if a new view is created.
        uiScope.coroutineContext.cancelChildren()
        super.onDestroyView()
        componentsArray.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the scope opened in onCreate; its children were already cancelled in
        // onDestroyView.
        uiScope.close()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    // Convenience method to make service calls
    fun <T> monitor(call: Call<T>): Call<T> = retroCallStack.monitor(call)

    fun <T> Call<T>.cached(lazy: Boolean = true) = Retrocached(uiScope, this, errorHandler, lazy)
    /**
     * A handler supplied by the caller replaces defaultHandler for this coroutine only. Passing
     * null keeps the forwarding to the activity.
     */
    fun launch(handler: CoroutineExceptionHandler? = null, block: suspend CoroutineScope.() -> Unit) = uiScope.launch(handler ?: defaultHandler) { block() }
    /**
     * Unlike launch, no handler is passed here; the caller reads the result by awaiting the
     * returned Deferred.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T) = uiScope.async { block() }
    suspend fun <T> Call<T>.await() = await(errorHandler)
    suspend fun <T> Call<T>.awaitResponse() = awaitResponse(errorHandler)

    /**
     * Returns its argument, so a component can be created, registered and assigned in one
     * expression. The array is emptied in onDestroyView.
     */
    fun <T : BaseComponent> registerComponent(component: T): T {
        componentsArray.add(component)
        return component
    }

    fun AppError.toast() {
        dkActivity.toastError(message)
    }


    /**
     * Inflates the shared frame, empties its vContentFrame and places dialogLayout inside it. The
     * frame is stored in mView, which dialogTitle writes into.
     */
    fun inflateLayout(dialogLayout: View): View {
        val inflater = LayoutInflater.from(requireContext())
        mView = inflater.inflate(R.layout.dk_dilaog_fragment_layout, null, false)
        //vContentFrame linearlayout
        if (mView.findViewById<LinearLayout>(R.id.vContentFrame).childCount > 0) {
            mView.findViewById<LinearLayout>(R.id.vContentFrame).removeAllViews()
        }
        mView.findViewById<LinearLayout>(R.id.vContentFrame).addView(dialogLayout)
        return mView
    }


    fun dialogTitle(resourceId: Int) {
        dialogTitle(requireActivity().resources.getString(resourceId))
    }

    /**
     * Throws if neither inflateLayout nor setDialogContentView has set mView yet. The text colour
     * is set back to textPrimary on every call.
     */
    fun dialogTitle(titleText: String) {
        //vTitle textview
        mView.findViewById<TextView>(R.id.vTitle).text = titleText
        mView.findViewById<TextView>(R.id.vTitle).setTextColor(ContextCompat.getColor(requireContext(), R.color.textPrimary))
    }

    /**
     * Frames the content the same way as inflateLayout, but inflates layoutId itself and installs
     * the frame directly as the dialog's content view, replacing mView from any earlier call.
     */
    fun setDialogContentView(layoutId: Int, vDialog: Dialog) {
        val inflater = LayoutInflater.from(requireContext())
        mView = inflater.inflate(R.layout.dk_dilaog_fragment_layout, null, false)
        //vContentFrame linearlayout
        val view2 = LayoutInflater.from(requireContext()).inflate(layoutId, null, false)
        if (mView.findViewById<LinearLayout>(R.id.vContentFrame).childCount > 0) {
            mView.findViewById<LinearLayout>(R.id.vContentFrame).removeAllViews()
        }
        mView.findViewById<LinearLayout>(R.id.vContentFrame).addView(view2)
        vDialog.setContentView(mView)
    }

}
