package com.galvebex.mobile.data.storage

import android.content.Context
import android.content.Loader
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Adapter

import androidx.collection.SimpleArrayMap

class HashLoader(context: Context) : Loader<SimpleArrayMap<String, Any>>(context) {

    private var mData: SimpleArrayMap<String, Any>? = null

    override fun onStartLoading() {
        val initialLoad = mData
        if (initialLoad != null) {
            deliverResult(initialLoad)
        } else {
            // The first start delivers an empty map so later put calls have somewhere to store
            // values.
            deliverResult(SimpleArrayMap())
        }
    }

    override fun deliverResult(data: SimpleArrayMap<String, Any>?) {
        mData = data
        super.deliverResult(data)
    }

    override fun onReset() {
        // Empties the map but keeps it, so later puts still work.
        mData?.clear()
    }

    /**
     * @param obj An instance you want to save on configuration changes
     * @param tag Any tag that will be used later in [get]
     */
    fun put(obj: Any, tag: String?) {
        // These types hold references that would leak if kept across configuration changes.
        when (obj) {
            is Context, is View, is Adapter, is Drawable ->
                throw IllegalArgumentException(
                        "Can not save class ${obj::class.java}, saving this class can cause memory leaks"
                )
        }
        // Until a map is delivered, puts are silently dropped and get returns null.
        mData?.put(tag, obj)
    }

    /**
     * @param tag The desired tag
     * @return Any object related to the tag or `null`
     */
    operator fun get(tag: String?): Any? {
        return mData?.get(tag)
    }

    /**
     * @param tag The object related tag you want to remove
     * @return removed object or null
     */
    fun remove(tag: String?): Any? {
        mData?.let {
            return it.remove(tag)
        }

        return null
    }
}
