/*
 * Maps a node's JSON object with __typename, id and viewerProgress to Node3 and back. fromJson
 * collects the three fields in whatever order they arrive and passes viewerProgress to
 * CompletionStatusAdapter as a streamed nested object. All three fields are required, and toJson
 * emits them in RESPONSE_NAMES order.
 */
package app.adapter

import app.graphql.Node3
import app.graphql.ViewerProgress4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CourseProgressAdapter2 : Adapter<Node3> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "viewerProgress")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Node3 {
    var __typename: String? = null
    var id: String? = null
    var viewerProgress: ViewerProgress4? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) reads the nested object straight from the stream without buffering it.
        2 -> viewerProgress = CompletionStatusAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The JSON key __typename fills Node3's typename property, and a missing field makes the
    // matching !! throw.
    return Node3(
      typename = __typename!!,
      id = id!!,
      viewerProgress = viewerProgress!!
    )
  }

  /**
   * The key is written as __typename even though the property is typename, so the output has the
   * shape fromJson reads.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Node3) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("viewerProgress")
    CompletionStatusAdapter.obj(false).toJson(writer, customScalarAdapters, value.viewerProgress)
  }
}
