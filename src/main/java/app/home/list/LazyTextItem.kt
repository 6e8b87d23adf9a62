/*
 * Provides the composable body for several list text rows, switching on mode. Modes 0 and 1 and
 * the default branch skip recomposition when bits 0x51 of the mask equal 16 and the composer
 * allows it; mode 2 has no such check. Each branch casts the receiver to the scope it expects, so
 * a wrong receiver type throws. Each branch also forwards a different slice of changedFlags to the
 * composable it calls.
 */
package app.home.list

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.text.font.FontWeight
import app.design.AppPalette
import app.design.TextStyles
import app.design.Typography
import app.ui.align.Alignments
import app.ui.compose.CompositeLayout
import app.handlers.ComposeInternals
import app.ui.node.UiNodeFactory
import app.ui.outline.ComposeOutlines
import app.ui.runtime.ComposeNodes
import app.ui2.Text
import app.ui3.ScreenComposables

/**
 * Shared body for several text items; [mode] picks the header placeholder (0),
 * the padded text item (1), the error message box (2) or the button label (else).
 */
class LazyTextItem(
    private val text: String?,
    private val changedFlags: Int,
    private val mode: Int,
) :
    Function3<Any, Composer, Int, Unit> {

    override operator fun invoke(receiver: Any, composer: Composer, index: Int) {
        when (mode) {
            0 -> {
                receiver as LazyItemScope
                if ((index and 0x51) != 16 || !composer.skipping) {
                    // Only bits 0xE of changedFlags are forwarded, with 0x180 added; for example,
                    // changedFlags 7 gives 0x186.
                    ScreenComposables.showLoadingPlaceholders2((changedFlags and 0xE) or 0x180, 2, composer, null, text, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                receiver as LazyItemScope
                if ((index and 0x51) != 16 || !composer.skipping) {
                    val mod = Modifier
                        .padding(vertical = Typography.spacing(composer).item.verticalPadding)
                        .padding(horizontal = Typography.spacing(composer).horizontalPadding)
                    // Uses the body style with its weight replaced; the colour comes from the
                    // palette's text colour.
                    val el = ComposeInternals.typography(composer).body.copy(fontWeight = FontWeight.o)
                    // The changed bits come from bits 13 to 15 of changedFlags; for example,
                    // 0x6000 shifted right by 12 and masked with 0xE gives 6.
                    Text(
                        text, mod, ComposeInternals.palette(composer).text(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, el, composer,
                        (changedFlags shr 12) and 0xE, 0, 65528
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                receiver as Throwable
                // Nothing is emitted when text is null, but the receiver must still be a
                // Throwable.
                if (text != null) {
                    // The box is padded at the bottom from the item spacing; the message inside it
                    // gets horizontal text padding.
                    val modifier = d_2.d(Modifier).padding(bottom = Typography.spacing(composer).item.bottomPadding)
                    val alignment = Alignments.boxAlignment
                    val message = text
                    val measurePolicy =
                        ComposeOutlines.rememberBoxPolicy(composer, 733328855, alignment, false, composer, -1323940314)
                    val keyHash = ComposeNodes.currentKeyHash(composer)
                    val localMap = composer.currentCompositionLocalMap
                    val factory = UiNodeFactory.newNode
                    val materialized = materializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeNodes.invalidApplier()
                    }
                    // Box layout node: create or reuse it, then apply policy, locals and key hash
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    CompositeLayout.updateNode(composer, measurePolicy, UiNodeFactory.setMeasurePolicy)
                    CompositeLayout.updateNode(composer, localMap, UiNodeFactory.setLocals)
                    val setKeyHash = UiNodeFactory.setKeyHash
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is materialized after the node's policy, locals and key hash
                    // are set; the replaceable group then wraps the message.
                    materialized.invoke(ComposeOutlines.skippableUpdater(composer, "composer", composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val messageModifier = Modifier.padding(horizontal = Typography.spacing(composer).text.horizontalPadding)
                    val color = AppPalette.error
                    val style = TextStyles.errorText(ComposeInternals.typography(composer))
                    // Uses the error colour and error text style. The changed bits are
                    // (changedFlags shr 9) and 0xE, plus 0x30180; for example, 0xC00 gives
                    // 0x30186.
                    Text(
                        message, messageModifier, color, 0L, null, FontWeight.h, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composer,
                        ((changedFlags shr 9) and 0xE) or 0x30180, 0, 65496
                    )
                    // Must stay after the Text call, which is emitted inside the box started
                    // above.
                    ComposeOutlines.endBox(composer)
                }
            }
            else -> {
                receiver as RowScope
                if ((index and 0x51) != 16 || !composer.skipping) {
                    // Unstyled text with default arguments. The changed bits are (changedFlags shr
                    // 6) and 0xE, so 0x180 gives 6.
                    Text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer,
                        (changedFlags shr 6) and 0xE, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
