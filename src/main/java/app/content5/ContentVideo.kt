/*
 * Describes one video: its URLs, optional extras and length in milliseconds.
 */
package app.content5

data class ContentVideo(
    val id: String,
    val videoUrl: String,
    val videoThumbnailUrl: String?,
    val subtitlesUrl: String?,
    val durationMilliseconds: Long,
    val mp4LowResolutionUrl: String?,
)
