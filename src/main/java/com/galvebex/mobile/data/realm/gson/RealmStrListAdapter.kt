/*
 * Gson adapter that writes a Realm list of RealmStr wrappers as a plain JSON string array and
 * reads it back. type() supplies the generic Type to register it under.
 */
package com.galvebex.mobile.data.realm.gson

import com.galvebex.mobile.data.realm.domain.RealmStr
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import io.realm.RealmList

import java.lang.reflect.Type

class RealmStrListAdapter : TypeAdapter<RealmList<RealmStr>>() {
    override fun write(out: JsonWriter, value: RealmList<RealmStr>) {
        out.beginArray()
        value.forEach { out.value(it.value) }
        out.endArray()
    }

    override fun read(`in`: JsonReader): RealmList<RealmStr> {
        val list = RealmList<RealmStr>()
        `in`.beginArray()
        while (`in`.hasNext()) {
            // nextString also accepts JSON numbers and returns their text, but it throws on null,
            // booleans or nested values.
            list.add(RealmStr(`in`.nextString()))
        }
        `in`.endArray()
        return list
    }

    companion object {
        /**
         * Gson matches a registered adapter by its exact generic Type, so this token must match
         * the declared field type.
         */
        fun type(): Type = object : TypeToken<RealmList<RealmStr?>?>() {}.type
    }
}
