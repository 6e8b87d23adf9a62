/*
 * Fills a lazy-list scope with either a placeholder or one entry per item. An empty items list
 * routes to EmptyGridContent with the sizes, dirty flags and spacing from ContentCardBoxContent.
 * Otherwise items.size goes to v_2.e with a ContentCardScopeContent that renders each index.
 */
package app.content

import app.model.ContentCardItem
import app.ui.content.ComposeHelpers
import app.compose.j_2
import app.lazylist.v_2

class ContentCardRowContent(
    private val items: List<ContentCardItem>,
    private val emptyContent: Function5<*, *, *, *, *, *>,
    private val maxWidth: Float,
    private val maxHeight: Float,
    private val dirty: Int,
    private val spacing: Int,
    private val itemWidth: Float,
    private val onItemClick: Function1<ContentCardItem, Unit>?,
    private val labelProvider: Function3<ContentCardItem, j_2, Int, String>,
    private val changed: Int,
    private val contentCardTestTag: String,
) : Function1<v_2, Unit> {

    override fun invoke(scope: v_2) {
        if (items.isEmpty()) {
            // A single placeholder item when there is nothing to show
            v_2.a(
                scope,
                null,
                ComposeHelpers.composableLambda(
                    EmptyGridContent(emptyContent, maxWidth, maxHeight, dirty, spacing),
                    true,
                    2074237982,
                ),
                3,
            )
        } else {
            // Only this branch uses itemWidth, onItemClick, labelProvider and the test tag. Each
            // branch wraps its content through composableLambda under its own fixed key.
            v_2.e(
                scope,
                items.size,
                ComposeHelpers.composableLambda(
                    ContentCardScopeContent(items, itemWidth, onItemClick, labelProvider, changed, contentCardTestTag),
                    true,
                    1453452620,
                ),
            )
        }
    }
}
