/*
 * An Icepick bundler that stores an object as compressed JSON bytes in a Bundle and reads it back.
 * put serializes the object with the app's Gson and compresses it with Compressor. get
 * decompresses the bytes and parses them with the class from getObjClass, which each subclass
 * supplies.
 */
package com.galvebex.mobile.ui.bundlers

import android.os.Bundle
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.util.Compressor
import icepick.Bundler
import io.realm.RealmObject
import kotlin.math.roundToLong
import timber.log.Timber

abstract class GsonBundler<T> : Bundler<T> {

    companion object {
        private const val MAX_BUNDLE_BYTE_SIZE = 93750
    }

    override fun put(s: String, t: T?, bundle: Bundle) {
        putReturnSize(s, t, bundle)
    }

    private fun putReturnSize(s: String, t: T?, bundle: Bundle): Int {
        if (t == null) {
            return 0
        }

        // Managed RealmObjects are refused: an error is logged and tracked, and nothing is
        // written, so a later get returns null.
        if (t is RealmObject && t.isManaged) {
            val message =
                "ERROR: Cannot save managed RealmObjects, please use realm.copyFromRealm() to get an not managed copy."
            Timber.e(message)
            GalveBexApp.appComponent.tracker().trackError(this, message)
            return 0
        }

        val array: ByteArray = Compressor.compressString(appComponent().gson().toJson(t))
        bundle.putByteArray(s, array)

        // Oversized payloads are still stored. Only a warning is logged.
        if (array.size > MAX_BUNDLE_BYTE_SIZE) {
            val bytesToKb = (array.size * 0.008).roundToLong()
            Timber.w(t::class.java.simpleName + " has large transaction size of " + bytesToKb + " kb")
        }

        return array.size
    }

    override fun get(s: String?, bundle: Bundle): T? {
        // A missing or empty byte array yields null without parsing.
        return bundle.getByteArray(s)?.takeIf { it.isNotEmpty() }?.let {
            val json = Compressor.decompressString(it)
            appComponent().gson().fromJson(json, getObjClass())
        }
    }

    private fun appComponent(): AppComponent = GalveBexApp.appComponent

    abstract fun getObjClass(): Class<T>?

}
