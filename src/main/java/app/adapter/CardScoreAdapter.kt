/*
 * Maps a JSON object with __typename, id, data, metadata and score onto a ScoredStackNode and
 * back. The two strings and the score use the library's scalar adapters. data and metadata go to
 * ContentNodeAdapter2 and TypenamedDetailsAdapter, each under obj(true), which buffers the nested
 * object so those adapters can rewind through it. toJson writes the five keys in RESPONSE_NAMES
 * order.
 */
package app.adapter

import app.graphql.ScoredStackNode
import app.graphql.SearchMetadata
import app.graphql.SharpenStackData2 as StackData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CardScoreAdapter : Adapter<ScoredStackNode> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "data", "metadata", "score")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoredStackNode {
    var score: Double? = null
    var __typename: String? = null
    var id: String? = null
    var data: StackData2? = null
    var metadata: SearchMetadata? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The buffered wrapper reads the whole data object into memory before ContentNodeAdapter2
        // walks it, instead of reading it straight from the stream.
        2 -> data = ContentNodeAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        3 -> metadata = TypenamedDetailsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        // score is read from a JSON number into a Double, for example 0.87.
        4 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All five fields are required: any key missing from the object leaves its variable null, and
    // the matching !! throws.
    return ScoredStackNode(
      __typename = __typename!!,
      id = id!!,
      data = data!!,
      metadata = metadata!!,
      score = score!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScoredStackNode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("data")
    ContentNodeAdapter2.obj(true).toJson(writer,
        customScalarAdapters, value.data)
    writer.name("metadata")
    TypenamedDetailsAdapter.obj(true).toJson(writer,
        customScalarAdapters, value.metadata)
    writer.name("score")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
