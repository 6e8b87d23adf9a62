package model

/**
 * A book as the book lists show and sort it: its content id, title and author.
 */
interface BookSummary {
    val contentId: String
    val title: String
    val author: String
}
