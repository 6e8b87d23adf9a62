/*
 * Reads and writes the fields of a Progress4 object: a __typename string and an
 * activeRecallFeedbackChart object, which PagedNodesAdapter2 handles in both directions. fromJson
 * collects the keys in any order and then builds the value. toJson writes them back in the fixed
 * order of RESPONSE_NAMES.
 */
package app.adapter

import app.graphql.ActiveRecallFeedbackChart
import app.graphql.Progress4
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ActiveRecallFeedbackChartAdapter : Adapter<Progress4> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "activeRecallFeedbackChart")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Progress4 {
    var typename: String? = null
    var activeRecallFeedbackChart: ActiveRecallFeedbackChart? = null

    // selectName yields the index of the next listed key and skips unlisted keys. It returns -1 at
    // the end of the object, which breaks the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> activeRecallFeedbackChart =
            PagedNodesAdapter2.obj(false).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // A missing key leaves its variable null, so !! throws a NullPointerException.
    return Progress4(
      __typename = typename!!,
      activeRecallFeedbackChart = activeRecallFeedbackChart!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Progress4
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("activeRecallFeedbackChart")
    PagedNodesAdapter2.obj(false).toJson(writer, customScalarAdapters,
        value.activeRecallFeedbackChart)
  }
}
