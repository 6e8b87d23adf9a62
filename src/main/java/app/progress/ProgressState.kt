/*
 * Holds the progress data as one immutable value: course ids, the shelf, card and achievement
 * lists, the selected course, statistics and an optional error.
 */
package app.progress

import app.content5.CourseDetail

data class ProgressState(
    val currentCourseId: String?,
    val filteredCourseId: String?,
    val bookshelf: List<*>,
    val selectedCourse: CourseDetail?,
    val improvableCards: List<*>,
    val bookmarkedCards: List<*>,
    val achievements: List<*>,
    val progressTabStats: ProgressTabStats?,
    val error: Throwable?
)
