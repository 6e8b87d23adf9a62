/*
 * Cursor-based page metadata whose cursors are used only when the matching has-page flag is true.
 */
package app.content5

data class GenericPageInfo(
    val totalCount: Int,
    val hasNextPage: Boolean,
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val startCursor: String?
)
