/*
 * Reads and writes a StartSolutionReviewSession as a flat object of two strings, __typename and
 * solutionReviewSessionId, using StringAdapter for both.
 */
package app.adapter

import app.graphql.StartSolutionReviewSession
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SolutionReviewSessionAdapter : Adapter<StartSolutionReviewSession> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "solutionReviewSessionId")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartSolutionReviewSession {
    var __typename: String? = null
    var solutionReviewSessionId: String? = null
    while (true) {
      // Indexes follow RESPONSE_NAMES: 0 fills __typename and 1 fills solutionReviewSessionId. If
      // a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> solutionReviewSessionId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response missing either key throws here; for example, one with only __typename fails at
    // the !! for solutionReviewSessionId.
    return StartSolutionReviewSession(
      __typename = __typename!!,
      solutionReviewSessionId = solutionReviewSessionId!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartSolutionReviewSession
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("solutionReviewSessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.solutionReviewSessionId)
  }
}
