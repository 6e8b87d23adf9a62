package app.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.Result
import app.graphql.UpcomingAward
import app.graphql.ViewerAwards
import json.JsonReader
import json.JsonWriter

/**
 * Reads ViewerAwards with a required __typename and id and two required lists.
 */
internal object ViewerAwardsAdapter : JsonAdapter<ViewerAwards> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "awards", "upcomingAwards")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerAwards {
    var __typename: String? = null
    var id: String? = null
    var awards: ArrayList<Result?>? = null
    var upcomingAwards: ArrayList<UpcomingAward?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // Each award is parsed by ResultAdapter. Elements may be null, but the list may not.
        2 -> awards = Adapters.list(Adapters.optional(ResultAdapter, true)).fromJson(reader, customScalarAdapters)
        // UpcomingAwardAdapter rewinds within each element to read its AwardAdapter fragment.
        3 -> upcomingAwards = Adapters.list(Adapters.optional(UpcomingAwardAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Checked left to right. The first missing field throws NullPointerException.
    return ViewerAwards(__typename = __typename!!, id = id!!, awards = awards!!, upcomingAwards = upcomingAwards!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ViewerAwards
  ) {
    writer.name("__typename")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("awards")
    Adapters.list(Adapters.optional(ResultAdapter, true)).toJson(writer, customScalarAdapters, value.awards)
    writer.name("upcomingAwards")
    // Write order matches RESPONSE_NAMES.
    Adapters.list(Adapters.optional(UpcomingAwardAdapter, true)).toJson(writer, customScalarAdapters, value.upcomingAwards)
  }
}
