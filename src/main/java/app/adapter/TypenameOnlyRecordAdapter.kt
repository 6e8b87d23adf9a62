/*
 * Reads and writes an object whose only field is __typename, held as CompleteOnboarding.
 */
package app.adapter

import app.graphql.CompleteOnboarding
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameOnlyRecordAdapter : Adapter<CompleteOnboarding> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompleteOnboarding {
    var typename: kotlin.String? = null
    while (true) {
      // selectName gives 0 for "__typename"; any other result, as when no names remain, stops the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws when __typename was absent, so an empty object is rejected.
    return CompleteOnboarding(
      __typename = typename!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CompleteOnboarding) {
    // Just the one field is written; opening and closing the object is up to the caller.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }
}
