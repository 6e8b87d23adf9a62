/*
 * Wraps the startSolutionReviewSession result field of a data object, passing the nested object to
 * SolutionReviewSessionAdapter under obj(false) in both directions.
 */
package app.adapter

import app.graphql.StartSolutionReviewSession
import app.graphql.StartSolutionReviewSessionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object StartSolutionReviewSessionAdapter : Adapter<StartSolutionReviewSessionData> {
  public val RESPONSE_NAMES: List<String> = listOf("startSolutionReviewSession")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartSolutionReviewSessionData {
    var startSolutionReviewSession: StartSolutionReviewSession? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) opens the nested object before SolutionReviewSessionAdapter's field loop and
        // closes it afterward, so that adapter sees only the inner keys.
        0 -> startSolutionReviewSession =
            SolutionReviewSessionAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // startSolutionReviewSession!! throws when the key is missing from the data object.
    return StartSolutionReviewSessionData(
      startSolutionReviewSession = startSolutionReviewSession!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StartSolutionReviewSessionData
  ) {
    writer.name("startSolutionReviewSession")
    SolutionReviewSessionAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.startSolutionReviewSession)
  }
}
