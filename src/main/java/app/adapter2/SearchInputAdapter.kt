/*
 * Serializes a ContentQuery into an object the caller opened, always writing contentId and writing
 * the two optional fields only when present. Reading it back throws, as the type is only sent.
 */
package app.adapter2

import app.graphql.types.ContentQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Writes the search input; the optional fields go out only when present.
 */
object SearchInputAdapter : Adapter<ContentQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentQuery) {
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    val contentType = value.contentType
    // Absent skips the key, but Present(null) still writes the key with a JSON null, because
    // nullable() sits inside present().
    if (contentType is Optional.Present) {
      writer.name("contentType")
      ExploreContentTypeOutputAdapter.nullable().present().toJson(writer, customScalarAdapters, contentType)
    }
    val recursiveDepth = value.recursiveDepth
    if (recursiveDepth is Optional.Present) {
      writer.name("recursiveDepth")
      // For example, Present(3) writes "recursiveDepth": 3, Present(null) writes "recursiveDepth":
      // null, and Absent writes nothing.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, recursiveDepth)
    }
  }
}
