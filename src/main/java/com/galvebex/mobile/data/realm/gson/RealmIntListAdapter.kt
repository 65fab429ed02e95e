/*
 * Gson adapter that writes a Realm list of RealmInt wrappers as a plain JSON number array and
 * reads it back. type() supplies the generic Type to register the adapter under.
 */
package com.galvebex.mobile.data.realm.gson

import com.galvebex.mobile.data.realm.domain.RealmInt
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import io.realm.RealmList

import java.lang.reflect.Type

class RealmIntListAdapter : TypeAdapter<RealmList<RealmInt>>() {
    override fun write(out: JsonWriter, value: RealmList<RealmInt>) {
        out.beginArray()
        value.forEach { out.value(it.value) }
        out.endArray()
    }

    override fun read(`in`: JsonReader): RealmList<RealmInt> {
        val list = RealmList<RealmInt>()
        `in`.beginArray()
        while (`in`.hasNext()) {
            // A JSON null or non-integer element makes nextInt throw, which aborts the whole read.
            list.add(RealmInt(`in`.nextInt()))
        }
        `in`.endArray()
        return list
    }

    companion object {
        /**
         * The anonymous TypeToken subclass keeps the full generic type, which a plain class
         * literal would erase.
         */
        fun type(): Type = object : TypeToken<RealmList<RealmInt?>?>() {}.type
    }
}
