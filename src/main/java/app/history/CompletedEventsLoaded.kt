package app.history

import app.course.progress.CardType
import app.graphql.Progress3
import app.units.toLocalDate
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone

/**
 * Event that sets CourseState.completedEventsByDay from the course's fetched progress, handled by
 * StateReducer type 5.
 */
data class CompletedEventsLoaded(val completedEventsByDay: Map<LocalDate, CompletedEventsSummary>) : HistoryEvent

/** The timeline's days with activity, in [timeZone], each with the kinds of card studied that day. */
fun Progress3.completedEventsByDay(timeZone: TimeZone): Map<LocalDate, CompletedEventsSummary> {
    val days = timeline.timelineFragment
    val studied = days.overviewVideos.filter { it.hasActivity }.map { it.date to CardType.OVERVIEW } +
        days.summarySections.filter { it.hasActivity }.map { it.date to CardType.SUMMARY } +
        days.questions.filter { it.hasActivity }.map { it.date to CardType.QUIZ } +
        days.flashcards.filter { it.hasActivity }.map { it.date to CardType.FLASHCARD } +
        days.solutionSteps.filter { it.hasActivity }.map { it.date to CardType.SOLUTION }
    return studied.groupBy({ it.first.toLocalDate(timeZone) }, { it.second }).mapValues { CompletedEventsSummary(it.value) }
}
