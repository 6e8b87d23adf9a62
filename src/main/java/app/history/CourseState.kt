package app.history

import kotlinx.datetime.LocalDate
import app.course.progress.UserProgress

/**
 * Most fields are nullable, so readers must handle an unset course, progress, title, day map or
 * selection. Only monthlyTaskCalendarState is always a list. toString labels the object "State",
 * not CourseState.
 */
data class CourseState(
    val courseId: String?,
    val availableBooks: List<CourseInfo?>,
    val progress: UserProgress?,
    val displayTitle: String?,
    val completedEventsByDay: Map<LocalDate, CompletedEventsSummary>?,
    val monthlyTaskCalendarState: List<MonthlyTaskCalendarState>,
    val selectedDate: LocalDate?,
    val selectedDayActivities: List<TimelineActivityItem>?,
    val selectedDayBookmarks: List<BookmarkTimelineItem>?,
    val selectedDayAchievements: List<AchievementTimelineItem>?
) {
    // Reports itself as "State" in its string form.
    override fun toString(): String =
        "State(courseId=$courseId, availableBooks=$availableBooks, progress=$progress, displayTitle=$displayTitle" +
            ", completedEventsByDay=$completedEventsByDay, monthlyTaskCalendarState=$monthlyTaskCalendarState" +
            ", selectedDate=$selectedDate, selectedDayActivities=$selectedDayActivities" +
            ", selectedDayBookmarks=$selectedDayBookmarks, selectedDayAchievements=$selectedDayAchievements)"
}
