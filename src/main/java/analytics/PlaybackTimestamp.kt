/*
 * Holds a course video's identity and its playback progress, as seconds and percentage.
 */
package analytics

data class PlaybackTimestamp(
    val courseId: String,
    val bookTitle: String?,
    val chapterTitle: String?,
    val videoTitle: String?,
    val videoOneBasedIndex: Int,
    val videoPresenter: String?,
    val videoPlaybackSeconds: Float?,
    val videoPlaybackPercentage: Float?
) : BaseProperties()
