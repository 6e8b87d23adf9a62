/*
 * Serializes a CompleteSolutionReviewSessionInput into an object the caller opened, writing the
 * URN, session id and platform on every call and the rating only when supplied. As with the other
 * input adapters here, fromJson throws.
 */
package app.adapter2

import app.graphql.types.CompleteSolutionReviewSessionInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

/**
 * Writes a CompleteSolutionReviewSessionInput variable: the card's URN, the review session's id,
 * the rating only when present, then the platform's raw value.
 */
public object SolutionReviewInputAdapter : Adapter<CompleteSolutionReviewSessionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteSolutionReviewSessionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteSolutionReviewSessionInput) {
    writer.name("cardUrn")
    // The URN is encoded by the adapter registered for the URN scalar in customScalarAdapters, not
    // by StringAdapter.
    customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.cardUrn)
    writer.name("solutionReviewSessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.solutionReviewSessionId)
    val rating = value.rating
    if (rating is Optional.Present) {
      writer.name("rating")
      // IntAdapter is not nullable, so a rating is either a number or missing, never an explicit
      // JSON null; Absent leaves the key out.
      IntAdapter.present().toJson(writer, customScalarAdapters, rating)
    }
    writer.name("platform")
    writer.value(value.platform.rawValue)
  }
}
