/*
 * Bookmark result carrying the params whose action failed, along with the RuntimeException raised.
 */
package app.deck

data class Failed(
    val params: MenuActionUseCaseParams,
    val throwable: RuntimeException
) : BookmarkResult
