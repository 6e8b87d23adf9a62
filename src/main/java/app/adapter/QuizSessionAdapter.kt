/*
 * Converts StartQuizSession to and from a JSON object holding __typename and quizSessionId, both
 * read and written as non-null strings. fromJson collects them in any order and leaves the loop
 * once selectName gives an index other than 0 or 1.
 */
package app.adapter

import app.graphql.StartQuizSession
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuizSessionAdapter : Adapter<StartQuizSession> {
    val RESPONSE_NAMES = listOf("__typename", "quizSessionId")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartQuizSession {
        var __typename: String? = null
        var quizSessionId: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quizSessionId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The JSON key __typename maps to the property typename here; if either key was missing,
        // its !! throws NullPointerException.
        return StartQuizSession(
            typename = __typename!!,
            quizSessionId = quizSessionId!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartQuizSession) {
        // Only keys and values are emitted; opening and closing the object is up to the caller.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("quizSessionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.quizSessionId)
    }
}
