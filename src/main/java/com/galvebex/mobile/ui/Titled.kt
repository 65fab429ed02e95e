/*
 * Contract for objects that build their display title from app resources.
 */
package com.galvebex.mobile.ui

import android.content.res.Resources

interface Titled {
    fun getTitle(resources: Resources): String
}
