/*
 * Converts a TimeToComplete to and from JSON, carrying a typename and a seconds count that may be
 * null.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter


object DurationAdapter : Adapter<TimeToComplete> {
  val fieldNames = listOf(
    "__typename",
    "seconds",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeToComplete {
    var typename: String? = null
    var seconds: Int? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // NullableIntAdapter accepts a JSON null, and seconds also stays null if the field never
        // appears.
        1 -> seconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is forced with !!, so a response without it throws.
    return TimeToComplete(
      __typename = typename!!,
      seconds = seconds,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeToComplete) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("seconds")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}
