/*
 * Results that feedback submission emits to the UI: a sent message, a failure message, or
 * validation errors.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.FeedbackError

sealed class ContactAction {
    class SentFeedback(val message: String) : ContactAction()
    class SendFeedbackFailed(val message: String) : ContactAction()
    class FormErrors(val errors: List<FeedbackError>) : ContactAction()
}
