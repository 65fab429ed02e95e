/*
 * Keeps arbitrary objects by tag in a fragment with retainInstance set, so they outlive recreation
 * of the host activity. Objects go in with putObject, come back with getObject and are taken out
 * with removeObject. An unknown tag gives null.
 */
package com.galvebex.mobile.ui.fragment

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Adapter
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import timber.log.Timber

class SaveStateFragment : Fragment() {
    private val objectMap = ArrayMap<CharSequence, Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("SaveStateFragment#onCreate()")
        // Keeps this instance, and with it objectMap, across activity recreation.
        retainInstance = true
    }

    fun putObject(obj: Any?, tag: CharSequence) {

        // A null object is ignored, so an earlier entry under the same tag stays.
        if (obj == null) {
            return
        }

        // Retained objects outlive the activity, so anything holding a context is rejected
        if (obj is Context
            || obj is View
            || obj is Adapter
            || obj is Drawable) {
            val message = "Can not save class " + obj.javaClass.toString() + ", saving this class can cause a memory leak"
            throw IllegalArgumentException(message)
        }

        // Storing under an existing tag replaces the previous object.
        objectMap[tag] = obj
    }



    fun getObject(tag: CharSequence): Any? {
        return objectMap.get(tag)
    }

    fun removeObject(tag: CharSequence): Any? {
        return objectMap.remove(tag)
    }

}
