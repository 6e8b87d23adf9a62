package sharpen

import sn.a0_2
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

/**
 * Reads and writes WeeklyDiffs as twelve named integer stats, and all twelve are required.
 */
abstract class SharpenStatsAdapter : a_2<WeeklyDiffs> {

  companion object {
    @JvmStatic
    fun readStats(
      reader: f_2,
      customScalarAdapters: y_2,
    ): WeeklyDiffs {
      // Each stat starts as null so the !! checks below can tell which ones never appeared. A stat
      // read twice keeps its last value.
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
      while (true) {
        // Branch numbers are positions in statFieldNames, so reordering that list without
        // renumbering these branches would store values in the wrong fields. Any other result ends
        // the loop.
        when (reader.F0(statFieldNames)) {
          0 -> daysStudiedThisWeek = d_2.b.a(reader, customScalarAdapters)
          1 -> daysStudiedDiffFromLastWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          2 -> numberOfCompletedActivitiesThisWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          3 -> numberOfCompletedActivitiesToday = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          4 -> overviewVideoMinutesWatchedThisWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          5 -> overviewVideoMinutesWatchedDiffFromLastWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          6 -> percentageCorrectAnswersThisWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          7 -> percentageCorrectAnswersDiffFromLastWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          8 -> percentageFlashcardsRememberedThisWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          9 -> percentageFlashcardsRememberedDiffFromLastWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          10 -> percentageSolutionStepsUnderstoodThisWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          11 -> percentageSolutionStepsUnderstoodDiffFromLastWeek = d_2.b.a(
            reader,
            customScalarAdapters,
          )
          else -> break
        }
      }
      // A stat that never appeared throws NullPointerException here, so a payload missing even one
      // of the twelve fails as a whole instead of defaulting to zero.
      return WeeklyDiffs(
        daysStudiedThisWeek = daysStudiedThisWeek!!,
        daysStudiedDiffFromLastWeek = daysStudiedDiffFromLastWeek!!,
        numberOfCompletedActivitiesThisWeek = numberOfCompletedActivitiesThisWeek!!,
        numberOfCompletedActivitiesToday = numberOfCompletedActivitiesToday!!,
        overviewVideoMinutesWatchedThisWeek = overviewVideoMinutesWatchedThisWeek!!,
        overviewVideoMinutesWatchedDiffFromLastWeek = overviewVideoMinutesWatchedDiffFromLastWeek!!,
        percentageCorrectAnswersThisWeek = percentageCorrectAnswersThisWeek!!,
        percentageCorrectAnswersDiffFromLastWeek = percentageCorrectAnswersDiffFromLastWeek!!,
        percentageFlashcardsRememberedThisWeek = percentageFlashcardsRememberedThisWeek!!,
        percentageFlashcardsRememberedDiffFromLastWeek = percentageFlashcardsRememberedDiffFromLastWeek!!,
        percentageSolutionStepsUnderstoodThisWeek = percentageSolutionStepsUnderstoodThisWeek!!,
        percentageSolutionStepsUnderstoodDiffFromLastWeek = percentageSolutionStepsUnderstoodDiffFromLastWeek!!,
      )
    }

    /**
     * All twelve keys are always written, one after another, with no null checks.
     */
    @JvmStatic
    fun writeStats(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: WeeklyDiffs,
    ) {
      // Key names and order mirror statFieldNames. Renaming a stat means changing it here, in that
      // list, and in the matching branch of readStats.
      writer.R0("daysStudiedThisWeek")
      d_2.b.b(writer, customScalarAdapters, value.daysStudiedThisWeek)
      writer.R0("daysStudiedDiffFromLastWeek")
      d_2.b.b(writer, customScalarAdapters, value.daysStudiedDiffFromLastWeek)
      writer.R0("numberOfCompletedActivitiesThisWeek")
      d_2.b.b(writer, customScalarAdapters, value.numberOfCompletedActivitiesThisWeek)
      writer.R0("numberOfCompletedActivitiesToday")
      d_2.b.b(writer, customScalarAdapters, value.numberOfCompletedActivitiesToday)
      writer.R0("overviewVideoMinutesWatchedThisWeek")
      d_2.b.b(writer, customScalarAdapters, value.overviewVideoMinutesWatchedThisWeek)
      writer.R0("overviewVideoMinutesWatchedDiffFromLastWeek")
      d_2.b.b(writer, customScalarAdapters, value.overviewVideoMinutesWatchedDiffFromLastWeek)
      writer.R0("percentageCorrectAnswersThisWeek")
      d_2.b.b(writer, customScalarAdapters, value.percentageCorrectAnswersThisWeek)
      writer.R0("percentageCorrectAnswersDiffFromLastWeek")
      d_2.b.b(writer, customScalarAdapters, value.percentageCorrectAnswersDiffFromLastWeek)
      writer.R0("percentageFlashcardsRememberedThisWeek")
      d_2.b.b(writer, customScalarAdapters, value.percentageFlashcardsRememberedThisWeek)
      writer.R0("percentageFlashcardsRememberedDiffFromLastWeek")
      d_2.b.b(writer, customScalarAdapters, value.percentageFlashcardsRememberedDiffFromLastWeek)
      writer.R0("percentageSolutionStepsUnderstoodThisWeek")
      d_2.b.b(writer, customScalarAdapters, value.percentageSolutionStepsUnderstoodThisWeek)
      writer.R0("percentageSolutionStepsUnderstoodDiffFromLastWeek")
      d_2.b.b(
        writer, customScalarAdapters, value.percentageSolutionStepsUnderstoodDiffFromLastWeek,
      )
    }

    /**
     * Order matters here. Index 0 is daysStudiedThisWeek and index 11 is
     * percentageSolutionStepsUnderstoodDiffFromLastWeek, matching the branches in readStats.
     */
    @JvmField
    val statFieldNames: List<String> = a0_2.g(
      arrayOf(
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
