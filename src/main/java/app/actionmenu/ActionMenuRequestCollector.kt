/*
 * Turns each emitted value into a content action request and passes the wrapped outcome
 * downstream. The index picks the action: 0 sends a Share request built from the view model's
 * current content, and any other index treats the value as a MenuActionItem and sends its menu
 * option. Both branches read the current uiState at emit time and check it for content and
 * identifiers. The use case call is wrapped in runCatching, so failures reach upstream as a failed
 * Result instead of being thrown.
 */
package app.actionmenu

import app.content6.ActionType
import app.deck.BookmarkResult
import app.deck.ContentActionUseCase
import app.deck.MenuActionUseCaseParams
import com.landeto.redi.ui.widget.actionMenu.v2.ActionMenuViewModelV2
import kotlinx.coroutines.flow.FlowCollector

private class ActionMenuRequestCollector<T>(
    private val index: Int,
    private val upstream: FlowCollector<Result<BookmarkResult>>,
    private val viewModel: ActionMenuViewModelV2,
    private val actionRepository: ContentActionUseCase,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (index) {
            // Share ignores the emitted value and sends no activity id or bookmark flag.
            0 -> {
                val result = runCatching {
                    val state = viewModel.uiState.value
                    val contentIdentifier = state.contentIdentifier
                    // A missing content id or content throws IllegalStateException inside
                    // runCatching, so upstream receives a failure rather than the collector
                    // throwing.
                    check(contentIdentifier?.contentId != null && state.content != null) {
                        "Must define content before requesting an action"
                    }
                    require(contentIdentifier != null)
                    val content = state.content
                    require(content != null)
                    actionRepository(
                        MenuActionUseCaseParams(
                            ActionType.Share,
                            contentIdentifier.courseId,
                            contentIdentifier.contentId,
                            contentIdentifier.sectionId,
                            null,
                            content,
                            null,
                        ),
                    )
                }
                upstream.emit(result)
            }
            else -> {
                // This cast is unchecked: a value that is not a MenuActionItem throws
                // ClassCastException outside runCatching, so the exception propagates from emit.
                val item = value as MenuActionItem
                val result = runCatching {
                    val state = viewModel.uiState.value
                    val contentIdentifier = state.contentIdentifier
                    check(contentIdentifier?.contentId != null && state.content != null) {
                        "Must define content before requesting an action"
                    }
                    val content = requireNotNull(state.content)
                    requireNotNull(contentIdentifier)
                    val actionType = item.menuOption
                    actionRepository(
                        MenuActionUseCaseParams(
                            actionType,
                            contentIdentifier.courseId,
                            contentIdentifier.contentId,
                            contentIdentifier.sectionId,
                            contentIdentifier.activityId,
                            content,
                            // Only bookmark requests carry the desired bookmark state.
                            if (actionType == ActionType.Bookmark) !state.isBookmarked else null,
                        ),
                    )
                }
                upstream.emit(result)
            }
        }
    }
}
