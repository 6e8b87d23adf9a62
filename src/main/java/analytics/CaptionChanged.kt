/*
 * Holds BaseProperties for a caption being turned on or off on a course video.
 */
package analytics

data class CaptionChanged(
    val courseId: String,
    val bookTitle: String?,
    val chapterTitle: String?,
    val videoTitle: String?,
    val videoOneBasedIndex: Int,
    val videoPresenter: String?,
    val isOn: Boolean
) : BaseProperties()
