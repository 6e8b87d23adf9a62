/*
 * History event carrying a course id, copied into state by StateReducer type 3.
 */
package app.history

data class SetCourseId(val courseId: String) : HistoryEvent
