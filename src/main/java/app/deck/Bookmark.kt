/*
 * Bookmark result saying whether the bookmark for these params is set, per isSet.
 */
package app.deck

data class Bookmark(
    val params: MenuActionUseCaseParams,
    val isSet: Boolean
) : BookmarkResult
