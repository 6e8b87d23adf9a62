package app.adapter

import app.graphql.Section
import app.graphql.SectionData
import v6.Adapter
import v6.CustomScalarAdapters
import v6.obj
import z6.JsonReader
import z6.JsonWriter

/**
 * Wraps the "section" field, which TitleWithStacksAdapter decodes.
 */
object SectionResponseAdapter : Adapter<SectionData> {
  val RESPONSE_NAMES = listOf("section")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionData {
    var section: Section? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) here must match the flag used in toJson.
        0 -> section = TitleWithStacksAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when "section" never arrived.
    return SectionData(
      section = section!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SectionData) {
    writer.name("section")
    TitleWithStacksAdapter.obj(false).toJson(writer, customScalarAdapters, value.section)

  }
}
