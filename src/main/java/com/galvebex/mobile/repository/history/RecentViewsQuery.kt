/*
 * Keyword filter matched against a product view's dkNumber, mfgNumber and description.
 */
package com.galvebex.mobile.repository.history

data class RecentViewsQuery(val keywords: String = "")
