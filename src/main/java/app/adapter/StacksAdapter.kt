/*
 * Reads and writes the top-level stacks field as StacksData2, leaving the whole connection object
 * to EdgeListConnectionAdapter. Any other key in the object is skipped while reading, and toJson
 * emits only this one key.
 */
package app.adapter

import app.graphql.EdgeListConnection
import app.graphql.StacksData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StacksAdapter : Adapter<StacksData2> {
  public val RESPONSE_NAMES: List<String> = listOf("stacks")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StacksData2 {
    var stacks: EdgeListConnection? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> stacks =
            EdgeListConnectionAdapter.obj(false).fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // If the response has no stacks key, the loop ends with stacks still null and !! throws a
    // NullPointerException.
    return StacksData2(
      stacks = stacks!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StacksData2
  ) {
    writer.name("stacks")
    EdgeListConnectionAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.stacks)
  }
}
