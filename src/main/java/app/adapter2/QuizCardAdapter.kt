/*
 * Serializes a CompleteQuizSessionInput as three keys written into an object the caller opened,
 * with all three written on every call and none optional. fromJson throws because this type is
 * only ever sent, never read.
 */
package app.adapter2

import app.graphql.types.CompleteQuizSessionInput
import app.graphql.types.UrnType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes a CompleteQuizSessionInput variable: the card's URN, the quiz session's id, then the platform's raw value. */
public object QuizCardAdapter : Adapter<CompleteQuizSessionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteQuizSessionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteQuizSessionInput) {
    writer.name("cardUrn")
    // The URN goes through whatever adapter customScalarAdapters holds for the URN scalar type, so
    // its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<String>(UrnType.type).toJson(writer, customScalarAdapters, value.cardUrn)
    writer.name("quizSessionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.quizSessionId)
    writer.name("platform")
    writer.value(value.platform.rawValue)
  }
}
