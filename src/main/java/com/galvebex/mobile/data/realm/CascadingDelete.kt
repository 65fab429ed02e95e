/*
 * Lets the Realm delete helpers hand removal to the object's own deleteCascading.
 */
package com.galvebex.mobile.data.realm

interface CascadingDelete {
    fun deleteCascading()
}
