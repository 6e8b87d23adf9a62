/*
 * Converts between a JSON object and a Flashcard in both directions. fromJson picks up six known
 * fields in whatever order they arrive and then builds the Flashcard. toJson writes the same six
 * names back in a fixed order. The date field goes through the DateTime adapter registered in
 * customScalarAdapters, and the other fields use Apollo's built-in scalar adapters.
 */
package sharpen

import kotlinx.datetime.Instant as o_2
import app.graphql.types.DateTimeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ActivityAdapter : Adapter<Flashcard> {
  /**
   * Order matters here: selectName returns a position in this list, so the when branches below
   * rely on 0 meaning __typename and 5 meaning numIncorrectRecalls.
   */
  val fieldNames = listOf(
    "__typename",
    "date",
    "hasActivity",
    "average",
    "numCorrectRecalls",
    "numIncorrectRecalls",
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Flashcard {
    var typename: String? = null
    var date: o_2? = null
    var hasActivity: Boolean? = null
    var average: Int? = null
    var numCorrectRecalls: Int? = null
    var numIncorrectRecalls: Int? = null
    // Loops until selectName returns an index with no branch, such as at the end of the object;
    // fields may arrive in any order and each match fills its own slot.
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          // Requires customScalarAdapters to hold an adapter for DateTimeType that yields an
          // Instant.
          date = customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.type)
            .fromJson(reader, customScalarAdapters)
        }
        2 -> hasActivity = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> average = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> numCorrectRecalls = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> numIncorrectRecalls = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // __typename, date and hasActivity are required, so if any never appeared, !! throws a
    // NullPointerException; the three counts stay null when absent or JSON null.
    return Flashcard(
      __typename = typename!!,
      date = date!!,
      hasActivity = hasActivity!!,
      average = average,
      numCorrectRecalls = numCorrectRecalls,
      numIncorrectRecalls = numIncorrectRecalls,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Flashcard) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("date")
    customScalarAdapters.responseAdapterFor<o_2>(DateTimeType.type)
      .toJson(writer, customScalarAdapters, value.date)
    writer.name("hasActivity")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActivity)
    writer.name("average")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.average)
    writer.name("numCorrectRecalls")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numCorrectRecalls)
    writer.name("numIncorrectRecalls")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numIncorrectRecalls)
  }
}
