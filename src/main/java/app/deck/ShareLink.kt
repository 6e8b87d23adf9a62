/*
 * Bookmark result carrying a share link for the params; the link may be null.
 */
package app.deck

data class ShareLink(
    val params: MenuActionUseCaseParams,
    val link: String?
) : BookmarkResult
