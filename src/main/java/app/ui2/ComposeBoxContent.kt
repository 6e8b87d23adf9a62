/*
 * Draws a surface box. It reads the color overlay from the composition and derives the surface
 * color from it. It then wraps the modifier in surface, semantics and pointer-input layers,
 * creates or reuses a box layout node with top-start alignment, and runs `content` inside it.
 * Group and node starts and ends must stay balanced in the order shown.
 */
package app.ui2

import alignment.Alignments
import blocks.SemanticsBlocks
import app.textfield.ComposeUtils
import input.PointerInputModifiers
import layout.BoxPolicies
import mutation.Alignment
import node.NodeOps
import outline.ComposeOutlines
import app.compose.Composer
import runtime.NodeApplier
import semantics.SemanticsModifiers
import shapes.SurfaceShape
import support.Updaters
import surface.SurfaceModifiers
import app.progress2.Modifier

class ComposeBoxContent(
    val modifier: Modifier?,
    val style: SurfaceShape?,
    val color: Long,
    val width: Float,
    val flags: Int,
    val alignment: Alignment?,
    val spacing: Float,
    val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When no input changed and the composer may skip, the box and its content are left as
        // they were.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val overlay = composer.consume(ColorOverlayLocal.LOCAL) as ColorOverlay?
            val surfaceColor = SurfaceModifiers.surfaceColor(color, overlay, width, composer, (flags shr 6) and 0xe)
            // Layers apply inside out: surface first, then semantics with `false` and the shared
            // properties block, then pointer input keyed on `Unit`.
            val boxModifier = PointerInputModifiers.pointerInput(
                SemanticsModifiers.semantics(
                    SurfaceModifiers.surface(modifier, style, surfaceColor, alignment, spacing),
                    false,
                    SemanticsBlocks.PROPERTIES
                ),
                Unit,
                PointerBlock(null)
            )
            composer.startReplaceableGroup(733328855)
            val measurePolicy = BoxPolicies.rememberPolicy(Alignments.TOP_START, true, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeUtils.currentKeyHash(composer)
            val localMap = composer.currentLocalMap
            val factory = NodeOps.CONSTRUCTOR
            val materialized = androidx.compose.ui.layout.a_2.m(boxModifier)
            // Without a `NodeApplier` no node can be emitted, so `invalidApplier` is called and a
            // `NullPointerException` follows.
            if (composer.applier !is NodeApplier) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
            Updaters.update(composer, localMap, NodeOps.SET_LOCALS)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOutlines.materialize(
                0,
                materialized,
                ComposeOutlines.skippableUpdater(composer, "composer", composer),
                composer,
                2058660585
            )
            // `(flags shr 18) and 0xe` moves bits 19 to 21 of `flags` into the content's change
            // word; with only bit 19 set it gives 2.
            content.invoke(composer, (flags shr 18) and 0xe)
            // Ends run innermost first: this one closes the innermost open group, `endNode` pairs
            // with `startReusableNode`, and the last two close the groups opened before the node.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }
}
