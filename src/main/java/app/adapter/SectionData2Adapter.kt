package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.Section
import app.graphql.SectionData2
import json.JsonReader
import json.JsonWriter

/**
 * Wraps the single section field, parsed by StacksNodeAdapter.
 */
internal object SectionData2Adapter : JsonAdapter<SectionData2> {
  val RESPONSE_NAMES: List<String> = listOf("section")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionData2 {
    var section: Section? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> section = Adapters.optional(StacksNodeAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing or null section throws NullPointerException.
    return SectionData2(section = section!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SectionData2
  ) {
    writer.name("section")
    Adapters.optional(StacksNodeAdapter, false).toJson(writer, customScalarAdapters, value.section)
  }
}
