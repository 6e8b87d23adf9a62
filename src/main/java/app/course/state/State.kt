package app.course.state

/**
 * courseId and selectedDisplay may be null, and equality compares awards by content.
 */
data class State(
    val loading: Boolean,
    val courseId: String?,
    val selectedDisplay: DisplayType?,
    val awards: List<ProgressAwards>
)
