/*
 * Declares Apollo compiled selection sets for daily activity summaries of five kinds of study
 * content. The five per-kind lists feed into contentSelections, which attaches each one as the
 * sub-selection of a list field. Every per-kind list opens with the same three non-null fields:
 * __typename, date and hasActivity. Any statistics come after them as nullable fields. Kotlin runs
 * object property initializers in declaration order, so the per-kind lists must stay above
 * contentSelections, or it would read them before they are built.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.FloatType
import app.graphql.types.IntType
import app.graphql.types.OverviewVideoDailySummaryType
import app.graphql.types.QuestionDailySummaryType
import app.graphql.types.SolutionStepDailySummaryType
import app.graphql.types.StringType
import app.graphql.types.SummarySectionDailySummaryType
import app.graphql.types.FlashcardDailySummaryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/** Compiled GraphQL selection sets for study content activity. */
object StudyContentSelections {

  /**
   * The only statistic for videos is secondsWatched, a nullable Float. The schema may therefore
   * omit it or send null, while date and hasActivity are always required.
   */
  val videoWatchSelections =
    listOf(
      CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
      CompiledField.Builder(name = "date", type = DateTimeType.type.notNull()).build(),
      CompiledField.Builder(name = "hasActivity", type = BooleanType.type.notNull()).build(),
      CompiledField.Builder(name = "secondsWatched", type = FloatType.type).build()
    )

  /**
   * Unlike the shared fields, average and both answer counts are nullable Ints, so code reading
   * this selection must handle null for each of them.
   */
  val questionStatsSelections =
    listOf(
      CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
      CompiledField.Builder(name = "date", type = DateTimeType.type.notNull()).build(),
      CompiledField.Builder(name = "hasActivity", type = BooleanType.type.notNull()).build(),
      CompiledField.Builder(name = "average", type = IntType.type).build(),
      CompiledField.Builder(name = "numCorrectAnswers", type = IntType.type).build(),
      CompiledField.Builder(name = "numIncorrectAnswers", type = IntType.type).build()
    )

  /**
   * Has the same shape as the question selection, with recall counts in place of answer counts.
   * Keeping the field names distinct ensures each list matches its own summary type.
   */
  val flashcardStatsSelections =
    listOf(
      CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
      CompiledField.Builder(name = "date", type = DateTimeType.type.notNull()).build(),
      CompiledField.Builder(name = "hasActivity", type = BooleanType.type.notNull()).build(),
      CompiledField.Builder(name = "average", type = IntType.type).build(),
      CompiledField.Builder(name = "numCorrectRecalls", type = IntType.type).build(),
      CompiledField.Builder(name = "numIncorrectRecalls", type = IntType.type).build()
    )

  /**
   * Follows the same pattern as questions and flashcards, with counts of correctly and incorrectly
   * understood steps. All three statistics are nullable.
   */
  val solutionStepStatsSelections =
    listOf(
      CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
      CompiledField.Builder(name = "date", type = DateTimeType.type.notNull()).build(),
      CompiledField.Builder(name = "hasActivity", type = BooleanType.type.notNull()).build(),
      CompiledField.Builder(name = "average", type = IntType.type).build(),
      CompiledField.Builder(
        name = "numCorrectlyUnderstoodSteps",
        type = IntType.type
      ).build(),
      CompiledField.Builder(
        name = "numIncorrectlyUnderstoodSteps",
        type = IntType.type
      ).build()
    )

  /**
   * Requests no statistics at all, only the three shared fields, so summary sections report just
   * whether a given date had activity.
   */
  val summarySectionSelections =
    listOf(
      CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
      CompiledField.Builder(name = "date", type = DateTimeType.type.notNull()).build(),
      CompiledField.Builder(name = "hasActivity", type = BooleanType.type.notNull()).build()
    )

  /**
   * Each child field has type [T!]!, meaning neither the list nor any of its entries may be null.
   * An empty list is still valid. The __typename at this level identifies the enclosing object
   * itself.
   */
  val contentSelections =
    listOf(
      CompiledField.Builder(name = "__typename", type = StringType.type.notNull()).build(),
      CompiledField.Builder(
        name = "overviewVideos",
        type = OverviewVideoDailySummaryType.type.notNull().list().notNull()
      ).selections(videoWatchSelections).build(),
      CompiledField.Builder(
        name = "questions",
        type = QuestionDailySummaryType.type.notNull().list().notNull()
      ).selections(questionStatsSelections).build(),
      CompiledField.Builder(
        name = "flashcards",
        type = FlashcardDailySummaryType.type.notNull().list().notNull()
      ).selections(flashcardStatsSelections).build(),
      CompiledField.Builder(
        name = "solutionSteps",
        type = SolutionStepDailySummaryType.type.notNull().list().notNull()
      ).selections(solutionStepStatsSelections).build(),
      CompiledField.Builder(
        name = "summarySections",
        type = SummarySectionDailySummaryType.type.notNull().list().notNull()
      ).selections(summarySectionSelections).build()
    )
}
