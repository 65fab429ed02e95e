/*
 * Lets Gson turn OffsetDateTime fields from ThreeTenBP into JSON strings and back, using the ISO
 * offset format so the offset survives both ways.
 */
package com.galvebex.mobile.services

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.lang.reflect.Type

/**
 * Reads and writes OffsetDateTime as ISO-8601 text (2024-01-31T12:00:00Z).
 */
class OffsetDateTimeConverter : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {
    override fun serialize(src: OffsetDateTime, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(src))

    /**
     * Throws when the text has no offset; "2024-01-31T12:00:00" without Z or +hh:mm fails to
     * parse.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): OffsetDateTime =
        OffsetDateTime.parse(json.asString, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    companion object {
        // The OffsetDateTime class in the Type form that Gson's adapter registration takes.
        val type: Type = OffsetDateTime::class.java
    }
}
