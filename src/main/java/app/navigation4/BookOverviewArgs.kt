/*
 * Holds the five values passed to the book overview dialog and gives them value semantics. Two
 * instances are equal, and hash alike, when every field matches.
 */
package app.navigation4

class BookOverviewArgs(
    val bookId: String,
    val imageBackgroundColor: Int,
    val title: String,
    val byline: String,
    val imageUrl: String?
) {
    override fun hashCode(): Int {
        // The hash starts from bookId and mixes in each later field in declaration order with
        // multiplier 31; a null imageUrl contributes 0.
        var result = bookId.hashCode()
        result = 31 * result + imageBackgroundColor
        result = 31 * result + title.hashCode()
        result = 31 * result + byline.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the same five fields the hash uses, so equal instances always have equal hashes.
        if (other !is BookOverviewArgs) return false
        if (bookId != other.bookId) return false
        if (imageBackgroundColor != other.imageBackgroundColor) return false
        if (title != other.title) return false
        if (byline != other.byline) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun toString(): String = "NavArgs(bookId=$bookId, imageBackgroundColor=$imageBackgroundColor, title=$title, byline=$byline, imageUrl=$imageUrl)"
}
