/*
 * Replays one of three back-button bodies, chosen by kind, from a packed colour Long, one untyped
 * target and the captured changed flags. The first public constructor always sets kind 2 and
 * stores a nullable shadow Color as target. The second takes kind from its caller and stores a
 * content lambda. Kinds 0 and 2 skip their work when the flag test passes and the composer is
 * skipping, while kind 1 always calls through.
 */
package app.ui2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.alignment.AlignmentValues
import app.ui4.ContentLambda
import app.interop.ComposeUtil
import app.ui4.BoxLayout
import app.material.MaterialComposables
import app.node.NodeSetters
import app.outline.ComposerOutlines
import app.runtime.RuntimeUtil
import app.styling.ContentColorProvider
import app.theme.AppTheme
import com.landeto.redi.R
import kotlin.jvm.internal.p_2

/**
 * Restartable body; [kind] 0 provides the colour's alpha to nested content, 1 re-invokes the
 * colour provider, 2 draws the back icon with an optional half-transparent shadow behind it.
 */
class BackButtonLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val color: Long,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    constructor(changed: Int, color: Long, shadowColor: Color?) : this(2, shadowColor, color, changed)

    /**
     * The kind passed here must be 0 or 1, because kind 2 reads target as a Color.
     */
    constructor(color: Long, content: Function2<*, *, *>?, changed: Int, kind: Int) :
        this(kind, content, color, changed)

    fun render(composer: Composer, changedFlags: Int) {
        val colorValue = color
        val flags = changed
        when (kind) {
            0 -> if ((changedFlags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Turns the Long back into a Color and provides only its alpha through
                // AlphaLocals.localAlpha. The nested content is re-entered through a ContentLambda
                // that receives the captured flags.
                MaterialComposables.CompositionLocalProvider(
                    arrayOf<ProvidedValue<*>>(AlphaLocals.localAlpha provides Color(colorValue.toULong()).alpha),
                    ComposeUtil.composableLambda(
                        1867794295, composer, ContentLambda(target as Function2<*, *, *>?, flags, 2),
                    ),
                    composer,
                    56,
                )
            }
            // Replays ContentColorProvider.Provide with the captured colour and content and the
            // lowest flag bit set, with no skip check.
            1 -> ContentColorProvider.Provide(
                colorValue, target as Function2<*, *, *>?, composer, RuntimeUtil.updateChangedFlags(flags or 1),
            )
            else -> if ((changedFlags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val shadowColor = target as Color?
                val tint = color
                // Box layout emitted by hand.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberBoxMeasurePolicy(AlignmentValues.boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = RuntimeUtil.currentCompositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap
                val factory = NodeSetters.constructor
                val skippableContent = androidx.compose.ui.layout.a_2.m(Modifier)
                // Emission needs the composer's applier; otherwise invalidApplier is called and
                // the method throws before any node is started.
                if (composer.applier !is Applier<*>) {
                    RuntimeUtil.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first composition a layout node is built from the NodeSetters constructor; on
                // recomposition the node already in place is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeUtil.setNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeUtil.setNodeValue(composer, localMap, NodeSetters.setCompositionLocals)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only while inserting or when the remembered
                // value differs from the current hash, so an unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                skippableContent.invoke(ComposerOutlines.skippableUpdater(composer, "composer", composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-259801887)
                // The shadow is emitted before the main icon so it lies underneath. Its
                // conditional group closes before the main icon, so that icon keeps the same group
                // position whether or not a shadow exists.
                if (shadowColor != null) {
                    val shadowModifier = androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.ui.draw.a_2.i(Modifier, 1.1f),
                        AppTheme.dimensions(composer).smallOffset,
                        AppTheme.dimensions(composer).smallOffset,
                    )
                    val shadowPainter = ComposeUtil.painterResource(R.drawable.ic_back, composer)
                    // Halves only the alpha, for example 0.8 becomes 0.4, and keeps red, green and
                    // blue.
                    val shadowTint = shadowColor.copy(alpha = shadowColor.alpha / 2)
                    IconComposables.Icon(shadowPainter, null, shadowModifier, shadowTint.value.toLong(), composer, 48, 0)
                }
                composer.endReplaceableGroup()
                // Draws the main icon in the captured tint. Its flag word moves the caller's 0x70
                // bits into 0x1c00, for example 0x40 shifted left by 6 gives 0x1000, and drops all
                // other bits.
                IconComposables.Icon(
                    ComposeUtil.painterResource(R.drawable.ic_back, composer),
                    p_2.Y1(R.string.activity_back_button_content_description, composer),
                    null,
                    tint,
                    composer,
                    (flags shl 6) and 0x1c00,
                    4,
                )
                // Called after both icons to finish the box begun at the top of this branch.
                ComposerOutlines.endBox(composer)
            }
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }
}
