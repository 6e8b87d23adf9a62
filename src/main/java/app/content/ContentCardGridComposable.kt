/*
 * Captures the arguments of one CardGridList call as a content lambda that takes a Composer and
 * flags. invoke forwards to content, which replays the call with the captured values.
 */
package app.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import course.CourseItem
import kotlin.jvm.internal.Lambda
import to.CardGridList

class ContentCardGridComposable(
    val modifier: Modifier?,
    val text: String?,
    val header: Function2<Composer, Int, Unit>?,
    val subheader: Function2<Composer, Int, Unit>?,
    val emptyContent: Function2<Composer, Int, Unit>?,
    val paddingResolver: Function4<Dp, Dp, Composer, Int, Dp>?,
    val items: List<*>?,
    val itemLabel: Function3<CourseItem, Composer, Int, String>?,
    val onItemClick: Function1<*, *>?,
    val columns: Int,
    val gridState: CardGridLayoutState?,
    val footer: Function2<Composer, Int, Unit>?,
    val itemContent: Function5<LazyItemScope, Dp, Dp, Composer, Int, Unit>?,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int,
    val mode: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        content(p1, p2)
    }

    /**
     * Replays the call with the captured changed value, with its lowest bit set and passed through
     * updateChangedFlags. changed1 goes through updateChangedFlags alone, and defaultFlags is
     * passed unchanged, so the callee gets the same defaults mask as the first call.
     */
    fun content(
        composer: Composer,
        flags: Int,
    ) {
        CardGridList(
            modifier,
            text,
            header,
            subheader,
            emptyContent,
            paddingResolver,
            items,
            itemLabel,
            onItemClick,
            columns,
            gridState,
            footer,
            itemContent,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaultFlags,
        )
    }
}
