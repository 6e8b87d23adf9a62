/*
 * Reads and writes StacksByCourseIdData. Its only field, stacks, is converted by
 * PageConnectionAdapter2 inside an unbuffered obj() wrapper.
 */
package app.adapter

import app.graphql.StacksByCourseIdData
import app.graphql.Stacks2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StacksMutationAdapter : Adapter<StacksByCourseIdData> {
  private val RESPONSE_NAMES =
    listOf(
      "stacks",
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StacksByCourseIdData {
    var stacks: Stacks2? = null

    // The loop keeps reading while selectName returns 0 and exits on any other result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> stacks = PageConnectionAdapter2.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without stacks throws NullPointerException here through !!.
    return StacksByCourseIdData(
      stacks = stacks!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StacksByCourseIdData,
  ) {
    writer.name("stacks")
    PageConnectionAdapter2.obj(false).toJson(writer, customScalarAdapters,
        value.stacks)
  }
}
