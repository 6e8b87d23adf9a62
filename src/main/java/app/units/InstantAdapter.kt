/*
 * Apollo GraphQL adapter for Instant scalars. It reads a JSON string, passes it through
 * normalizeTimeOffset and parses it. It writes the Instant's toString() form.
 */
package app.units

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.datetime.Instant

object InstantAdapter : Adapter<Instant> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Instant {
        // The !! turns a null string from the reader into a NullPointerException.
        val json = reader.nextString()!!
        val normalized = normalizeTimeOffset(json)
        // Instant.parse throws when the normalized text is not a valid instant.
        return Instant.parse(normalized)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Instant) {
        writer.value(value.toString())
    }
}
