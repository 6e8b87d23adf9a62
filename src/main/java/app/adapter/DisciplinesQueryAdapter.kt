/*
 * Reads and writes the top-level data of a disciplines query. Its one field is passed to
 * PageConnectionAdapter as an unbuffered object, and the result is wrapped in DisciplinesData.
 */
package app.adapter

import app.graphql.DisciplinesData
import app.graphql.Disciplines
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DisciplinesQueryAdapter : Adapter<DisciplinesData> {
    val RESPONSE_NAMES = listOf("disciplines")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.graphql.DisciplinesData {
        var disciplines: Disciplines? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object straight from the stream without buffering
                // it, so the nested adapter cannot rewind.
                0 -> disciplines = PageConnectionAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent disciplines key leaves the local null, and the !! throws.
        return DisciplinesData(
                disciplines = disciplines!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql.DisciplinesData) {
        writer.name("disciplines")
        PageConnectionAdapter.obj(false).toJson(writer, customScalarAdapters, value.disciplines)
    }
}
