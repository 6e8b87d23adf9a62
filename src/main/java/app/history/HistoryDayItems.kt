package app.history

// The history screen's calendar and day entries, as CourseState holds them. LoadCalendarCoroutine
// starts the calendar empty and nothing fills the day lists yet, so they carry no fields.

/** What was completed on one day of the calendar. */
class CompletedEventsSummary

/** One month of the task calendar. */
class MonthlyTaskCalendarState

/** A card studied on the selected day. */
class TimelineActivityItem

/** A card bookmarked on the selected day. */
class BookmarkTimelineItem

/** An award earned on the selected day. */
class AchievementTimelineItem
