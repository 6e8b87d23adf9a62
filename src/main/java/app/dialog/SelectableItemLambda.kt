/*
 * Shows one item card built from the captured modifier, colors, title, item and count, with the
 * layout chosen by kind. Kind 0 calls ItemCards.StartCard and kind 1 calls ItemCards.EndCard. Any
 * other kind places two new instances of this class, with kinds 0 and 1, into the two slots of
 * TwoSlotLayout. Both card kinds take their shape from ShapeTokens.applySideShape, applied to a
 * value read from a composition local.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.card.ItemCards
import app.model.ItemInfo
import app.slot.TwoSlotLayout
import app.design.ShapeTokens
import kotlin.jvm.functions.Function2

class SelectableItemLambda(
    val modifier: Modifier,
    val topColor: Long,
    val backgroundColor: Long,
    val title: String,
    val item: ItemInfo,
    val count: Int?,
    val flags: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The consumed value is cast directly, so a provided value of another type
                    // would throw ClassCastException here.
                    val shape = ShapeTokens.applySideShape(composer.consume(g0.z3_2.a) as g0.y3_2)
                    // Bits 1..3 of flags stay in place, and bits 4..18 shift up by 3 to 7..21; for
                    // example, flags 0x20 gives 0x100. Kinds 0 and 1 build the same mask, with the
                    // terms in a different order.
                    val shifted = flags shl 3
                    ItemCards.StartCard(
                        modifier, shape, topColor, backgroundColor, title, item, count, composer,
                        (0x70000 and shifted) or ((0xE000 and shifted) or ((flags and 0xE) or (shifted and 0x380) or (shifted and 0x1C00))) or
                            (0x380000 and shifted),
                        0
                    )
                }
            }
            1 -> {
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = ShapeTokens.applySideShape(composer.consume(g0.z3_2.a) as g0.y3_2)
                    val shifted = flags shl 3
                    ItemCards.EndCard(
                        modifier, shape, topColor, backgroundColor, title, item, count, composer,
                        (shifted and 0x380) or (flags and 0xE) or (shifted and 0x1C00) or (0xE000 and shifted) or
                            (0x70000 and shifted) or (0x380000 and shifted),
                        0
                    )
                }
            }
            else -> {
                // For any other kind, each slot's instance copies every field, including flags, so
                // both cards receive the same changed bits.
                if ((changed and 0xB) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The two slots render the same item as kind 0 and kind 1.
                    TwoSlotLayout.show(
                        to.i0.y0(
                            229456605, composer,
                            SelectableItemLambda(modifier, topColor, backgroundColor, title, item, count, flags, 0)
                        ),
                        to.i0.y0(
                            -1856386210, composer,
                            SelectableItemLambda(modifier, topColor, backgroundColor, title, item, count, flags, 1)
                        ),
                        null, composer, 54, 4
                    )
                }
            }
        }
    }

    /**
     * Every kind goes through render, which does the kind dispatch.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            1 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
