/*
 * Converts a duration object holding __typename and an optional seconds count between JSON and
 * TimeToComplete2. Reading collects both keys in any order, then requires __typename through !!,
 * while seconds may be absent or null. Writing emits the same two names in order without opening
 * an object, which leaves that to the caller.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SharpenDurationAdapter : Adapter<TimeToComplete2> {
  val FIELD_NAMES = listOf("__typename", "seconds")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeToComplete2 {
    // members
    var typename: String? = null
    // NullableIntAdapter keeps a JSON null distinct from zero, so 0 reads as 0 and null reads as
    // null.
    var seconds: Int? = null


    with(reader) {
      // Stops at the first index not in 0..1.
      loop@ while (true) {
        when (selectName(FIELD_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

    }

    // return object
    return TimeToComplete2(typename!!, seconds)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TimeToComplete2
  ) {
    with(writer) {
      name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      name("seconds")
      // A null seconds is passed to NullableIntAdapter and written back as JSON null.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
  }

}
