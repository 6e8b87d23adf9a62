package app.adapter

import app.data.json.Adapters
import app.data.json.CustomScalarAdapters
import app.data.json.JsonAdapter
import app.data.json.JsonReader
import app.data.json.JsonWriter
import app.graphql.Stacks
import app.graphql.Stacks2

/**
 * Wraps the single required "stacks" field. Any other key ends the read loop.
 */
object StacksMutationAdapter : JsonAdapter<Stacks> {
  private val RESPONSE_NAMES =
    listOf(
      "stacks",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stacks {
    var stacks: Stacks2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> stacks = Adapters.adapterOf(PageConnectionAdapter2, false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException when "stacks" never appeared.
    return Stacks(
      stacks = stacks!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Stacks,
  ) {
    // Writes only the name and value. Beginning and ending the enclosing object is left to the
    // caller.
    writer.name("stacks")
    Adapters.adapterOf(PageConnectionAdapter2, false).toJson(writer, customScalarAdapters,
        value.stacks)
  }
}
