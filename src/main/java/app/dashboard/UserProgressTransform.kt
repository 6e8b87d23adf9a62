package app.dashboard

import app.analytics.events2.CardProgressRepository
import app.analytics.events2.CardTypeCompletionStats
import app.analytics.events2.DailyStat
import app.analytics.events2.ProgressSummaryStats
import app.course.progress.ContentIdentifiersV2
import app.graphql.Progress3
import app.units.DispatcherHolder
import app.units.toLocalDate
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate

/**
 * Stats step of the dashboard: watches the course's progress summary (this week's figures and the
 * daily timeline) for the content identifiers and hands each result, or the failure, to
 * UserProgressLambda, which updates the screen.
 */
class UserProgressTransform(
    private val userProgressRepository: CardProgressRepository,
    private val viewModel: DashboardViewModel,
    private val dispatchers: DispatcherHolder
) : suspend (FlowCollector<Any?>, ContentIdentifiersV2) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, identifiers: ContentIdentifiersV2) {
        val timeZone = userProgressRepository.timeProvider.timeZone()
        val results = userProgressRepository.observeCourses(identifiers.resolvedCourseUrn, FetchPolicy.NetworkFirst)
            .map { Result.success(it.toSummaryStats(timeZone)) }
            .catch { emit(Result.failure(it)) }
        collector.emitAll(results.map(UserProgressLambda(viewModel, dispatchers)::invoke))
    }
}

/**
 * One entry per timeline day, keyed by the day in [timeZone]. Values are the day's average for
 * flashcards, questions and solution steps, and the seconds watched (as Float) for videos.
 * Summaries have no weekly figures.
 */
fun Progress3.toSummaryStats(timeZone: TimeZone): ProgressSummaryStats {
    val days = timeline.timelineFragment
    val diffs = weeklyDiffsFragment
    fun day(date: Instant, hasActivity: Boolean, value: Any?) =
        date.toLocalDate(timeZone).toJavaLocalDate().let { it to DailyStat(it, hasActivity, value) }
    return ProgressSummaryStats(
        daysStudiedThisWeek = diffs.daysStudiedThisWeek,
        daysStudiedDiffFromLastWeek = diffs.daysStudiedDiffFromLastWeek,
        flashStats = CardTypeCompletionStats(
            diffs.percentageFlashcardsRememberedThisWeek,
            diffs.percentageFlashcardsRememberedDiffFromLastWeek,
            days.flashcards.associate { day(it.date, it.hasActivity, it.average) }
        ),
        quizStats = CardTypeCompletionStats(
            diffs.percentageCorrectAnswersThisWeek,
            diffs.percentageCorrectAnswersDiffFromLastWeek,
            days.questions.associate { day(it.date, it.hasActivity, it.average) }
        ),
        solutionStats = CardTypeCompletionStats(
            diffs.percentageSolutionStepsUnderstoodThisWeek,
            diffs.percentageSolutionStepsUnderstoodDiffFromLastWeek,
            days.solutionSteps.associate { day(it.date, it.hasActivity, it.average) }
        ),
        videoStats = CardTypeCompletionStats(
            diffs.overviewVideoMinutesWatchedThisWeek,
            diffs.overviewVideoMinutesWatchedDiffFromLastWeek,
            days.overviewVideos.associate { day(it.date, it.hasActivity, it.secondsWatched?.toFloat()) }
        ),
        summaryStats = CardTypeCompletionStats(
            null,
            null,
            days.summarySections.associate { day(it.date, it.hasActivity, null) }
        )
    )
}
