/*
 * Fills a lazy list scope with a fixed sequence of six entries. Two passes each add a lambda built
 * from m0.x_2 and a HistorySectionContent section. These are followed by a HistoryHeaderItem and
 * finally the mode 0 ActivityItemsContent. Every entry is built from the same captured states.
 */
package app.history2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import app.compose.ComposeHelpers
import app.history.grid.HistoryHeaderItem

class LazyColumnContent(
    val headerState: MutableState<*>,
    val scrollState: r.w2_2,
    val highlightState: MutableState<*>,
    val items: List<*>,
    val density: Density,
    val selectionState: MutableState<*>,
    val onItemClick: Function1<Any, Unit>,
    val sectionHeaderState: MutableState<*>,
    val measuredSizeState: MutableState<*>
) : Function1<w.v_2, Unit> {
    override fun invoke(scope: w.v_2) {
        // Each pass adds a header item followed by a section item.
        for (pass in 0 until 2) {
            w.v_2.b(
                scope,
                ComposeHelpers.composableLambdaInstance(
                    m0.x_2(1, headerState, scrollState, highlightState),
                    true,
                    -197716008
                )
            )
            val section = HistorySectionContent(
                items, headerState, scrollState, highlightState, density, selectionState, onItemClick
            )
            w.v_2.a(scope, null, ComposeHelpers.composableLambdaInstance(section, true, -1143353349), 3)
        }
        // After the loop comes a HistoryHeaderItem built from sectionHeaderState. It is followed
        // by the ActivityItemsContent that receives measuredSizeState and the items as its groups.
        w.v_2.b(
            scope,
            ComposeHelpers.composableLambdaInstance(
                HistoryHeaderItem(sectionHeaderState, density, headerState, scrollState, highlightState),
                true,
                -361646736
            )
        )
        w.v_2.a(
            scope,
            null,
            ComposeHelpers.composableLambdaInstance(
                ActivityItemsContent(
                    measuredSizeState,
                    density,
                    items,
                    headerState,
                    scrollState,
                    highlightState,
                    selectionState,
                    onItemClick
                ),
                true,
                993454381
            ),
            3
        )
    }
}
