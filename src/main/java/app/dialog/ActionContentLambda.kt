/*
 * Renders one of four variants of an action label inside a composition, chosen by caseIndex.
 * Indexes 0 and 2 draw a padded rich-text label whose click action is remembered against
 * enabledState. Index 1, and any index other than 0, 1 and 2, builds a text style with a faded
 * body color and passes it to g0.p6_2.a along with a nested ActionContentLambda of index 0 or 2.
 * The outer variants thus wrap the inner ones, handing on label, enabledState, changedBits and
 * scrollState unchanged, and invoke only forwards to renderContent.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compat.ComposeCompat
import app.course.CourseMapper
import app.design.GridDimensions
import app.design.Typography
import app.richtext.RichTextConfig
import richtext.RichTextRenderer
import app.util.HashHelper

/**
 * changedBits here is the value captured when the lambda was made, separate from the bits passed
 * to each invoke; it only feeds the bit mask for richTextLabel and the fields of the nested
 * lambdas.
 */
class ActionContentLambda(
    val label: String,
    val enabledState: MutableState<Boolean>,
    val changedBits: Int,
    val scrollState: v.b0_2,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {
    fun renderContent(composer: Composer, changedBits: Int) {
        when (caseIndex) {
            // The branch skips when the parameter bits masked with 0xb equal 2 and the composer
            // reports skipping; bits 2 give 2 and may skip, while bits 3 give 3 and always render.
            0 -> if (changedBits and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The padded fill modifier is combined with the negated enabled flag and an
                // ItemActionLambda over scrollState with index 0; case 2 uses index 1 instead.
                val modifier2 = y1.u_2.S1(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.a_2.w(
                            Modifier,
                            GridDimensions.current(composer).padding,
                            GridDimensions.current(composer).item.padding
                        )
                    ),
                    !enabledState.value,
                    ItemActionLambda(scrollState, 0)
                )
                val arrangement = v.l_2.e
                val config = RichTextConfig(false, false, null, null, 1015)
                // remember(enabledState) { ... }
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(enabledState)
                val remembered = composer.rememberedValue()
                // A new click action is made on first composition, when the slot holds
                // Composer.Empty, or when enabledState is a different object; otherwise the stored
                // one is reused. Case 2 passes 25 where this case passes 24.
                val onClick = if (stateChanged || remembered == Composer.Empty) {
                    HashHelper.createClickAction(enabledState, 24, composer)
                } else {
                    remembered
                }
                // This end call pairs with the start above; removing either leaves the group stack
                // unbalanced for everything composed after it.
                composer.endReplaceableGroup()
                // The last-but-one bit argument shifts the captured bits right by 9, keeps mask
                // 0x70, then adds 0x37000; captured 0x2000 gives 0x10, so the result is 0x37010.
                RichTextRenderer.richTextLabel(
                    modifier2,
                    label,
                    null,
                    config,
                    arrangement,
                    o6.f_2.M,
                    0.0f,
                    onClick as () -> Unit,
                    null,
                    composer,
                    this.changedBits shr 9 and 0x70 or 0x37000,
                    324,
                )
            }
            1 -> if (changedBits and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The cast fails with a ClassCastException if the consumed local holds a value of
                // another type.
                val style = Typography.bodyTextStyle(composer.consume(g0.s6_2.b) as g0.r6_2)
                val color = style.a.b
                // The color taken from the style is checked before it is faded with 0.98 for the
                // text style below.
                CourseMapper.checkColor(color)
                // The content lambda is a fresh ActionContentLambda of index 0 built from the same
                // captured fields, so this case decorates case 0.
                g0.p6_2.a(
                    x1.d0_2.a(
                        16613375, 0L, 0L, 0L,
                        HashHelper.fade(color, 0.98f, m2.k_2.c(color)),
                        null, style, null, null, null, i2.l_2(3), null
                    ),
                    ComposeCompat.composableLambda(
                        917624256,
                        composer,
                        ActionContentLambda(label, enabledState, this.changedBits, scrollState, 0)
                    ),
                    composer,
                    48,
                )
            }
            2 -> if (changedBits and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier3 = y1.u_2.S1(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.a_2.w(
                            Modifier,
                            GridDimensions.current(composer).padding,
                            GridDimensions.current(composer).item.padding
                        )
                    ),
                    !enabledState.value,
                    ItemActionLambda(scrollState, 1)
                )
                val arrangement = v.l_2.e
                val config = RichTextConfig(false, false, null, null, 1015)
                // remember(enabledState) { ... }
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(enabledState)
                val remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == Composer.Empty) {
                    HashHelper.createClickAction(enabledState, 25, composer)
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                RichTextRenderer.richTextLabel(
                    modifier3,
                    label,
                    null,
                    config,
                    arrangement,
                    o6.f_2.M,
                    0.0f,
                    onClick as () -> Unit,
                    null,
                    composer,
                    this.changedBits shr 9 and 0x70 or 0x37000,
                    324,
                )
            }
            else -> if (changedBits and 0xb == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Every index other than 0, 1 and 2 lands here and decorates case 2 the same way
                // case 1 decorates case 0, under its own lambda key.
                val style2 = Typography.bodyTextStyle(composer.consume(g0.s6_2.b) as g0.r6_2)
                val color2 = style2.a.b
                CourseMapper.checkColor(color2)
                g0.p6_2.a(
                    x1.d0_2.a(
                        16613375, 0L, 0L, 0L,
                        HashHelper.fade(color2, 0.98f, m2.k_2.c(color2)),
                        null, style2, null, null, null, i2.l_2(3), null
                    ),
                    ComposeCompat.composableLambda(
                        -1404588488,
                        composer,
                        ActionContentLambda(label, enabledState, this.changedBits, scrollState, 2)
                    ),
                    composer,
                    48,
                )
            }
        }
    }

    /**
     * Forwarding lets an instance be passed wherever a (Composer, Int) -> Unit is expected.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        renderContent(composer, changedBits)
    }
}
