/*
 * Converts viewer progress made of a __typename and an optional lastOpenedAt timestamp. The
 * timestamp is handled by the custom scalar adapter registered in customScalarAdapters for
 * DateTimeType.size.descriptor(), and its values are kotlinx.datetime Instant under the alias
 * Timestamp2.
 */
package app.adapter

import app.graphql.ViewerProgress
import app.graphql.types.DateTimeType
import kotlinx.datetime.Instant as Timestamp2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal object ViewerProgressAdapter : Adapter<ViewerProgress> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "lastOpenedAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerProgress {
    var __typename: String? = null
    var lastOpenedAt: Timestamp2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() passes a JSON null through as null. The scalar adapter is looked up on every
        // read, and the result is cast to Timestamp2?, so a registered adapter that yields another
        // type would throw at the cast.
        1 -> lastOpenedAt = customScalarAdapters.responseAdapterFor<Timestamp2>(DateTimeType.size.descriptor()).nullable().fromJson(reader, customScalarAdapters) as Timestamp2?
        else -> break@loop
      }
    }
    // lastOpenedAt has no !!, so an absent or null value builds a ViewerProgress with lastOpenedAt
    // set to null; the JSON key __typename lands in typename.
    return ViewerProgress(typename = __typename!!, lastOpenedAt = lastOpenedAt)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ViewerProgress
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("lastOpenedAt")
    // Writing looks up the same scalar adapter typed as Any, and nullable() writes a JSON null
    // when lastOpenedAt is null.
    customScalarAdapters.responseAdapterFor<Any>(DateTimeType.size.descriptor()).nullable().toJson(writer, customScalarAdapters, value.lastOpenedAt)
  }
}
