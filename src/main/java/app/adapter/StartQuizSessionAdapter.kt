package app.adapter

import app.api.Adapters
import app.api.CustomScalarAdapters
import app.api.JsonAdapter
import app.graphql.StartQuizSession
import app.graphql.StartQuizSessionData
import app.json.JsonReader
import app.json.JsonWriter
import app.util.Lists

/**
 * Root data holding startQuizSession; the session object is parsed by QuizSessionAdapter.
 */
object StartQuizSessionAdapter : JsonAdapter<StartQuizSessionData> {
  val RESPONSE_NAMES: List<String> = Lists.listOf("startQuizSession")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartQuizSessionData {
    var startQuizSession: StartQuizSession? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> startQuizSession = Adapters.adapterFor(QuizSessionAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // startQuizSession is required; if it is absent, the !! throws NullPointerException.
    return StartQuizSessionData(
      startQuizSession = startQuizSession!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartQuizSessionData) {
    writer.name("startQuizSession")
    Adapters.adapterFor(QuizSessionAdapter, false).toJson(writer, customScalarAdapters, value.startQuizSession)
  }
}
