package app.graphql

import app.adapter.ViewerWrapperAdapter
import app.graphql.types.DateTimeType
import app.units.InstantAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import kotlinx.datetime.Instant
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A CourseSummaryProgress response, shaped as the stand-in server answers it, goes through the
 * query's adapter: the weekly figures and the timeline are fragments read again from their objects.
 */
class CourseSummaryProgressAdaptersTest {
    private val scalars = CustomScalarAdapters.Builder().add(DateTimeType.type, InstantAdapter).build()
    private val day = "2026-12-17T00:00:00Z"
    private val weekly = listOf(
        "daysStudiedThisWeek", "daysStudiedDiffFromLastWeek", "numberOfCompletedActivitiesThisWeek",
        "numberOfCompletedActivitiesToday", "overviewVideoMinutesWatchedThisWeek", "overviewVideoMinutesWatchedDiffFromLastWeek",
        "percentageCorrectAnswersThisWeek", "percentageCorrectAnswersDiffFromLastWeek", "percentageFlashcardsRememberedThisWeek",
        "percentageFlashcardsRememberedDiffFromLastWeek", "percentageSolutionStepsUnderstoodThisWeek",
        "percentageSolutionStepsUnderstoodDiffFromLastWeek",
    ).mapIndexed { i, name -> "\"$name\":$i" }.joinToString(",")
    private val json = """
        {"viewer":{"__typename":"User","id":"u1","progress":{"__typename":"GlobalProgress",$weekly,
          "timeline":{"__typename":"Timeline",
            "overviewVideos":[{"__typename":"OverviewVideoDailySummary","date":"$day","hasActivity":true,"secondsWatched":90.0}],
            "questions":[{"__typename":"QuestionDailySummary","date":"$day","hasActivity":true,"average":50,"numCorrectAnswers":1,"numIncorrectAnswers":1}],
            "flashcards":[{"__typename":"FlashcardDailySummary","date":"$day","hasActivity":false,"average":null,"numCorrectRecalls":0,"numIncorrectRecalls":0}],
            "solutionSteps":[{"__typename":"SolutionStepDailySummary","date":"$day","hasActivity":true,"average":100,"numCorrectlyUnderstoodSteps":2,"numIncorrectlyUnderstoodSteps":0}],
            "summarySections":[{"__typename":"SummarySectionDailySummary","date":"$day","hasActivity":false}]}}}}
    """.trimIndent()

    @Test
    fun weeklyFiguresAndTimelineAreRead() {
        val progress = ViewerWrapperAdapter.obj(false)
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), scalars).viewer.progress
        assertEquals(0, progress.weeklyDiffsFragment.daysStudiedThisWeek)
        assertEquals(11, progress.weeklyDiffsFragment.percentageSolutionStepsUnderstoodDiffFromLastWeek)
        val timeline = progress.timeline.timelineFragment
        assertEquals(Instant.parse(day), timeline.overviewVideos[0].date)
        assertEquals(90.0, timeline.overviewVideos[0].secondsWatched!!, 0.0)
        assertEquals(50, timeline.questions[0].average)
        assertNull(timeline.flashcards[0].average)
        assertEquals(2, timeline.solutionSteps[0].numCorrectlyUnderstoodSteps)
        assertEquals(false, timeline.summarySections[0].hasActivity)
    }
}
