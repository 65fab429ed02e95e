/*
 * Collects the fields of a user feedback form, along with the app version and device details read
 * from android.os.Build when the object is created. checkForErrors validates the form. It checks
 * the selected type against the Category API values and requires non-blank name, email, phone and
 * message. It returns one FeedbackError for each check that fails.
 */
package com.galvebex.mobile.data.domain

import android.os.Build

import com.galvebex.mobile.data.realm.domain.EnumValue

class Feedback(
        var type: EnumValue? = null,
        var attachments: MutableList<EmailAttachment> = mutableListOf(),
        var name: String = "",
        var username: String = "",
        var email: String = "",
        var company: String = "",
        var phone: String = "",
        var message: String = "",
        var customerNumber: Int = 0
) {
    private val appVersion = "4.34.0"
    private val deviceOs = "Android"
    private val deviceOsVersion: String = Build.VERSION.RELEASE
    private val deviceManufacturer: String = Build.MANUFACTURER
    private val deviceModel: String = Build.MODEL
    private val deviceProduct: String = Build.PRODUCT
    private val deviceSpecificInformation: String = "${Build.BRAND}, ${Build.DEVICE} BUILD: 1901250076"

    /**
     * Runs every check rather than stopping at the first failure, so an empty list means the form
     * passes; username, company and customerNumber are never checked.
     */
    fun checkForErrors(): List<FeedbackError> {
        val errors = mutableListOf<FeedbackError>()
        // A null type or null key matches no apiValue, so it yields TypeInvalid.
        val hasInvalidType = Category.values().none { it.apiValue == type?.key }
        if (hasInvalidType) {
            errors.add(FeedbackError.TypeInvalid)
        }

        if (name.isBlank()) {
            errors.add(FeedbackError.NameRequired)
        }

        if (email.isBlank()) {
            errors.add(FeedbackError.EmailRequired)
        }

        if (phone.isBlank()) {
            errors.add(FeedbackError.PhoneRequired)
        }

        if (message.isBlank()) {
            errors.add(FeedbackError.MessageRequired)
        }

        return errors.toList()
    }

    enum class Category(val apiValue: String) {
        SearchHelp("SearchHelp"),
        OrderingHelp("OrderingHelp"),
        ReportBug("ReportBug"),
        FeatureRequest("FeatureRequest"),
        CheckOrderStatus("CheckOrderStatus"),
        ChangeSubmittedOrder("ChangeSubmittedOrder"),
        ReturnProduct("ReturnProduct"),
        Other("Other")
    }
}
