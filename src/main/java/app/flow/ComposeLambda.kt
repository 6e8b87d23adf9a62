/*
 * Builds composable lambdas whose one render method picks a body by switchIndex, using the content
 * and changedBits fixed at construction. Some branches hand content to a wrapper composable,
 * passing changedBits with its lowest bit set. Most others first let the composer skip the whole
 * body when the incoming changed value allows. They then call content directly with a three-bit
 * field cut out of changedBits. Branch 2 nests a new instance with index 1 inside Text, and index
 * 1 builds a sized layout node around content. invoke only forwards to render.
 */
package app.flow

import alignment.Alignments
import cards.CardUtils
import common.AppUtils
import foundation.TextConstants
import helpers.ComposeHelpers
import app.ui2.ContentColorHolder
import app.ui2.ContentColorLocal
import app.ui3.ScreenComposables
import material.Sizes
import material.TextComposables
import modifier.EmptyModifier
import node.NodeSetters
import outline.OutlinedCalls
import app.compose.Applier
import app.compose.Composer
import runtime.CompositionTrace
import screens.ScreenWrappers
import sync.SyncComposables
import executors.ParcelReader

/**
 * Composable lambda that renders [content]; [switchIndex] selects the wrapper
 * and which bits of [changedBits] are passed on.
 */
class ComposeLambda(
    val content: Function2<Composer, Int, Unit>,
    val changedBits: Int,
    val switchIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * changed is read only by the skip checks below; every value passed on to content or a wrapper
     * comes from changedBits. A switchIndex with no branch of its own falls to the else branch,
     * which behaves like indexes 7, 10, 17 and 19–21.
     */
    fun render(composer: Composer, changed: Int) {
        val c = content
        val b = changedBits
        when (switchIndex) {
            // Wrapper branches such as this one never check for skipping. They always forward b
            // with bit 0 set through withChangedFlags and leave the skip decision to the wrapper.
            0 -> ParcelReader.Provider(c, composer, TextConstants.withChangedFlags(b or 0b1))
            // Masking with 0xb keeps bits 0, 1 and 3 and drops bit 2. So changed = 2 and changed =
            // 6 both give 2 and may skip, while changed = 4 gives 0 and always renders.
            1 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                val size = Sizes.defaultSize
                // The same defaultSize is passed for both dimensions, so the node's modifier gets
                // equal width and height.
                val modifier = androidx.compose.foundation.layout.d_2.a(EmptyModifier.instance, size, size)
                val policy = OutlinedCalls.startLayout(
                    composer,
                    733328855,
                    Alignments.defaultAlignment,
                    false,
                    composer,
                    -1323940314
                )
                val keyHash = TextConstants.compositeKeyHash(composer)
                val locals = composer.currentLocals()
                val factory = NodeSetters.factory
                val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
                // The applier type is checked before any node is created or reused.
                if (composer.applier() !is Applier) {
                    TextConstants.failInvalidApplier()
                }
                composer.startReusableNode()
                // A fresh node is built from factory only while the composer is inserting;
                // otherwise the existing node at this position is reused.
                if (composer.isInserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the current locals are pushed through the update helper
                // on every pass, unlike the key hash below, which is guarded.
                ComposeHelpers.update(composer, policy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.update(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // Only rewrite the key hash when the node is new or the stored hash changed.
                if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                    OutlinedCalls.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // The integer literals passed here and to startLayout are used as given, and must
                // stay unchanged for each pass to match the same place in the composition.
                OutlinedCalls.startContent(
                    0,
                    nodeContent,
                    OutlinedCalls.updater(composer, "composer", composer),
                    composer,
                    2058660585
                )
                // Shifting by 21 and masking with 0b1110 moves bits 22–24 of b down to bits 1–3.
                // For example, b = 1 shl 22 gives 2.
                c.invoke(composer, (b shr 21) and 0b1110)
                // These four closing calls balance the node started at startReusableNode and the
                // groups opened by the calls above. Changing their number or order would leave the
                // composer's structure unbalanced.
                composer.endGroup()
                composer.endNode()
                composer.endGroup()
                composer.endGroup()
            }
            2 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                // The text style comes from the ContentColorHolder read out of ContentColorLocal.
                // Its content is a new ComposeLambda with index 1, so the same c and b end up
                // inside the sized node built by branch 1.
                TextComposables.Text(
                    (composer.consume(ContentColorLocal.local) as ContentColorHolder).style,
                    ComposeHelpers.composableLambda(
                        -1567914264,
                        composer,
                        ComposeLambda(c, b, 1)
                    ),
                    composer,
                    48
                )
            }
            3 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                // Unlike branch 4, which passes b with bit 0 set, this branch first honours
                // skipping and passes bits 10–12 of b moved down to bits 1–3.
                AppUtils.Section(c, composer, (b shr 9) and 0b1110)
            }
            4 -> AppUtils.Section(c, composer, TextConstants.withChangedFlags(b or 0b1))
            5 -> ScreenComposables.Screen(c, composer, TextConstants.withChangedFlags(b or 0b1))
            6 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                // Indexes 6, 8 and 12 pass only bits 1–3 of b. Indexes 7, 10, 17 and 19–21 take
                // bits 4–6, indexes 11 and 16 take bits 7–9, and indexes 15 and 22 take bits
                // 16–18.
                c.invoke(composer, b and 0b1110)
            }
            7 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 3) and 0b1110)
            }
            8 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, b and 0b1110)
            }
            9 -> SyncComposables.Content(c, composer, TextConstants.withChangedFlags(b or 0b1))
            10 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 3) and 0b1110)
            }
            11 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 6) and 0b1110)
            }
            12 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, b and 0b1110)
            }
            13 -> CardUtils.Card(c, composer, TextConstants.withChangedFlags(b or 0b1))
            14 -> ScreenWrappers.Wrapper(c, composer, TextConstants.withChangedFlags(b or 0b1))
            15 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                // With b = 1 shl 16, (b shr 15) is 2 and the mask keeps 2.
                c.invoke(composer, (b shr 15) and 0b1110)
            }
            16 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 6) and 0b1110)
            }
            17 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 3) and 0b1110)
            }
            18 -> ComposeHelpers.Frame(c, composer, TextConstants.withChangedFlags(b or 0b1))
            19 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 3) and 0b1110)
            }
            20 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 3) and 0b1110)
            }
            21 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 3) and 0b1110)
            }
            22 -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 15) and 0b1110)
            }
            else -> if ((changed and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val trace = CompositionTrace.marker
                c.invoke(composer, (b shr 3) and 0b1110)
            }
        }
    }

    /**
     * Invocation only forwards to render, so the changed value reaches the skip checks unmodified.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
