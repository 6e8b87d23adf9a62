/*
 * Reads and writes the payload of the quiz-completion result. fromJson looks only for
 * "completeQuizSession" and hands its object to QuizSessionResultAdapter, opened unbuffered by
 * obj(false). toJson emits the same key and delegates to the same adapter, so both directions
 * share one nested adapter.
 */
package app.adapter

import app.graphql.CompleteQuizSession
import app.graphql.CompleteQuizSessionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CompleteQuizSessionAdapter : Adapter<CompleteQuizSessionData> {
  val RESPONSE_NAMES = listOf("completeQuizSession")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteQuizSessionData {
    var completeQuizSession: CompleteQuizSession? = null

    // The loop stops at the first selectName result other than 0, which includes reaching the end
    // of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> completeQuizSession = QuizSessionResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without "completeQuizSession" this fails with NullPointerException instead of returning
    // partial data.
    return CompleteQuizSessionData(
      completeQuizSession = completeQuizSession!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteQuizSessionData) {
    writer.name("completeQuizSession")
    QuizSessionResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.completeQuizSession)

  }
}
