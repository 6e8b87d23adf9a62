package sharpen

import app.graphql.types.DateTimeType
import v6.Adapter
import v6.Adapters
import v6.CustomScalarAdapters
import z6.JsonReader
import z6.JsonWriter

/**
 * Maps a SolutionStep to and from JSON. __typename, date and hasActivity are required, and the
 * numbers may be null.
 */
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
    // Held as Any because its shape depends on whatever adapter is registered for DateTimeType.
    var date: Any? = null
    var hasActivity: Boolean? = null
    var average: Int? = null
    var numCorrectlyUnderstoodSteps: Int? = null
    var numIncorrectlyUnderstoodSteps: Int? = null
    while (true) {
      when(reader.selectName(RESPONSE_KEYS)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> date = customScalarAdapters.responseAdapterFor<Any>(DateTimeType.type).fromJson(reader,
            customScalarAdapters)
        2 -> hasActivity = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // average and both step counts accept JSON null and stay null when absent.
        3 -> average = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> numCorrectlyUnderstoodSteps = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> numIncorrectlyUnderstoodSteps = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename, date or hasActivity throws at its !!.
    return SolutionStep(
      __typename = __typename!!,
      date = date!!,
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("date")
    // Writing through the same registered adapter keeps the output in the format fromJson expects.
    customScalarAdapters.responseAdapterFor<Any>(DateTimeType.type).toJson(writer, customScalarAdapters,
        value.date)
    writer.name("hasActivity")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasActivity)
    writer.name("average")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.average)
    writer.name("numCorrectlyUnderstoodSteps")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.numCorrectlyUnderstoodSteps)
    writer.name("numIncorrectlyUnderstoodSteps")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.numIncorrectlyUnderstoodSteps)
  }
}
