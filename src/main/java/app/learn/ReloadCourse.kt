package app.learn

/**
 * MVI: retry after the course failed to load; becomes LoadCourse for the same id.
 */
data class ReloadCourse(
    val courseId: String,
) : LearnAction
