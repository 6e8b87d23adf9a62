/*
 * Lays out a dialog body inside a box-with-constraints scope. It reads the scope's max height and
 * builds a scrollable column with a background at that height. When fraction gives a positive
 * header height, it adds a box holding a remote image clipped to cornerShape with a bottom fade
 * edge, followed by a separator. It then remembers a Boolean state keyed on title and hands
 * RichTextScreen an ActionContentLambda of index 1, which wraps the index-0 label. Groups and the
 * column node are opened and closed by hand and must stay strictly nested.
 */
package app.dialog

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compat.ComposeCompat
import app.design.EdgeShapes
import app.design.FadeEdge
import app.media.Badge
import app.richtext.RichTextUi
import app.separators.Separators
import app.shapes.Shapes
import app.util.HashHelper
import app.widgets.Widgets

/**
 * count is used only as a source of bits: it is shifted into the masks for RemoteImage and
 * RichTextScreen and passed on as the captured bits of ActionContentLambda.
 */
class ConstrainedBoxLambda(
    val fraction: Float,
    val containerColor: Long,
    val scrollState: r.w2_2,
    val title: String,
    val count: Int,
    val contentColor: Long,
    val cornerShape: c0.f_2,
    val badge: Badge?,
    val placeholder: Int?,
) : (v.x_2, Composer, Int) -> Unit {
    override fun invoke(
        boxWithConstraintsScope: v.x_2,
        composer: Composer,
        changedBits: Int,
    ) {
        // When the caller's bits say nothing about the scope (bits 0xe clear), 4 is added if the
        // composer saw the scope change and 2 otherwise; incoming 0x10 becomes 0x14 or 0x12.
        val dirty = if (changedBits and 0xe == 0) {
            changedBits or (if (composer.changed(boxWithConstraintsScope)) 4 else 2)
        } else {
            changedBits
        }
        // Only 18 lets the body skip: 0x12 masked with 0x5b stays 18, while 0x14 gives 16 and
        // renders.
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val maxHeight = boxWithConstraintsScope.c()
            // The header height scales with the available height: fraction 0.25 of 400 gives 100.
            val headerHeight = fraction * maxHeight
            val backgroundShape = Shapes.background
            val columnModifier = androidx.compose.foundation.a_2.q(
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.a_2.d(Modifier, containerColor, backgroundShape)
                    ),
                    maxHeight
                ),
                scrollState
            )
            val title = this.title
            val count = this.count
            val placeholder = this.placeholder

            // Column layout node
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = v.a0_2.a(v.l_2.c, o6.f_2.L, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = d0.j1_2.A0(composer)
            val columnLocals = composer.currentCompositionLocalMap
            val nodeFactory = r1.g_2.b
            val columnMaterializer = androidx.compose.ui.layout.a_2.m(columnModifier)
            // d0.j1_2.J0 runs whenever the applier is not an Applier, before any node is started.
            if (composer.applier !is Applier<*>) {
                d0.j1_2.J0()
            }
            composer.startReusableNode()
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = r1.g_2.f
            ComposeCompat.updaterSet(composer, columnPolicy, setMeasurePolicy)
            val setLocals = r1.g_2.e
            ComposeCompat.updaterSet(composer, columnLocals, setLocals)
            val setKeyHash = r1.g_2.i
            // The key hash is written on insertion or when the stored value differs from the
            // current one.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                HashHelper.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            HashHelper.invokeMaterializer(
                0, columnMaterializer, HashHelper.skippableUpdater(composer, "composer", composer), composer, 2058660585
            )
            val columnScope = v.c0_2.a

            // Optional image header taking a fraction of the available height
            composer.startReplaceableGroup(1316183232)
            // Zero or negative heights drop the header; NaN passes, since Float.compareTo ranks
            // NaN above every other value.
            if (headerHeight.compareTo(0f) > 0) {
                val boxModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    headerHeight
                )
                composer.startReplaceableGroup(733328855)
                val boxPolicy = v.t_2.c(o6.f_2.z, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = d0.j1_2.A0(composer)
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterializer = androidx.compose.ui.layout.a_2.m(boxModifier)
                if (composer.applier !is Applier<*>) {
                    d0.j1_2.J0()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Unlike the column, the box decides whether to re-apply its key hash from
                // HashHelper.updateNode's result instead of from composer.inserting.
                if (HashHelper.updateNode(
                        composer, "composer", composer, boxPolicy, setMeasurePolicy, composer, boxLocals, setLocals
                    ) || composer.rememberedValue() != boxKeyHash
                ) {
                    HashHelper.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                HashHelper.invokeMaterializer(
                    0, boxMaterializer, HashHelper.skippableUpdater(composer, "composer", composer), composer, 2058660585
                )
                val imageModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.b_2.a.a(Modifier, o6.f_2.A)
                )
                val edge = FadeEdge.Bottom
                val clippedModifier = androidx.compose.ui.draw.a_2.b(imageModifier, EdgeShapes.of(cornerShape, edge))
                val badge = this.badge
                // A null badge leaves both the image url and its label null, and RemoteImage then
                // receives null for both alongside placeholder.
                val url = badge?.url
                val contentScale = o6.f_2.i
                // The image bits shift count right by 12, keep mask 0x380 and add 0x36000: count
                // 0x100000 gives 0x36100.
                Widgets.RemoteImage(
                    clippedModifier, url, placeholder, badge?.label, null, contentScale, null, null, 0.0f, null, 0,
                    false, null, composer, count shr 12 and 0x380 or 0x36000, 0, 8128
                )
                HashHelper.endLayoutGroups(composer)
                Separators.Separator(0.0f, 0.0f, 384, 11, c1.q_2.c, composer, null)
            }
            // This end closes the header group in both branches, so the group exists even when no
            // header is drawn.
            composer.endReplaceableGroup()

            // remember(title) { mutableStateOf(false) }
            composer.startReplaceableGroup(1157296644)
            val titleChanged = composer.changed(title)
            var remembered = composer.rememberedValue()
            // A changed title replaces the state with a fresh false; going from "A" to "B" resets
            // any earlier true value.
            if (titleChanged || remembered == Composer.Empty) {
                remembered = d0.j1_2.R0(false)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val actionState = remembered as MutableState<Boolean>
            // columnScope fills the scrollState slot of the label lambda.
            val content = ComposeCompat.composableLambda(
                560329743,
                composer,
                ActionContentLambda(title, actionState, count, columnScope, 1)
            )
            RichTextUi.RichTextScreen(contentColor, content, composer, (count shr 9 and 0xe) or 0x30)
            // These four closing calls unwind the column's groups and node; dropping or reordering
            // any of them leaves the composer unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
