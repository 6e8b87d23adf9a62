/*
 * Apollo adapter that converts between Apollo's streaming JSON reader and writer and an org.json
 * JSONObject. Reading walks the token stream recursively into nested Maps, Lists and primitives,
 * then wraps the top-level map in a JSONObject. Writing walks the object's keys, recursing into
 * nested objects, turning array elements into plain values for writeAnyValue, and writing JSON
 * null for null entries.
 */
package com.landeto.redi.data.user

import com.apollographql.apollo3.api.json.writeAny as writeAnyValue

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter

import org.json.JSONArray
import org.json.JSONObject

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonReader.Token as JsonToken
import com.apollographql.apollo3.api.json.JsonWriter

object GraphQLJsonObjectAdapter : JsonAdapter<JSONObject> {
    /**
     * Consumes exactly one complete value from the reader, recursing for each element of arrays
     * and objects.
     */
    fun JsonReader.readAny(): Any? {
        return when (val token = peek()) {
            JsonToken.BEGIN_ARRAY -> {
                val list = mutableListOf<Any?>()
                beginArray()
                while (hasNext()) {
                    list.add(readAny())
                }
                endArray()
                list
            }

            JsonToken.BEGIN_OBJECT -> {
                val map = mutableMapOf<String, Any?>()
                beginObject()
                while (hasNext()) {
                    map[nextName()] = readAny()
                }
                endObject()
                map
            }

            JsonToken.STRING -> nextString()
            // Falls back to the raw number when it fits none of Int, Long or Double
            JsonToken.NUMBER -> nextNumber().let { number ->
                number.value.run {
                    // Picks the narrowest type: "42" gives Int 42, "3000000000" gives Long, "1.5"
                    // gives Double.
                    this.toIntOrNull() ?: this.toLongOrNull() ?: this.toDoubleOrNull() ?: number
                }
            }
            // LONG tokens are narrowed the same way, so a small long comes back as Int.
            JsonToken.LONG -> nextNumber().let { number ->
                number.value.run {
                    this.toIntOrNull() ?: this.toLongOrNull() ?: this.toDoubleOrNull() ?: number
                }
            }
            JsonToken.BOOLEAN -> nextBoolean()
            JsonToken.NULL -> {
                nextNull()
                null
            }
            else -> throw IllegalStateException("unknown token $token")
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONObject {
        // If the top-level JSON value is not an object, for example an array or a string, this
        // cast throws.
        return JSONObject(reader.readAny() as Map<*, *>)
    }

    // Turns nested JSONObject and JSONArray values into the Map and List that writeAnyValue takes,
    // and JSONObject.NULL into null.
    private fun Any?.toPlainValue(): Any? = when (this) {
        is JSONObject -> keys().asSequence().associateWith { get(it).toPlainValue() }
        is JSONArray -> (0..<length()).map { get(it).toPlainValue() }
        JSONObject.NULL -> null
        else -> this
    }

    fun JsonWriter.writeJsonObject(customScalarAdapters: CustomScalarAdapters, value: JSONObject) {
        beginObject()
        value.keys().forEach { key ->
            name(key)
            val item = value.get(key)
            (item as? JSONObject)?.let {
                writeJsonObject(customScalarAdapters, it)
                // Acts as a continue, so a nested object is not also written by the code below.
                return@forEach
            }
            (item as? JSONArray)?.let {
                beginArray()
                (0..<it.length()).forEach { i ->
                    writeAnyValue(it.get(i).toPlainValue())
                }
                endArray()
                return@forEach
            }
            // A null item, or JSONObject.NULL, is written as JSON null.
            if (item == null || item == JSONObject.NULL) {
                nullValue()
            } else {
                // Strings, numbers and booleans go straight to writeAnyValue.
                writeAnyValue(item)
            }
        }
        endObject()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JSONObject
    ) {
        writer.writeJsonObject(customScalarAdapters, value)
    }
}
