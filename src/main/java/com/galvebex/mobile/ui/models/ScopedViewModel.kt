package com.galvebex.mobile.ui.models

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.toAppError
import com.galvebex.mobile.ui.Resource
import com.galvebex.mobile.ui.ToastAction
import com.galvebex.mobile.ui.UiEvent
import io.realm.Realm
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * View model whose coroutines run on the main thread and are cancelled, with its Realm closed, when
 * the model is cleared. Subclasses inject themselves through the component.
 */
abstract class ScopedViewModel(component: AppComponent) : ViewModel(), CoroutineScope {
    @Inject lateinit var resources: Resources
    @Inject lateinit var sessionRepository: SessionRepository

    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    protected val realm: Realm = component.newRealmInstance()
    val session: AppSession
        get() = sessionRepository.session
    val defaultError: AppError
        get() = AppError.unknownError(resources)
    val _toastEvents = MutableLiveData<UiEvent<ToastAction>>()

    fun <T> MutableLiveData<T>.asImmutable(): LiveData<T> = this
    @JvmName("asImmutableOf") fun <T> asImmutable(data: MutableLiveData<T>): LiveData<T> = data

    /** Posts a failure of the coroutine as Resource.Error to this live data. */
    fun <T> MutableLiveData<Resource<T>>.newResourceHandler() =
        CoroutineExceptionHandler { _, e -> postValue(Resource.Error(e.toAppError(defaultError))) }

    fun networkErrorState(e: Throwable) = NetworkState.Error(e.toAppError(defaultError))

    /** Posts a failure of the coroutine as NetworkState.Error to state. */
    fun newNetworkHandler(state: MutableLiveData<NetworkState>) =
        CoroutineExceptionHandler { _, e -> state.postValue(networkErrorState(e)) }

    override fun onCleared() {
        job.cancel()
        realm.close()
    }
}
