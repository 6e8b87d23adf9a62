/*
 * History event holding calendar days; StateReducer applies it only to an empty calendar.
 */
package app.history

data class InitCalendarIfEmpty(val monthlyTaskCompletionList: List<MonthlyTaskCalendarState>) : HistoryEvent
