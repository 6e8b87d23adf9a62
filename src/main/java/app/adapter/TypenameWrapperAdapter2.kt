/*
 * Maps Metadata, a __typename plus the sharpenSearchResultMetadata value, between JSON and Kotlin.
 * Reading takes __typename in a loop, rewinds to the object's start and hands the whole object to
 * ContentVectorAdapter. Writing puts __typename first and lets ContentVectorAdapter add its fields
 * after it in the same object.
 */
package app.adapter

import sharpen.ContentVectorAdapter
import app.graphql.Metadata
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWrapperAdapter2 : Adapter<Metadata> {
  val responseNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Metadata {
    var typename: String? = null
    loop@while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Rewind so the fragment adapter reads the same object from its start
    reader.rewind()

    // The rewind above puts the reader back at the object's first field here, so
    // ContentVectorAdapter sees every key of the object, __typename included.
    val searchResultMetadata = ContentVectorAdapter.fromJson(reader,
        customScalarAdapters)

    return Metadata(
      __typename = typename!!,
      sharpenSearchResultMetadata = searchResultMetadata
    )

  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Metadata) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ContentVectorAdapter.toJson(writer, customScalarAdapters, value.sharpenSearchResultMetadata)
  }
}
