package app.profile.question

/** Shows only the courses of the subject [subjectId]. */
data class FilterCoursesBySubject(val subjectId: String) : ProfileQuestionAction
