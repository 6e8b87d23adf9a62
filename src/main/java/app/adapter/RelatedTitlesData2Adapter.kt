/*
 * Converts an object with __typename, id and a list of related titles. Each list element is a
 * RelatedTitle3, imported here under the name ProfileData, and all three fields are required on
 * read.
 */
package app.adapter

import app.graphql.RelatedTitle3 as ProfileData
import app.graphql.RelatedTitlesData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

internal object RelatedTitlesData2Adapter : Adapter<RelatedTitlesData2> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "relatedTitles")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedTitlesData2 {
    var __typename: String? = null
    var id: String? = null
    var relatedTitles: List<ProfileData>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // list() reads a JSON array and applies the element adapter to each entry. obj(true) first
        // buffers each element object in memory before ProfileDataAdapter sees it, which lets that
        // adapter rewind within its element. An empty array yields an empty list, which passes the
        // !! check.
        2 -> relatedTitles = ProfileDataAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return RelatedTitlesData2(__typename = __typename!!, id = id!!, relatedTitles = relatedTitles!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RelatedTitlesData2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("relatedTitles")
    // The same obj(true).list() chain is used for writing, so the element format matches what
    // fromJson reads.
    ProfileDataAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.relatedTitles)
  }
}
