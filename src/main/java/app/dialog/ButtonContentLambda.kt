/*
 * Draws a box containing a text label and, when showIcon is true, a second box filled with
 * iconColor that holds an indicator. invoke either skips the whole group or builds the outer
 * layout node. It then sets the node's measure policy, composition locals and key hash,
 * materializes its modifier, emits Text and then the optional overlay, and closes the layout. All
 * colors, the style and the flag bits are constructor vals, so changing them needs a new instance.
 */
package app.dialog

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import app.outline.LayoutOutlines
import app.shape.OverlayShapes
import app.theme.IndicatorTokens
import kotlin.jvm.functions.Function3

/**
 * Content for a row scope. The RowScope argument is accepted but never read, and flags supplies
 * the changed bits forwarded to Text.
 */
class ButtonContentLambda(
    val text: String,
    val textColor: Long,
    val textStyle: TextStyle,
    val flags: Int,
    val showIcon: Boolean,
    val iconColor: Long
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips only when bit 4 of changed is set, bits 0 and 6 are clear, and the composer allows
        // skipping. For example, 0x10 masks to 0x10 and may skip, while 0x11 or 0x50 always
        // recompose.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = Modifier
            val boxModifier = androidx.compose.foundation.layout.a_2.n(companion, IntrinsicSize.Min)
            val contentAlignment = o6.f_2.D
            // Box holding the label and, while showIcon is set, an overlay box drawn over it.
            val measurePolicy =
                LayoutOutlines.startBox(composer, 733328855, contentAlignment, false, composer, -1323940314)
            val keyHash = currentCompositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = materializerOf(boxModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created. On recomposition the node already at
            // this position is reused, so the Text and overlay children stay under the same
            // parent.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            to.i0.H1(composer, measurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            to.i0.H1(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion. After that it is written only when the
            // remembered value differs from the current hash, so an unchanged hash causes no node
            // update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                LayoutOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            LayoutOutlines.materialize(
                0, materializer, LayoutOutlines.skippableUpdater(composer, "composer", composer), composer, 2058660585
            )
            // The first changed mask moves bits 4..6 of flags down to 1..3 and keeps bits 7..9;
            // for example, flags 0x50 gives 0xA. The second mask moves bits 10..12 of flags up to
            // 19..21. In the last mask, 65530 (0xFFFA), only bits 0 and 2 are clear, which are the
            // text and color positions.
            Text(
                text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                composer, ((flags shr 3) and 0xE) or (flags and 0x380), (flags shl 9) and 0x380000, 65530
            )
            // The overlay sits in its own replaceable group, so toggling showIcon adds or removes
            // that group without shifting the Text slots before it.
            composer.startReplaceableGroup(2008296988)
            if (showIcon) {
                val shape = OverlayShapes.DEFAULT
                val overlayModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.a_2.d(companion, iconColor, shape)
                )
                composer.startReplaceableGroup(733328855)
                val overlayPolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val overlayHash = currentCompositeKeyHash(composer)
                val overlayLocals = composer.currentCompositionLocalMap
                val overlayMaterializer = materializerOf(overlayModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Here the measure policy and locals are set through LayoutOutlines.updateNode.
                // Its result, or a key hash that differs from the remembered one, decides whether
                // the hash is rewritten.
                if (LayoutOutlines.updateNode(
                        composer, "composer", composer, overlayPolicy, setMeasurePolicy, composer, overlayLocals, setLocals
                    ) || composer.rememberedValue() != overlayHash
                ) {
                    LayoutOutlines.applyKeyHash(overlayHash, composer, overlayHash, setKeyHash)
                }
                LayoutOutlines.materialize(
                    0, overlayMaterializer, LayoutOutlines.skippableUpdater(composer, "composer", composer), composer,
                    2058660585
                )
                OverlayIndicator.show(26, 1, 3504, 1, IndicatorTokens.DEFAULT, composer, null)
                LayoutOutlines.endBox(composer)
            }
            LayoutOutlines.endLayout(composer)
        }
    }
}
