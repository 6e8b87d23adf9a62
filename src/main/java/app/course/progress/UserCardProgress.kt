package app.course.progress

/**
 * Defaults are zeroed: no video seconds and not bookmarked.
 */
data class UserCardProgress(val isCompleted: Boolean = false, val completedItems: Int = 0,
                            val secondsVideoCompleted: Long = 0,
                            val isBookmarked: Boolean = false, val contentState: Map<String, Any> = emptyMap(),
                            val lastContentId: String? = null, val score: Float? = null)
