/*
 * Turns the contact form state into a Feedback request, validates it and sends it through the
 * support service. The UI fills selectedTopic, userInput and imageAttachment, then calls
 * sendFeedback, which runs as a coroutine in the model's scope. Validation failures go out through
 * events and stop before any network call. Request progress is posted to networkState, and
 * uncaught failures reach the exception handler, which turns them into a NetworkState.Error.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.MutableLiveData
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.EmailAttachment
import com.galvebex.mobile.data.domain.Feedback
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.data.realm.domain.user.AppSession
import com.galvebex.mobile.ktx.encodeToBase64
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.await
import com.galvebex.mobile.services.awaitResponse
import com.galvebex.mobile.services.support.SupportService
import com.galvebex.mobile.services.user.UserService
import com.galvebex.mobile.ui.UiEvent
import com.galvebex.mobile.ui.setUiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ContactViewModel(component: AppComponent) : ScopedViewModel(component) {

    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var supportService: SupportService
    @Inject lateinit var userService: UserService

    /**
     * An AppException with HTTP code 413 keeps its error code but gets the localized too-large
     * text. Other AppExceptions keep their own message, and any other exception becomes the
     * generic unknown error.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        val error = if (exception is AppException) {
            if (exception.httpCode == 413) {
                AppError(
                    exception.error.code,
                    resources.getString(R.string.ErrorFeedbackTooLarge)
                )
            } else {
                AppError(exception.error.code, exception.message)
            }
        } else {
            AppError.Codes.unknownError(resources)
        }
        networkState.postValue(NetworkState.Error(error))
    }

    val allTopics: List<Topic> = getAllTopics(resources)
    /**
     * The topic with no category, which is the first entry from getAllTopics. It falls back to
     * index 0 if no such topic exists.
     */
    private val emptyTopic = allTopics.find { it.category == null } ?: allTopics[0]

    var selectedTopic: Topic = emptyTopic
    /**
     * Raw form text; sendFeedback trims each field before building the request.
     */
    var userInput = UserInputFields("", "", "", "", "")
    val imageAttachment = MutableLiveData<ImageAttachment>()

    val events = MutableLiveData<UiEvent<ContactAction>>()
    val networkState = MutableLiveData<NetworkState>()

    init {
        // Inject services
        component.inject(this)
    }

    fun sendFeedback(session: AppSession): Job = launch(handler) {
        // Only registered sessions look up the user. An AppException there is logged and treated
        // as no user, so username becomes an empty string; other exceptions go to the handler.
        val user = if (session.isRegistered()) {
            withContext(Dispatchers.IO) {
                try {
                    userService.getUser().await(errorHandler)
                } catch (e: AppException) {
                    Timber.w(e, "Error trying to get user's username")
                    null
                }
            }
        } else null

        // The Choose topic has a null category, so its EnumValue carries null; a missing
        // customerId becomes 0.
        val feedback = Feedback(
            type = EnumValue(selectedTopic.category?.apiValue),
            attachments = imageAttachment.value?.let {
                mutableListOf(
                    EmailAttachment(
                        filename = it.title,
                        content = it.image.encodeToBase64()
                    )
                )
            } ?: mutableListOf(),
            name = userInput.name.trim(),
            username = user?.username ?: "",
            email = userInput.email.trim(),
            company = userInput.company.trim(),
            phone = userInput.phone.trim(),
            message = userInput.message.trim(),
            customerNumber = session.customerId?.toInt() ?: 0
        )

        // takeIf maps an empty error list to null, so FormErrors is emitted only when checks fail,
        // and the early return skips both the Loading state and the request.
        val errors = feedback.checkForErrors()
            .takeIf { it.isNotEmpty() }
            ?.let { ContactAction.FormErrors(it) }
        if (errors != null) {
            events.setUiEvent(errors)
            return@launch
        }

        networkState.postValue(NetworkState.Loading)
        val response = withContext(Dispatchers.IO) {
            supportService.sendFeedback(feedback).awaitResponse(errorHandler)
        }
        // Success is posted whenever awaitResponse returns, whatever the status; SentFeedback is
        // emitted only for a successful response.
        networkState.postValue(NetworkState.Success)
        if (response.isSuccessful) {
            val message = resources.getString(R.string.FeedbackSubmitted)
            events.setUiEvent(ContactAction.SentFeedback(message))
        }
    }
}
