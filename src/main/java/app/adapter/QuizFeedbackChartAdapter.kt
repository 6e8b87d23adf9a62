/*
 * Maps an object of __typename and quizFeedbackChart to and from JSON, with the chart handled by
 * NodeListConnectionAdapter through an unbuffered obj(false) wrapper. The JSON name "__typename"
 * is held in the property typename. Both fields are required when reading.
 */
package app.adapter

import app.graphql.Progress
import app.graphql.QuizFeedbackChart
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object QuizFeedbackChartAdapter : Adapter<Progress> {
  /**
   * Index 0 is "__typename" and index 1 is "quizFeedbackChart", matching the when branches below.
   */
  val RESPONSE_NAMES = listOf("__typename", "quizFeedbackChart")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Progress {
    var __typename: kotlin.String? = null
    var quizFeedbackChart: QuizFeedbackChart? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> quizFeedbackChart = NodeListConnectionAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> {
          break
        }
      }
    }

    // A missing field leaves its variable null, so the matching !! throws.
    return Progress(
      typename = __typename!!,
      quizFeedbackChart = quizFeedbackChart!!
    )
  }

  /**
   * Writes "__typename" from the typename property, then the chart; the object braces come from
   * the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Progress) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("quizFeedbackChart")
    NodeListConnectionAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.quizFeedbackChart)
  }
}
