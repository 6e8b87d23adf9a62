package app.playback

/**
 * Resume position and startup backoff for playback.
 */
data class ResumeInfo(
    val resumeItemIndex: Int?,
    val resumeTimestamp: Long?,
    val resumeMaxItemIndex: Int?,
    val startupBackoffTimeMs: Long,
)
