/*
 * Handles the object found under "completeQuizSession", which carries only "__typename". fromJson
 * reads that one string and toJson writes it back. CompleteQuizSessionAdapter uses it through
 * obj(false).
 */
package app.adapter

import app.graphql.CompleteQuizSession
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuizSessionResultAdapter : Adapter<CompleteQuizSession> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteQuizSession {
    var typename: String? = null

    // Any selectName result other than 0 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException if "__typename" never appeared in the object.
    return CompleteQuizSession(
      __typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompleteQuizSession) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

  }
}
