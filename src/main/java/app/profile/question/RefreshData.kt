package app.profile.question

import app.compose2.CourseData

/**
 * Event that refreshes the data for the given question type.
 */
data class RefreshData(val type: CourseData) : ProfileQuestionAction
