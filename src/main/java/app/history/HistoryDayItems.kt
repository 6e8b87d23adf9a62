package app.history

import app.course.progress.CardType
import kotlinx.datetime.LocalDate

// The history screen's calendar and day entries, as CourseState holds them. Nothing fills the
// selected day's lists yet, so they carry no fields.

/** What was completed on one day of the calendar: the kinds of card studied. */
data class CompletedEventsSummary(val cardTypes: List<CardType>)

/** One day of the task calendar, the four weeks up to today. */
data class MonthlyTaskCalendarState(val date: LocalDate)

/** A card studied on the selected day. */
class TimelineActivityItem

/** A card bookmarked on the selected day. */
class BookmarkTimelineItem

/** An award earned on the selected day. */
class AchievementTimelineItem
