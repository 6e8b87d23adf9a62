/*
 * Reads and writes a Stack3: an item with __typename, id, a data payload, a metadata object and a
 * numeric score. The two nested objects go through TypedPayloadAdapter and TypenameWrapperAdapter2
 * with buffered readers. All five fields are required when reading.
 */
package app.adapter

import app.graphql.Metadata
import app.graphql.SharpenStackData
import app.graphql.Stack3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object ScoredItemAdapter : Adapter<Stack3> {
  /**
   * Indices 0 to 4 follow this list. For example, a "score" key returns 4 and is read as a Double.
   */
  private val RESPONSE_FIELDS =
    listOf("__typename", "id", "data", "metadata", "score")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Stack3 {
    var typename: String? = null
    var id: String? = null
    var data: SharpenStackData? = null
    var metadata: Metadata? = null
    var score: Double? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Both nested objects use obj(true), so their adapters receive a buffered reader they can
        // rewind within the object.
        2 -> data = TypedPayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> metadata = TypenameWrapperAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        // DoubleAdapter reads the JSON number as a Double, so an integer score such as 3 becomes
        // 3.0.
        4 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Stack3 takes typename rather than __typename, which matches value.typename in toJson.
    return Stack3(
      typename = typename!!,
      id = id!!,
      data = data!!,
      metadata = metadata!!,
      score = score!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Stack3,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("data")
    TypedPayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.data)
    writer.name("metadata")
    TypenameWrapperAdapter2.obj(true).toJson(writer, customScalarAdapters, value.metadata)
    writer.name("score")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
