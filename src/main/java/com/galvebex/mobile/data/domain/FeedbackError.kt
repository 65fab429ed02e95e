/*
 * Validation failures returned by Feedback.checkForErrors, one singleton for each failed check.
 */
package com.galvebex.mobile.data.domain

sealed class FeedbackError {
    object TypeInvalid : FeedbackError()
    object NameRequired : FeedbackError()
    object EmailRequired : FeedbackError()
    object PhoneRequired : FeedbackError()
    object MessageRequired : FeedbackError()
}
