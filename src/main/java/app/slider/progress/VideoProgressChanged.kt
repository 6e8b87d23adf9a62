package app.slider.progress

/**
 * Update action of video playback.
 */
data class VideoProgressChanged(
    val videoId: String,
    val videoIndex: Int,
    val position: Long,
    val duration: Long
) : ProgressAction
