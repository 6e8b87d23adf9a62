package yd

/**
 * A book as the app shows it.
 */
sealed interface BookModel {
    /** The book with its chapters in order and the discipline it is filed under, if any. */
    data class Book(
        val id: String,
        val contentId: String,
        val title: String,
        val author: String,
        val coverImage: String,
        val chapters: List<Chapter>,
        val discipline: Discipline?,
    ) : BookModel
}
