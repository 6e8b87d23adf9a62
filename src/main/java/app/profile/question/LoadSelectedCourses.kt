package app.profile.question

/**
 * Action holding course ids. An empty list is passed on as it is.
 */
data class LoadSelectedCourses(
    val courses: List<String>
) : ProfileQuestionAction
