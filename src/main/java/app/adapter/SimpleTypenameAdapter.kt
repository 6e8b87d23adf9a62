/*
 * Reads and writes a CompleteSolutionReviewSession that carries only its __typename string. The
 * loop stores __typename when selectName returns 0 and stops on any other result. If the key never
 * appeared, the !! in the constructor call throws.
 */
package app.adapter

import app.graphql.CompleteSolutionReviewSession
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SimpleTypenameAdapter : Adapter<CompleteSolutionReviewSession> {
  private val RESPONSE_FIELDS =
    listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CompleteSolutionReviewSession {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CompleteSolutionReviewSession(
      __typename = typename!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompleteSolutionReviewSession,
  ) {
    // toJson writes only the name and value. The enclosing braces come from whichever caller opens
    // the object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
