package app.learn

/**
 * MVI: load the course with this id into the learn tab.
 */
data class LoadCourse(
    val courseId: String,
) : LearnAction
