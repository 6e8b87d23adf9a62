package app.coroutine2

/**
 * A slide action recording, for one content id, whether the solution page was marked as
 * understood.
 */
data class MarkSolutionPageResult(
    val contentId: String,
    val understood:  Boolean
) : SlideAction
