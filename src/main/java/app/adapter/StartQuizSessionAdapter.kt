/*
 * Handles the result object of the startQuizSession operation, a single required field whose
 * nested object QuizSessionAdapter reads and writes.
 */
package app.adapter

import app.graphql.StartQuizSession
import app.graphql.StartQuizSessionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object StartQuizSessionAdapter : Adapter<StartQuizSessionData> {
  val RESPONSE_NAMES: List<String> = listOf("startQuizSession")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartQuizSessionData {
    var startQuizSession: StartQuizSession? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both directions wrap QuizSessionAdapter in obj(false), so the nested object is streamed
        // rather than buffered.
        0 -> startQuizSession = QuizSessionAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without startQuizSession makes this !! throw.
    return StartQuizSessionData(
      startQuizSession = startQuizSession!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartQuizSessionData) {
    writer.name("startQuizSession")
    QuizSessionAdapter.obj(false).toJson(writer, customScalarAdapters, value.startQuizSession)
  }
}
