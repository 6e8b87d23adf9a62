/*
 * Reads and writes a SolutionStep JSON object holding a date, an activity flag and three optional
 * counts. Keys are matched by their index in RESPONSE_KEYS, in any order. The date passes through
 * the custom scalar adapter registered for DateTimeType and is then cast to
 * kotlinx.datetime.Instant. toJson writes all six keys in list order.
 */
package sharpen

import app.graphql.types.DateTimeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProgressStatsAdapter : Adapter<SolutionStep> {
  val RESPONSE_KEYS = listOf<String>("__typename",
      "date",
      "hasActivity",
      "average",
      "numCorrectlyUnderstoodSteps",
      "numIncorrectlyUnderstoodSteps")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SolutionStep {
    var __typename: String? = null
    var date: Any? = null
    var hasActivity: Boolean? = null
    var average: Int? = null
    var numCorrectlyUnderstoodSteps: Int? = null
    var numIncorrectlyUnderstoodSteps: Int? = null
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The adapter's output is kept as Any here and is checked only by the cast when the
        // SolutionStep is built.
        1 -> date = customScalarAdapters.responseAdapterFor<Any>(DateTimeType.type).fromJson(reader,
            customScalarAdapters)
        2 -> hasActivity = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> average = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> numCorrectlyUnderstoodSteps = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> numIncorrectlyUnderstoodSteps = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename, date and hasActivity are required. A missing __typename or hasActivity throws at
    // !!. A missing date, or one the registered adapter did not return as an Instant, fails the
    // cast.
    return SolutionStep(
      __typename = __typename!!,
      date = date as kotlinx.datetime.Instant,
      hasActivity = hasActivity!!,
      average = average,
      numCorrectlyUnderstoodSteps = numCorrectlyUnderstoodSteps,
      numIncorrectlyUnderstoodSteps = numIncorrectlyUnderstoodSteps
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SolutionStep,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("date")
    // value.date goes back through the same DateTimeType adapter, so that adapter must accept an
    // Instant when writing.
    customScalarAdapters.responseAdapterFor<Any>(DateTimeType.type).toJson(writer, customScalarAdapters,
        value.date)
    writer.name("hasActivity")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActivity)
    writer.name("average")
    // Null counts are written as JSON null rather than omitted.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.average)
    writer.name("numCorrectlyUnderstoodSteps")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numCorrectlyUnderstoodSteps)
    writer.name("numIncorrectlyUnderstoodSteps")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numIncorrectlyUnderstoodSteps)
  }
}
