/*
 * Reads and writes SectionData, whose only key "section" holds an object delegated to
 * TitleWithStacksAdapter through obj(false).
 */
package app.adapter

import app.graphql.Section
import app.graphql.SectionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SectionResponseAdapter : Adapter<SectionData> {
  val RESPONSE_NAMES = listOf("section")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionData {
    var section: Section? = null

    // Index 0 is "section"; any other result from selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> section = TitleWithStacksAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing "section" throws NullPointerException here.
    return SectionData(
      section = section!!
    )
  }

  /**
   * Writes only the key and its object; the enclosing object is opened by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionData) {
    writer.name("section")
    TitleWithStacksAdapter.obj(false).toJson(writer, customScalarAdapters, value.section)

  }
}
