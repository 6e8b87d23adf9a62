package app.learn

/**
 * MVI: the learn tab now shows the course with this id.
 */
data class SetCourseId(
    val courseId: String,
) : LearnAction
