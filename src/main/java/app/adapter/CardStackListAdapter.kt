/*
 * Converts an object with __typename and a stacks array to and from Recommendations2, decoding
 * each array element as a Stack3 object.
 */
package app.adapter

import app.graphql.Recommendations2
import app.graphql.Stack3
import app.adapter.ScoredItemAdapter as CardScoreAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object CardStackListAdapter : Adapter<Recommendations2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "stacks")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Recommendations2 {
    var __typename: String? = null
    var stacks: List<Stack3>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // CardScoreAdapter here is the import alias for ScoredItemAdapter, not the
        // CardScoreAdapter object of this package. list() walks the JSON array and obj(false)
        // opens each element, so [] gives an empty list.
        1 -> stacks =
            CardScoreAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // stacks!! throws only when the key is missing; an empty array still passes.
    return Recommendations2(
      __typename = __typename!!,
      stacks = stacks!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Recommendations2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("stacks")
    CardScoreAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.stacks)
  }
}
