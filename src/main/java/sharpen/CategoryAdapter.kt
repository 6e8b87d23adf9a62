package sharpen

import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

/**
 * Maps a SharpenContributor to and from JSON. Only id is required.
 */
internal object CategoryAdapter : Adapter<SharpenContributor> {
  /**
   * The positions in this list must match the numbered branches in fromJson.
   */
  val RESPONSE_KEYS = listOf<String>("id",
      "shortName",
      "longName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SharpenContributor {
    var id: String? = null
    var shortName: String? = null
    var longName: String? = null
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> shortName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> longName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id throws here. shortName and longName stay null when absent or null.
    return SharpenContributor(
      id = id!!,
      shortName = shortName,
      longName = longName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SharpenContributor,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("shortName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName)
    writer.name("longName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.longName)
  }
}
