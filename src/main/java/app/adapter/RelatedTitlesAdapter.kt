/*
 * Maps an object that carries __typename, id and a relatedTitles list to RelatedTitlesData and
 * back. list() applies TypenameDetailAdapter, wrapped in a buffering obj(true), to each element,
 * so an empty JSON array gives an empty list. Both directions use the field names in
 * RESPONSE_NAMES order.
 */
package app.adapter

import app.graphql.RelatedTitlesData
import app.graphql.RelatedTitle2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object RelatedTitlesAdapter : Adapter<RelatedTitlesData> {
  val RESPONSE_NAMES = listOf("__typename", "id", "relatedTitles")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedTitlesData {
    var __typename: String? = null
    var id: String? = null
    var relatedTitles: List<RelatedTitle2>? = null
    // Fields may arrive in any order. A repeated name keeps the last value read, and the loop
    // stops when selectName no longer returns a listed index.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> relatedTitles = TypenameDetailAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If any of the three fields is absent from the input, its !! throws instead of building a
    // partial object.
    return RelatedTitlesData(
      __typename = __typename!!,
      id = id!!,
      relatedTitles = relatedTitles!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedTitlesData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("relatedTitles")
    TypenameDetailAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.relatedTitles)
  }
}
