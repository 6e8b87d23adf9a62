/*
 * Reads and writes a ViewerProgress4, a flat object holding a __typename string and a hasCompleted
 * flag, with no nested adapters involved.
 */
package app.adapter

import app.graphql.ViewerProgress4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CompletionStatusAdapter : Adapter<ViewerProgress4> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "hasCompleted")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ViewerProgress4 {
    var __typename: String? = null
    var hasCompleted: Boolean? = null
    while (true) {
      // For {"hasCompleted":true,"__typename":"Progress"}, selectName returns 1, then 0, and
      // finally -1, so both fields get set whatever their order in the JSON.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // hasCompleted goes through BooleanAdapter, not StringAdapter like __typename; b writes it with BooleanAdapter as
        // well.
        1 -> hasCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing key makes its !! throw, but a present false is kept, since only null fails.
    return ViewerProgress4(
      __typename = __typename!!,
      hasCompleted = hasCompleted!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ViewerProgress4
  ) {
    // toJson emits only the name–value pairs; the object braces come from whatever obj wrapper
    // calls this adapter.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("hasCompleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCompleted)
  }
}
