/*
 * Maps an object that holds just a __typename string to ResetExploreProgress and back.
 */
package app.adapter

import app.graphql.ResetExploreProgress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypeNameAdapter : Adapter<ResetExploreProgress> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetExploreProgress {
    var __typename: String? = null
    // Only __typename is recognised, and the loop stops once selectName yields no position in
    // RESPONSE_NAMES.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // ResetExploreProgress is built positionally from the single value, and a missing __typename
    // makes the !! throw.
    return ResetExploreProgress(__typename!!)
  }

  /**
   * Writes only the __typename pair, because the enclosing object is opened by the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetExploreProgress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
