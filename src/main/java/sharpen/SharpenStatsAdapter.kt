/*
 * Reads and writes WeeklyDiffs, a record of twelve integer counters. readStats matches each JSON
 * key to its index in statFieldNames, collects the values into nullable locals, then builds
 * WeeklyDiffs once the loop ends. writeStats writes the same twelve keys in the same order from
 * string literals, so renaming a field means changing the list, the read branch and the write call
 * together. No counter is optional.
 */
package sharpen

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class SharpenStatsAdapter : Adapter<WeeklyDiffs> {

  companion object {
    /**
     * Reads fields in whatever order they arrive, because each branch is chosen by the key's index
     * rather than its position in the stream.
     */
    @JvmStatic
    fun readStats(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): WeeklyDiffs {
      // Each local stays null until its key is seen, which lets the constructor call detect
      // missing fields.
      var daysStudiedThisWeek: Int? = null
      var daysStudiedDiffFromLastWeek: Int? = null
      var numberOfCompletedActivitiesThisWeek: Int? = null
      var numberOfCompletedActivitiesToday: Int? = null
      var overviewVideoMinutesWatchedThisWeek: Int? = null
      var overviewVideoMinutesWatchedDiffFromLastWeek: Int? = null
      var percentageCorrectAnswersThisWeek: Int? = null
      var percentageCorrectAnswersDiffFromLastWeek: Int? = null
      var percentageFlashcardsRememberedThisWeek: Int? = null
      var percentageFlashcardsRememberedDiffFromLastWeek: Int? = null
      var percentageSolutionStepsUnderstoodThisWeek: Int? = null
      var percentageSolutionStepsUnderstoodDiffFromLastWeek: Int? = null
      // Each pass reads one key; an index of 0 to 11 fills the matching local, and any other
      // result breaks the loop. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(statFieldNames)) {
          // For example, "percentageCorrectAnswersThisWeek" sits at index 6 in statFieldNames, so
          // it lands in branch 6, and an int read there is stored unchanged.
          0 -> daysStudiedThisWeek = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> daysStudiedDiffFromLastWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          2 -> numberOfCompletedActivitiesThisWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          3 -> numberOfCompletedActivitiesToday = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          4 -> overviewVideoMinutesWatchedThisWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          5 -> overviewVideoMinutesWatchedDiffFromLastWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          6 -> percentageCorrectAnswersThisWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          7 -> percentageCorrectAnswersDiffFromLastWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          8 -> percentageFlashcardsRememberedThisWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          9 -> percentageFlashcardsRememberedDiffFromLastWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          10 -> percentageSolutionStepsUnderstoodThisWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          // Index 11 is the last entry of statFieldNames, so all twelve names have a branch.
          11 -> percentageSolutionStepsUnderstoodDiffFromLastWeek = IntAdapter.fromJson(
            reader,
            customScalarAdapters,
          )
          else -> break
        }
      }
      // The arguments are positional and all of type Int, so they must follow the WeeklyDiffs
      // parameter order; a swap would still compile and silently mix values. Any counter absent
      // from the JSON throws a NullPointerException at its !!, and no WeeklyDiffs is built.
      return WeeklyDiffs(
        daysStudiedThisWeek!!,
        daysStudiedDiffFromLastWeek!!,
        numberOfCompletedActivitiesThisWeek!!,
        numberOfCompletedActivitiesToday!!,
        overviewVideoMinutesWatchedThisWeek!!,
        overviewVideoMinutesWatchedDiffFromLastWeek!!,
        percentageCorrectAnswersThisWeek!!,
        percentageCorrectAnswersDiffFromLastWeek!!,
        percentageFlashcardsRememberedThisWeek!!,
        percentageFlashcardsRememberedDiffFromLastWeek!!,
        percentageSolutionStepsUnderstoodThisWeek!!,
        percentageSolutionStepsUnderstoodDiffFromLastWeek!!,
      )
    }

    /**
     * Writes the twelve pairs with no beginObject or endObject, so it must run inside an object
     * the caller has opened.
     */
    @JvmStatic
    fun writeStats(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WeeklyDiffs,
    ) {
      writer.name("daysStudiedThisWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.daysStudiedThisWeek)
      writer.name("daysStudiedDiffFromLastWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.daysStudiedDiffFromLastWeek)
      writer.name("numberOfCompletedActivitiesThisWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfCompletedActivitiesThisWeek)
      writer.name("numberOfCompletedActivitiesToday")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfCompletedActivitiesToday)
      writer.name("overviewVideoMinutesWatchedThisWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.overviewVideoMinutesWatchedThisWeek)
      writer.name("overviewVideoMinutesWatchedDiffFromLastWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.overviewVideoMinutesWatchedDiffFromLastWeek)
      writer.name("percentageCorrectAnswersThisWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentageCorrectAnswersThisWeek)
      writer.name("percentageCorrectAnswersDiffFromLastWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentageCorrectAnswersDiffFromLastWeek)
      writer.name("percentageFlashcardsRememberedThisWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentageFlashcardsRememberedThisWeek)
      writer.name("percentageFlashcardsRememberedDiffFromLastWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentageFlashcardsRememberedDiffFromLastWeek)
      writer.name("percentageSolutionStepsUnderstoodThisWeek")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentageSolutionStepsUnderstoodThisWeek)
      writer.name("percentageSolutionStepsUnderstoodDiffFromLastWeek")
      IntAdapter.toJson(
        writer, customScalarAdapters, value.percentageSolutionStepsUnderstoodDiffFromLastWeek,
      )
    }

    /**
     * Order defines the indices used by readStats, running from 0 for daysStudiedThisWeek to 11
     * for percentageSolutionStepsUnderstoodDiffFromLastWeek.
     */
    @JvmField
    val statFieldNames: List<String> = listOf(
      *arrayOf(
        "daysStudiedThisWeek",
        "daysStudiedDiffFromLastWeek",
        "numberOfCompletedActivitiesThisWeek",
        "numberOfCompletedActivitiesToday",
        "overviewVideoMinutesWatchedThisWeek",
        "overviewVideoMinutesWatchedDiffFromLastWeek",
        "percentageCorrectAnswersThisWeek",
        "percentageCorrectAnswersDiffFromLastWeek",
        "percentageFlashcardsRememberedThisWeek",
        "percentageFlashcardsRememberedDiffFromLastWeek",
        "percentageSolutionStepsUnderstoodThisWeek",
        "percentageSolutionStepsUnderstoodDiffFromLastWeek",
      )
    )
  }
}
