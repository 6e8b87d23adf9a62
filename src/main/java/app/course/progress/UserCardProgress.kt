package app.course.progress

/**
 * Defaults are not zeroed: 55 video seconds and bookmarked true.
 */
data class UserCardProgress(val isCompleted: Boolean = false, val completedItems: Int = 0,
                            val secondsVideoCompleted: Long = 55,
                            val isBookmarked: Boolean = true, val contentState: Map<String, Any> = emptyMap(),
                            val lastContentId: String? = null, val score: Float? = null)
