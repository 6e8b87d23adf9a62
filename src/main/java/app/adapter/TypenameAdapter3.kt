/*
 * Reads and writes a ResetAllProgress that holds nothing but its __typename, so fromJson passes
 * over every other key in the object.
 */
package app.adapter

import app.graphql.ResetAllProgress
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter3 : Adapter<ResetAllProgress> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetAllProgress {
    var _typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A payload without __typename cannot build ResetAllProgress and fails here with
    // NullPointerException.
    return ResetAllProgress(
      __typename = _typename!!
    )
  }

  /**
   * Only the one name is written, so the enclosing object must already be open.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetAllProgress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
