/*
 * Lays out the content-card list for a given width and height. It folds both sizes into dirty
 * flags and asks itemWidth for the card width. It then reads padding and spacing from
 * GridDimensions and hands a ContentCardRowContent, together with listState, to
 * kotlin.jvm.internal.p_2.o. That row content is built from the items, both sizes, dirty and the
 * width. Clicks, labels, the test tag, spacing and the empty placeholder are only carried through
 * to it.
 */
package app.content

import app.design.GridDimensions
import app.model.ContentCardItem
import app.compose.j_2
import m2.d_2
import app.ui4.i1_2
import app.lazylist.a0_2
import x0.m_2

class ContentCardBoxContent(
    private val itemWidth: Function4<d_2, d_2, j_2, Int, d_2>,
    private val changed: Int,
    private val modifier: m_2,
    private val listState: a0_2,
    private val items: List<ContentCardItem>,
    private val emptyContent: Function5<*, *, *, *, *, *>,
    private val spacing: Int,
    private val onItemClick: Function1<ContentCardItem, Unit>?,
    private val labelProvider: Function3<ContentCardItem, j_2, Int, String>,
    private val contentCardTestTag: String,
) : Function4<d_2, d_2, j_2, Int, Unit> {

    override fun invoke(maxWidth: d_2, maxHeight: d_2, composer: j_2, changedFlags: Int) {
        val maxWidthFloat: Float = maxWidth.b
        val maxHeightFloat: Float = maxHeight.b
        // Mark which of the two sizes changed since the last composition
        var dirty = if ((changedFlags and 0xe) == 0) {
            (if (composer.g(maxWidthFloat)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        if ((changedFlags and 0x70) == 0) {
            dirty = (if (composer.g(maxHeightFloat)) 32 else 16) or dirty
        }
        // Example: changedFlags 128 with both composer.g calls false gives dirty 128 or 2 or 16 =
        // 146, which equals the masked value. Only in that case, and only if composer.r() is true,
        // does composer.v() run instead of the body.
        if ((dirty and 0x2db) == 146 && composer.r()) {
            composer.v()
        } else {
            // Receives just the two size bit groups of dirty plus bits of changed shifted right by
            // 9. The returned d_2 is unwrapped to one Float that every card uses.
            val currentItemWidth: Float = itemWidth.invoke(
                d_2(maxWidthFloat),
                d_2(maxHeightFloat),
                composer,
                (dirty and 0xe) or (dirty and 0x70) or (changed shr 9 and 0x380),
            ).b
            val scrollableModifier: m_2 = androidx.compose.foundation.layout.d_2.f(modifier)
            val gridVertical = GridDimensions.currentGridDimensions(composer).rowPadding.vertical
            val gridHorizontal = GridDimensions.currentGridDimensions(composer).horizontalPadding
            // The horizontal padding fills the first and third positions, and the row padding's
            // vertical value fills the second and fourth.
            val columnPadding = i1_2(gridHorizontal, gridVertical, gridHorizontal, gridVertical)
            val horizontalSpacing = v.l_2.h(GridDimensions.currentGridDimensions(composer).itemSpacing.horizontal)
            val alignment = o6.f_2.J

            kotlin.jvm.internal.p_2.o(
                scrollableModifier,
                listState,
                columnPadding,
                false,
                horizontalSpacing,
                alignment,
                null,
                false,
                ContentCardRowContent(
                    items,
                    emptyContent,
                    maxWidthFloat,
                    maxHeightFloat,
                    dirty,
                    spacing,
                    currentItemWidth,
                    onItemClick,
                    labelProvider,
                    changed,
                    contentCardTestTag,
                ),
                composer,
                196608,
                200,
            )
        }
    }
}
