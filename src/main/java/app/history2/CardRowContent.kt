/*
 * Supplies two composable bodies, chosen by decodeKind. With 0 it is a lazy item that takes a
 * width and a height. If the Boolean in the captured state is true, it draws a box holding a
 * loading indicator; otherwise it shows padded text from history_no_activities_completed. With any
 * other value it renders the children of the captured InlineMathExpression through
 * MathNodeRenderer. captured must match decodeKind (a State holding a Boolean for 0, an
 * InlineMathExpression otherwise), or the casts throw ClassCastException.
 */
package app.history2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.components.LoadingIndicators
import app.compose.ComposeHelpers
import app.compose.ComposeOutlines
import app.textfield.ComposeUtils
import app.design.AppTheme
import app.design.GridDimensions
import app.design.InfoColors
import app.design.TextComponents
import app.math.InlineMathExpression
import app.math2.MathNodeRenderer
import app.richtext.TextStyleConfig
import com.landeto.redi.R
import kotlin.jvm.internal.p_2

class CardRowContent(
    val captured: Any,
    val decodeKind: Int
) : Function5<Any?, Any?, Any?, Composer, Int, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, composer: Composer, changed: Int) {
        when (decodeKind) {
            0 -> {
                p1 as LazyItemScope
                val width = p2 as Dp
                val height = p3 as Dp
                var dirty = changed
                // Width flags are computed only when the caller left bits 0x70 empty: 32 marks a
                // changed width and 16 an unchanged one.
                if ((changed and 0x70) == 0) {
                    dirty = (if (composer.changed(width.value)) 32 else 16) or changed
                }
                // Height works the same way in bits 0x380: 256 means changed and 128 means
                // unchanged.
                if ((changed and 0x380) == 0) {
                    dirty = dirty or (if (composer.changed(height.value)) 256 else 128)
                }
                // Worked case: changed = 1024 with neither size changed gives dirty = 1024 or 16
                // or 128 = 1168, so a skipping composer skips. If the width changed, 32 is set
                // instead of 16, the masked value drops to 1152 and the body runs.
                if ((dirty and 0x16d1) == 1168 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The loading and empty branches use separate replaceable group keys, so
                    // switching between them replaces the whole branch instead of reusing it.
                    val isLoading = (captured as State<*>).value as Boolean
                    if (isLoading) {
                        // Box sized to the card that holds the loading indicator.
                        composer.startReplaceableGroup(280024947)
                        val modifier = androidx.compose.foundation.layout.d_2.q(Modifier, width.value, height.value)
                        val measurePolicy = ComposeOutlines.startBoxLayout(
                            composer, 733328855, Alignment.TopStart, false, composer, -1323940314
                        )
                        val compositeKeyHash = ComposeUtils.currentCompositeKeyHash(composer)
                        val localMap = composer.currentCompositionLocalMap
                        val factory = ComposeUiNode.Constructor
                        val skippableContent = materializerOf(modifier)
                        if (composer.applier !is Applier<*>) {
                            ComposeUtils.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeHelpers.updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        ComposeHelpers.updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        ComposeOutlines.materialize(
                            0,
                            skippableContent,
                            ComposeOutlines.skippableUpdater(composer, "composer", composer),
                            composer,
                            2058660585
                        )
                        // The indicator must stay after the content is materialized and before the
                        // endNode and group ends that follow, which close the node started above.
                        LoadingIndicators.render(0.0f, 0.0f, 384, 11, InfoColors.indicator, composer, null)
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                    } else {
                        // Empty-state message.
                        composer.startReplaceableGroup(280025164)
                        // Top padding uses the large spacing from GridDimensions.current. The text
                        // colour is the theme's text colour with its alpha set from
                        // TextComponents.contentAlpha.
                        val modifier = Modifier.padding(top = GridDimensions.current(composer).spacing.large)
                        val text = p_2.Y1(R.string.history_no_activities_completed, composer)
                        val style = AppTheme.typography(composer).body
                        val color = AppTheme.colors(composer).text().copy(alpha = TextComponents.contentAlpha(composer, 0))
                        TextComponents.StyledText(
                            modifier, text, null, false, style, null, color, null, null, null, 0L, null, null, 0,
                            false, 0, 0, null, null, null, null, composer, 0, 0, 0, 2097068
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
            else -> {
                p1 as Density
                p2 as String
                p3 as m2.k_2
                // The body is skipped only when bit 1024 is set and bits 4096 and 1 are clear. For
                // example, changed = 1024 skips and changed = 1025 recomposes. The three arguments
                // are cast but not otherwise used.
                if ((changed and 0x1401) == 1024 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the children list of the captured expression is rendered, with
                    // TextStyleConfig as the style argument.
                    MathNodeRenderer.renderNode(
                        TextStyleConfig,
                        null,
                        null,
                        false,
                        0L,
                        null,
                        (captured as InlineMathExpression).children,
                        composer,
                        2097152,
                        31
                    )
                }
            }
        }
    }
}
