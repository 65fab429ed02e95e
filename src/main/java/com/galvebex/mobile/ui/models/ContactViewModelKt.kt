/*
 * Builds the fixed list of contact topics for the form, pairing each feedback category with its
 * localized label.
 */
@file:JvmName("ContactViewModelKt")

package com.galvebex.mobile.ui.models

import android.content.res.Resources
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Feedback

/**
 * The first entry has no category and the Choose label. ContactViewModel takes it as the default
 * topic, so an untouched form sends a null category. The remaining entries keep the order written
 * here.
 */
internal fun getAllTopics(resources: Resources) = listOf(
    Topic(null, resources.getString(R.string.Choose)),
    Topic(Feedback.Category.OrderingHelp, resources.getString(R.string.GetHelpOrdering)),
    Topic(Feedback.Category.SearchHelp, resources.getString(R.string.GetHelpFindingAPart)),
    Topic(Feedback.Category.ReportBug, resources.getString(R.string.ReportABug)),
    Topic(Feedback.Category.FeatureRequest, resources.getString(R.string.RequestAFeature)),
    Topic(Feedback.Category.CheckOrderStatus, resources.getString(R.string.CheckOrderStatus)),
    Topic(Feedback.Category.ChangeSubmittedOrder, resources.getString(R.string.ChangeSubmittedOrder)),
    Topic(Feedback.Category.ReturnProduct, resources.getString(R.string.ReturnAProduct)),
    Topic(Feedback.Category.Other, resources.getString(R.string.DoSomethingElse))
)
