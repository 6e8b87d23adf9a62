/*
 * Converts a StacksNode, whose stacks field is a SectionStacksConnection imported here under the
 * alias Stacks and parsed by PagedEdgesAdapter. fromJson loops over matched names until selectName
 * signals the object's end, then requires all three fields. toJson writes __typename, id and
 * stacks in that order.
 */
package app.adapter

import app.graphql.SectionStacksConnection as Stacks
import app.graphql.StacksNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StacksNodeAdapter : Adapter<StacksNode> {
  val RESPONSE_NAMES = listOf("__typename", "id", "stacks")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StacksNode {
    var _typename: String? = null
    var id: String? = null
    var stacks: Stacks? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nested stacks object goes to PagedEdgesAdapter through obj(), which handles the
        // object's begin and end around that adapter's fields.
        2 -> stacks = PagedEdgesAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StacksNode(
      __typename = _typename!!,
      id = id!!,
      stacks = stacks!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StacksNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("stacks")
    PagedEdgesAdapter.obj().toJson(writer, customScalarAdapters, value.stacks)
  }
}
