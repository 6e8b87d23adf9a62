/*
 * Holds only the course, book, chapter and video identity.
 */
package analytics

data class Transition(
    val courseId: String,
    val bookTitle: String?,
    val chapterTitle: String?,
    val videoTitle: String?,
    val videoOneBasedIndex: Int,
    val videoPresenter: String?
): BaseProperties()
