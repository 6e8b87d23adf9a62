/*
 * Converts between a JSON response object and a Question that holds a typename, a date, an
 * activity flag and three optional counts. fromJson walks the object's keys with selectName
 * against RESPONSE_NAMES and sends each matched index to the adapter for that field. It stops at
 * the first index outside 0 to 5. toJson writes the same six fields in the same order.
 */
package sharpen

import app.graphql.types.DateTimeType
import kotlinx.datetime.Instant as Timestamp2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DailyStatsAdapter : Adapter<Question> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Question {
    var typename: String? = null
    var date: Timestamp2? = null
    var hasActivity: Boolean? = null
    var average: Int? = null
    var numCorrectAnswers: Int? = null
    var numIncorrectAnswers: Int? = null

    while (true) {
      // selectName gives the key's position in RESPONSE_NAMES, so these branch numbers must follow
      // that list's order; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The date is decoded by whatever adapter customScalarAdapters has registered for the
        // DateTime custom scalar, yielding a kotlinx Instant.
        1 -> date = customScalarAdapters.responseAdapterFor<Timestamp2>(DateTimeType.descriptor).fromJson(reader, customScalarAdapters)
        2 -> hasActivity = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> average = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> numCorrectAnswers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> numIncorrectAnswers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing __typename, date or hasActivity throws NullPointerException on !!; the three
    // counts may stay null.
    return Question(
      __typename = typename!!,
      date = date!!,
      hasActivity = hasActivity!!,
      average = average,
      numCorrectAnswers = numCorrectAnswers,
      numIncorrectAnswers = numIncorrectAnswers
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Question) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("date")
    customScalarAdapters.responseAdapterFor<Timestamp2>(DateTimeType.descriptor).toJson(writer, customScalarAdapters, value.date)

    writer.name("hasActivity")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActivity)

    writer.name("average")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.average)

    writer.name("numCorrectAnswers")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numCorrectAnswers)

    writer.name("numIncorrectAnswers")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numIncorrectAnswers)
  }

  /**
   * Position in this list defines the branch numbers in fromJson, so reordering it breaks the
   * mapping.
   */
  val RESPONSE_NAMES = listOf("__typename", "date", "hasActivity", "average", "numCorrectAnswers", "numIncorrectAnswers")
}
