/*
 * Builds the content of a constrained box around the history list. It stores a size taken from the
 * box scope into sizeState. It applies a_2.a with the number held in alphaState. It then hands the
 * other states and items to LazyColumnContent, which p_2.m uses together with listState and a
 * bottom content padding.
 */
package app.history2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.p_2

class ConstrainedBoxContent(
    val bottomPadding: Dp,
    val listState: LazyListState,
    val sizeState: MutableState<Dp>,
    val alphaState: State<*>,
    val headerState: MutableState<*>,
    val scrollState: r.w2_2,
    val highlightState: MutableState<*>,
    val items: List<*>,
    val density: Density,
    val selectionState: MutableState<*>,
    val onItemClick: Function1<Any, Unit>,
    val sectionHeaderState: MutableState<*>,
    val measuredSizeState: MutableState<*>
) : Function3<v.x_2, Composer, Int, Unit> {
    override fun invoke(boxScope: v.x_2, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller gave no flags for boxScope, 4 marks it changed and 2 unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.changed(boxScope)) 4 else 2)
        }
        // The body is skipped when boxScope is unchanged (2) and bit 16 is set with bits 1, 8 and
        // 64 clear. For example, dirty = 18 skips while dirty = 20 runs.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The size is written on every run of the body, so readers of sizeState see the latest
            // boxScope.c() as a Dp.
            this.sizeState.value = Dp(boxScope.c())
            // alphaState must hold a Number; any numeric type is accepted through toFloat.
            val modifier = androidx.compose.ui.draw.a_2.a(Modifier, (alphaState.value as Number).toFloat())
            val contentPadding = PaddingValues(bottom = bottomPadding)
            p_2.m(
                modifier,
                listState,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                LazyColumnContent(
                    headerState,
                    scrollState,
                    highlightState,
                    items,
                    density,
                    selectionState,
                    onItemClick,
                    sectionHeaderState,
                    measuredSizeState
                ),
                composer,
                3072,
                240
            )
        }
    }
}
