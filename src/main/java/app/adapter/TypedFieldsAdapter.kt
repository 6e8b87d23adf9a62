package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.SectionNode
import sharpen.StackDetailsAdapter

/**
 * Reads "__typename" itself and leaves the remaining fields to StackDetailsAdapter, which fills
 * sharpenSection.
 */
object TypedFieldsAdapter : JsonAdapter<SectionNode.Concept.TypedFields> {
  private val RESPONSE_NAMES =
    listOf(
      "__typename",
    )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): SectionNode.Concept.TypedFields {
    var typename: String? = null

    while (true) {
      // selectName returns an index into RESPONSE_NAMES, so the branch numbers follow that list's
      // order. Any other name ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Keep this between the loop and the fragment read, which continues from wherever this leaves
    // the reader.
    reader.skipValue()
    val sharpenSection = StackDetailsAdapter.read(reader, customScalarAdapters)
    return SectionNode.Concept.TypedFields(
      typename = typename!!,
      sharpenSection = sharpenSection,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SectionNode.Concept.TypedFields,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    StackDetailsAdapter.FIELDS
    StackDetailsAdapter.write(writer, customScalarAdapters, value.sharpenSection)
  }
}
