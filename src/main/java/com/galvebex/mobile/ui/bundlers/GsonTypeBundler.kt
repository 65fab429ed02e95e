/*
 * A variant of GsonBundler for generic types. get parses with the Type from getObjType, such as a
 * TypeToken for a list. put is inherited unchanged, and getObjClass returns null.
 */
package com.galvebex.mobile.ui.bundlers

import android.os.Bundle
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.util.Compressor
import java.lang.reflect.Type

abstract class GsonTypeBundler<T> : GsonBundler<T>() {

    override fun get(s: String?, bundle: Bundle): T? {
        return bundle.getByteArray(s)?.takeIf { it.isNotEmpty() }?.let {
            val json = Compressor.decompressString(it)
            GalveBexApp.appComponent.gson().fromJson(json, getObjType())
        }
    }

    override fun getObjClass(): Class<T>? = null

    abstract fun getObjType(): Type

}
