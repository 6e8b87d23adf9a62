package app.adapter

import app.graphql.Stacks
import app.graphql.StacksNode
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

object StacksNodeAdapter : Adapter<StacksNode> {
  val RESPONSE_NAMES = listOf("__typename", "id", "stacks")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StacksNode {
    var _typename: String? = null
    var id: String? = null
    var stacks: Stacks? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // No nullable wrapper is used here, and the !! below rejects an absent value, so stacks is
        // required.
        2 -> stacks = Adapters.obj(PagedEdgesAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. If any one is absent, its !! throws.
    return StacksNode(
      __typename = _typename!!,
      id = id!!,
      stacks = stacks!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StacksNode) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("stacks")
    Adapters.obj(PagedEdgesAdapter).toJson(writer, customScalarAdapters, value.stacks)
  }
}
