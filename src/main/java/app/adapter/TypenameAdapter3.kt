package app.adapter

import app.graphql.ResetAllProgress
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

/**
 * ResetAllProgress holds only __typename, so this is the single field read and written.
 */
object TypenameAdapter3 : Adapter<ResetAllProgress> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetAllProgress {
    var _typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws when the response had no __typename.
    return ResetAllProgress(
      __typename = _typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetAllProgress) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
