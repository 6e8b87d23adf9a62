/*
 * Holds a course video's identity and its new playback rate.
 */
package analytics

data class RateChanged(
    val courseId: String,
    val bookTitle: String?,
    val chapterTitle: String?,
    val videoTitle: String?,
    val videoOneBasedIndex: Int,
    val videoPresenter: String?,
    val playbackRate: Float?,
): BaseProperties()
