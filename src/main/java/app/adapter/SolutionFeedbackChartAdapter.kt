/*
 * Converts a Progress2 to and from an object holding __typename and a nested solutionFeedbackChart
 * object, which PagedItemsAdapter reads and writes.
 */
package app.adapter

import app.graphql.Progress2
import app.graphql.SolutionFeedbackChart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object SolutionFeedbackChartAdapter : Adapter<Progress2> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "solutionFeedbackChart")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Progress2 {
    var __typename: String? = null
    var solutionFeedbackChart: SolutionFeedbackChart? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) opens and closes the nested object around PagedItemsAdapter's field loop,
        // reading straight from the stream without buffering.
        1 -> solutionFeedbackChart =
            PagedItemsAdapter.obj(false).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required; a missing solutionFeedbackChart makes its !! throw.
    return Progress2(
      __typename = __typename!!,
      solutionFeedbackChart = solutionFeedbackChart!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Progress2
  ) {
    // toJson writes the keys in RESPONSE_NAMES order, but fromJson does not depend on that order
    // because it matches keys by name.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("solutionFeedbackChart")
    PagedItemsAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.solutionFeedbackChart)
  }
}
