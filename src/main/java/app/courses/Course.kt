package app.courses

/**
 * Course nav key.
 */
data class Course(
    val courseId: String,
) : NavigationKey
