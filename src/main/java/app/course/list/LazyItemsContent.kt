/*
 * Draws one lazy-list row at index value, and kind decides how the loosely typed fields are cast.
 * Kind 0 reads items as StackDisplayItemWithCards and draws a ConceptCard with a click handler, a
 * ConceptLabelProvider label and a MinuteEstimateText body. Any other kind reads LabeledState
 * entries and draws a StackLabelRow. If kind does not match the held objects, the casts throw
 * ClassCastException.
 */
package app.course.list

import app.design.Shapes
import app.learn.CardDisplayItem
import app.learn.LabeledState
import app.learn.StackDisplayItemWithCards
import app.ui.content.AbstractContent
import app.ui.content.CardUtils
import app.ui.lists.LazyScreenLambda
import kotlin.jvm.internal.Lambda
import to.i0
import tracking.ItemTracker

/**
 * Item content of a lazy list. [kind] 0 draws a clickable card for a stack, any other kind a
 * labeled row; [modifierOrText] and [extra] hold the modifier and tracker, or the text and click handler.
 */
class LazyItemsContent(
    private val items: Any, private val modifierOrText: Any, private val onSelect: Function1<*, *>, private val extra: Any, private val kind: Int
) : Lambda<Unit>(4), (androidx.compose.foundation.lazy.a_2, Int, m0.j_2, Int) -> Unit {

    override fun invoke(scope: androidx.compose.foundation.lazy.a_2, value: Int, composer: m0.j_2, changed: Int) {
        renderItem(scope, value, composer, changed)
    }

    fun renderItem(scope: androidx.compose.foundation.lazy.a_2, value: Int, composer: m0.j_2, changed: Int) {
        when (kind) {
            0 -> {
                var dirty = changed
                // When bits 0xe of changed are zero, dirty gets 4 or 2 from composer.H(scope).
                // When bits 0x70 are zero, it gets 32 or 16 from composer.h(value).
                if ((changed and 0xe) == 0) {
                    dirty = (if (composer.H(scope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!composer.h(value)) 16 else 32)
                }
                // The card is skipped only when the masked bits equal 146 (2, 16 and 128 set) and
                // composer.r() is true. With changed = 0, H false and h true, dirty is 18, so the
                // card is drawn.
                if ((dirty and 0x2db) == 146 && composer.r()) {
                    composer.v()
                } else {
                    // value indexes items directly, so an index past the end throws
                    // IndexOutOfBoundsException.
                    val item = (items as List<*>)[value] as StackDisplayItemWithCards
                    val card = sn.j0.E(item.cards) as CardDisplayItem
                    CardUtils.ConceptCard(
                        androidx.compose.foundation.a_2.k(
                            androidx.compose.ui.draw.a_2.b(modifierOrText as x0.m_2, Shapes.cardShape(composer.y(g0.z3_2.a) as g0.y3_2)),
                            false, n2.g_2(onSelect, item, extra as ItemTracker, value, card), 7
                        ),
                        card, ConceptLabelProvider(item, 0), LazyScreenLambda.LightTextColor,
                        i0.y0(1813020642, composer, MinuteEstimateText(item)), composer, 24576, 0
                    )
                }
            }
            else -> {
                var dirty = changed
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!composer.h(value)) 16 else 32)
                }
                // The scope bits are not computed in this branch, and the skip needs 16 and 128
                // set under mask 0x2d1.
                if ((dirty and 0x2d1) == 144 && composer.r()) {
                    composer.v()
                } else {
                    val item = (items as List<*>)[value] as LabeledState
                    AbstractContent.StackLabelRow(
                        null, false, false, 0,
                        i0.y0(-1235328957, composer, androidx.navigation.compose.i_2(item, modifierOrText as String, onSelect, extra as Function0<*>, 3)),
                        composer, 24576, 15
                    )
                }
            }
        }
    }
}
