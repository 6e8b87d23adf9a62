/*
 * Reads and writes one connection edge: __typename and cursor as strings, and node through
 * TypenameFragmentAdapter inside obj(true), which buffers the nested object before decoding it.
 * Input fields may arrive in any order. toJson always writes __typename, cursor and node in that
 * order and leaves the enclosing braces to its caller.
 */
package app.adapter

import app.graphql.StackCardEdge
import app.graphql.SubjectNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter8 : Adapter<StackCardEdge> {
  val RESPONSE_NAMES = listOf("__typename", "cursor", "node")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackCardEdge {
    var __typename: String? = null
    var cursor: String? = null
    var node: SubjectNode? = null
    // Each pass fills the field whose RESPONSE_NAMES index selectName returns, and any other
    // result ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> node = TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A field missing from the input stays null, so its !! throws.
    return StackCardEdge(
      __typename = __typename!!,
      cursor = cursor!!,
      node = node!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StackCardEdge) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    TypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
  }
}
