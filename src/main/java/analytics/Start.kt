/*
 * Holds a course video's identity and the point where playback starts.
 */
package analytics

data class Start(
    val courseId: String,
    val bookTitle: String?,
    val chapterTitle: String?,
    val videoTitle: String?,
    val videoOneBasedIndex: Int,
    val videoPresenter: String?,
    val videoPlaybackStartsAt: Float
): BaseProperties()
