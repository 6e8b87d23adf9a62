package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.ProfileData
import app.graphql.RelatedTitlesData2
import json.JsonReader
import json.JsonWriter

/**
 * __typename, id and relatedTitles are all required when reading.
 */
internal object RelatedTitlesData2Adapter : JsonAdapter<RelatedTitlesData2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "relatedTitles")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedTitlesData2 {
    var __typename: String? = null
    var id: String? = null
    var relatedTitles: ArrayList<ProfileData?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself must be present, but each element may be null, giving
        // ArrayList<ProfileData?>.
        2 -> relatedTitles = Adapters.list(Adapters.optional(ProfileDataAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The checks run left to right, so a missing __typename is reported before id or
    // relatedTitles.
    return RelatedTitlesData2(__typename = __typename!!, id = id!!, relatedTitles = relatedTitles!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelatedTitlesData2
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("relatedTitles")
    Adapters.list(Adapters.optional(ProfileDataAdapter, true)).toJson(writer, customScalarAdapters, value.relatedTitles)
  }
}
