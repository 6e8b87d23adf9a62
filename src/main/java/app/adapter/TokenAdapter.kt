/*
 * Converts an object holding __typename and a token string to StartOnboarding and back; both
 * fields are plain strings, and both must be present.
 */
package app.adapter

import app.graphql.StartOnboarding
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TokenAdapter : Adapter<StartOnboarding> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartOnboarding {
    var __typename: String? = null
    var token: String? = null
    // The two fields may arrive in either order, since each name is dispatched by its position in
    // RESPONSE_NAMES.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If either field is missing, the matching !! throws and no StartOnboarding is created.
    return StartOnboarding(
      __typename = __typename!!,
      token = token!!
    )
  }

  /**
   * Writes __typename before token, the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartOnboarding) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
