package content

/** A content item, named by its id. */
interface ContentItem {
    val id: String
}
