/*
 * History event carrying a course list that may hold nulls; StateReducer's fallback stores it.
 */
package app.history

import app.content5.CourseInfo

data class AvailableBooksUpdated(val books: List<CourseInfo?>) : HistoryEvent
