/*
 * Fills a lazy list scope with the chip row: first one LazyTimeItem, then one
 * CourseListItemsContent entry per element of items. Both content lambdas get the same state,
 * colors, selection objects and Context. The leading item is added before the counted items, so it
 * comes first.
 */
package app.course.list

import android.content.Context
import explore.ui.ListItemMapper
import chiprow.ChipRowState
import explore.ui.ExploreActionMapper
import kotlin.jvm.internal.Lambda
import selection.SelectionController
import selection.SelectionState
import to.i0

/** Content of the chip row: one leading item followed by one item per entry of [items]. */
class ChipRowContent(
    private val items: List<*>, private val state: ChipRowState, private val lightColor: Long, private val darkColor: Long,
    private val borderLightColor: Long, private val borderDarkColor: Long, private val changed: Int, private val changed1: Int,
    private val onSelect: Function1<*, *>, private val selectionState: SelectionState, private val selectionController: SelectionController,
    private val context: Context
) : Lambda<Unit>(1), (w.v_2) -> Unit {
    override fun invoke(scope: w.v_2) {
        w.v_2.a(
            scope, null,
            i0.z0(LazyTimeItem(state, lightColor, darkColor, borderLightColor, borderDarkColor, changed, changed1, onSelect, selectionState, selectionController, context), true, -52882341),
            3
        )

        // The same items list supplies both the count and the content types, so the two stay the
        // same length. The scope is cast to w.h_2 for U, and a scope of any other type throws
        // ClassCastException.
        val itemCount = items.size
        val contentType = ListItemMapper(3, items, ExploreActionMapper.instance)
        // The colors reach CourseListItemsContent in the order dark, border-light, light,
        // border-dark, which is not LazyTimeItem's order.
        val itemContent = i0.z0(
            CourseListItemsContent(items, state, darkColor, borderLightColor, lightColor, borderDarkColor, changed, changed1, onSelect, selectionState, selectionController, context),
            true, -632812321
        )
        (scope as w.h_2).U(itemCount, null, contentType, itemContent)
    }
}
