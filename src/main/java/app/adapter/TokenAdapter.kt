package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.StartOnboarding
import app.json.JsonReader
import app.json.JsonWriter
import app.util.ListUtils

object TokenAdapter : JsonAdapter<StartOnboarding> {
  /**
   * Order matters: the index selectName returns picks the when branch, so 0 is __typename and 1 is
   * token.
   */
  val RESPONSE_NAMES: List<String> = ListUtils.listOf("__typename", "token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartOnboarding {
    var __typename: String? = null
    var token: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> token = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Both fields are required; if either is absent, its !! throws NullPointerException.
    return StartOnboarding(
      __typename = __typename!!,
      token = token!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartOnboarding) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("token")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
