package app.model.week

import kotlinx.datetime.LocalDate

/**
 * Represents the task completion of a single day.
 * @param dayOfWeekLabel Label for the day of the week.
 * @param completionStates Represent the progress for tasks done on a day.
 * @param isToday Check if the item represents the current day.
 * @param isInTheFuture Check if the day is in the future.
 * @param date Date of the item.
 */
internal data class DailyTaskCompletionItem(
    val dayOfWeekLabel: String,
    val completionStates: List<Boolean>,
    val isToday: Boolean,
    val isInTheFuture: Boolean,
    val date: LocalDate
)
