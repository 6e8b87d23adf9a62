/*
 * Fills a lazy column or a lazy grid, depending on which constructor was used; both constructors
 * feed one shared field set whose meaning changes with mode. Mode 0 adds a fixed top item. It then
 * adds either a single alternative item when the text field holds text, or a header, the keyed
 * rows and an empty-state row. Mode 1 adds an optional header and one cell per paged item, then
 * placeholders, an empty state, caller-supplied items and a footer, each chosen by the paging load
 * states. invoke must receive the scope type matching the mode, or its first cast throws.
 */
package app.home.list

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.course.CourseContentType
import app.course.sync.Configurator
import app.course.sync.Tracker
import app.course.sync.TrackerBase
import app.learn.LabeledState
import app.learn.ProgressUiState
import app.settings3.MixedContentLambda
import app.ui.compose.CompositeLayout
import app.ui.compose3.LazyGridItemsKey
import ui.lazy.LazyItemsLambda
import app.ui.items.PlaceholderItemLambda
import app.ui.lambda.AnimatedVisibilityLambda
import app.ui.placeholder.GridPlaceholders
import selection.ui.ChoiceItemsContent
import app.ui.screen.GridItemState

/**
 * Fills either a lazy column of selectable items (mode 0) or a paged lazy grid (mode 1).
 */
class LazyListBuilder private constructor(
    private val mode: Int,
    private val items: List<*>,
    private val stateHolder: MutableState<*>,
    private val title: Any?,
    private val flags: Int,
    private val payload: Any,
    private val count: Int,
    private val text: Any?,
    private val content: Function<*>,
    private val onEvent: Function1<*, *>,
    private val logger: Any?,
    private val dispatcher: Any?,
    private val footerContent: Function<*>?,
    private val enabled: Boolean,
) : Function1<Any, Unit> {

    /**
     * Column variant: onAlreadySelected is stored in content, onDone in footerContent,
     * ColumnScopeInstance in payload, and the fixed 6 in count, which invoke later hands to each
     * row as its flags.
     */
    constructor(
        items: List<LabeledState>,
        stateHolder: MutableState<*>,
        title: String,
        flags: Int,
        text: String,
        onAlreadySelected: () -> Unit,
        onEvent: (ProgressUiState) -> Unit,
        logger: Configurator,
        dispatcher: Tracker,
        onDone: () -> Unit,
        enabled: Boolean,
    ) : this(
        0, items, stateHolder, title, flags, ColumnScopeInstance, 6, text,
        onAlreadySelected, onEvent, logger, dispatcher, onDone, enabled
    )

    /**
     * Grid variant: header goes to title, itemState to payload, pagingItems to text, itemContent
     * to logger and emptyContent to dispatcher. invoke casts these back by position, so reordering
     * either argument list breaks the casts.
     */
    constructor(
        header: Function2<*, *, *>?,
        pagingItems: LazyPagingItems<*>,
        enabled: Boolean,
        items: List<*>,
        itemState: GridItemState,
        content: Function2<*, *, *>,
        footerContent: Function2<*, *, *>?,
        flags: Int,
        itemContent: Function3<*, *, *, *>,
        onEvent: Function1<*, *>,
        stateHolder: MutableState<*>,
        emptyContent: Function2<*, *, *>,
        count: Int,
    ) : this(
        1, items, stateHolder, header, flags, itemState, count, pagingItems,
        content, onEvent, itemContent, emptyContent, footerContent, enabled
    )

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(receiver: Any) {
        when (mode) {
            0 -> {
                val b = receiver as LazyListScope
                b.item(content = ComposableSingletons.lambda1)
                // In mode 0, stateHolder must hold a TextFieldValue. Any non-empty text replaces
                // the header, rows and empty-state item with the single lambda2 item.
                if ((stateHolder.value as TextFieldValue).annotatedString.text.length > 0) {
                    b.item(content = ComposableSingletons.lambda2)
                } else {
                    // The header row (LazyTextItem mode 0 with title) is added only for a
                    // non-empty list, and the empty-state item below only for an empty one, so
                    // exactly one of the two appears.
                    if (items.size > 0) {
                        items[0]
                        b.item(
                            content = CompositeLayout.composableLambda(
                                LazyTextItem(title as String, flags, 0),
                                true, 1453489906
                            )
                        )
                    }
                    val size = items.size
                    val list = items
                    // Each label serves as both the key and the content type of its row, so labels
                    // must be unique within the list, as lazy list keys require.
                    val keyOf = { index: Int -> (list[index] as LabeledState).label }
                    val typeOf = { index: Int -> (list[index] as LabeledState).label }
                    // All rows share this one LazyItemsContent, which looks items up by index;
                    // count is passed as its flags, so this constructor gives 6.
                    val itemContent = CompositeLayout.composableLambda(
                        LazyItemsContent(
                            items = list,
                            listScope = payload as ColumnScope,
                            flags = count,
                            text = text as String,
                            onAlreadySelected = content as Function0<Unit>,
                            onEvent = onEvent as Function1<ProgressUiState, Unit>,
                            logger = logger as Configurator,
                            dispatcher = dispatcher as TrackerBase,
                            onDone = footerContent as Function0<Unit>,
                        ),
                        true, 82560096
                    )
                    b.items(size, keyOf, typeOf, itemContent)
                    // An empty list still gets the items call with size 0, followed by this
                    // MixedContentLambda row.
                    if (items.isEmpty()) {
                        b.item(
                            content = CompositeLayout.composableLambda(
                                MixedContentLambda(enabled, onEvent, flags, 2),
                                true, -283667799
                            )
                        )
                    }
                }
            }
            else -> {
                val b = receiver as LazyGridScope
                val header = title as Function2<*, *, *>?
                if (header != null) {
                    // The header uses the fixed key 0 and the header span.
                    b.item(
                        key = 0,
                        span = CourseContentType.headerSpan,
                        content = CompositeLayout.composableLambda(
                            AnimatedVisibilityLambda(header, flags, 3),
                            true, 1544017537
                        ),
                    )
                }
                val pagingItems = text as LazyPagingItems<*>
                val cat = CourseContentType.default
                val itemContent = logger as Function3<*, *, *, *>
                val itemState = payload as GridItemState
                // One ChoiceItemsContent serves every cell; it is paired with pagingItems in
                // LazyItemsLambda below.
                val item = CompositeLayout.composableLambda(
                    ChoiceItemsContent(itemContent, flags, items, enabled, itemState, onEvent, stateHolder),
                    true, -1926571242
                )
                // Cells get no key, so they are identified by position. Their content type comes
                // from the default category and the paging items.
                b.items(
                    count = pagingItems.itemCount,
                    key = null,
                    contentType = LazyGridItemsKey(cat, pagingItems),
                    itemContent = CompositeLayout.composableLambda(
                        LazyItemsLambda(item, pagingItems),
                        true, 1907978551
                    ),
                )
                val itemCount = pagingItems.itemCount
                // With no loaded items, a source refresh in progress yields placeholder cells.
                // Otherwise, once append is not loading, the empty-state lambda (stored in
                // dispatcher) is shown with count as its flags.
                if (itemCount == 0) {
                    if (pagingItems.loadState.source.refresh is LoadState.Loading) {
                        // In mode 1, stateHolder must hold a TextStyle for both placeholder calls.
                        GridPlaceholders.placeholderItems(
                            b, PlaceholderItemLambda(itemContent, flags, 1),
                            stateHolder.value as TextStyle, enabled, items, itemState
                        )
                    } else if (pagingItems.loadState.append is LoadState.NotLoading) {
                        b.item(
                            span = CourseContentType.emptySpan,
                            content = CompositeLayout.composableLambda(
                                AnimatedVisibilityLambda(dispatcher as Function2<*, *, *>, count, 4),
                                true, 743409340
                            ),
                        )
                    }
                }
                // This check is independent of the empty case above: with zero items while both
                // refresh and append are loading, both placeholder groups are added in one pass.
                // When append is not loading, content adds its own items instead and is told
                // whether the list is empty.
                if (pagingItems.loadState.append is LoadState.Loading) {
                    GridPlaceholders.placeholderItems(
                        b, PlaceholderItemLambda(itemContent, flags, 2),
                        stateHolder.value as TextStyle, enabled, items, itemState
                    )
                } else {
                    (content as Function2<LazyGridScope, Boolean, Any?>).invoke(b, pagingItems.itemCount == 0)
                }
                // The footer waits on the combined refresh state, whereas the empty check above
                // reads the source refresh.
                if (pagingItems.loadState.refresh is LoadState.NotLoading) {
                    val footer = footerContent as Function2<*, *, *>?
                    if (footer != null) {
                        b.item(
                            span = CourseContentType.footerSpan,
                            content = CompositeLayout.composableLambda(
                                AnimatedVisibilityLambda(footer, count, 2),
                                true, 2008683349
                            ),
                        )
                    }
                }
            }
        }
    }
}
