/*
 * Draws a full-size clickable button clipped to the button shape, with a text label and a tinted
 * arrow icon emitted inside one layout node. Two animated states drive it: when animated is true,
 * progress sets the label's alpha and scale and alpha sets the icon's. When animated is false, the
 * label shows at full size and the icon at zero. The two kind branches match step for step, except
 * that kind 1 tags the modifier with "next-arrow", passes 6 rather than 3 to ButtonLambda, and
 * uses another color group key.
 */
package app.progress2

import alignment.Alignments
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.materializerOf
import cards.CardUtils
import composition.NodeApplier
import app.compose.StateHolder
import composition.UiComposer
import core.AnimatedState
import dimens.Dimensions
import graphics.ColorMath
import groups.LayoutGroups
import app.history.ButtonLambda
import icons.IconWidgets
import shapes.Shapes
import tags.TagModifiers
import theme.AppTheme
import uinode.NodeProperties
import updates.NodeUpdates
import app.textfield.ComposeUtils
import widgets.Widgets
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * The AnimatedState arguments are kept only through their StateHolder view, and their values are
 * read during rendering. Each render therefore uses the current animated number.
 */
class ProgressContentLambda(val enabled: Boolean, val onClick: Function0<Unit>, val flags: Int, val animated: Boolean, val color: Long, val label: String, progress: AnimatedState<*>, alpha: AnimatedState<*>, val kind: Int) : Function2<UiComposer, Int, Unit> {
    val progress: StateHolder<*> = progress
    val alpha: StateHolder<*> = alpha

    fun renderContent(composer: UiComposer, changed: Int) {
        val alignment = Alignments.contentAlignment
        when (kind) {
            0 -> {
                // The changed argument only decides skipping. For example, changed 6 masks with 11
                // to 2 and skips if composer.skipping() is true, while changed 3 masks to 3 and
                // always renders.
                if ((changed and 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // onClick is not passed directly: it is wrapped in a ButtonLambda together
                    // with flags and 3.
                    val modifier = CardUtils.clickableModifier(Modifier.fillMaxSize().clip(Shapes.buttonShape), enabled, ButtonLambda(flags, 3, onClick))
                    // The returned policy is written to the node later as its measure policy, and
                    // it receives the alignment read at the top of renderContent.
                    val policy = LayoutGroups.startLayout(composer, 733328855, alignment, false, composer, -1323940314)
                    val keyHash = ComposeUtils.currentKeyHash(composer)
                    val locals = composer.currentLocals()
                    val factory = NodeProperties.nodeFactory
                    val content = materializerOf(modifier)
                    // invalidApplier is called when the composer's applier is not a NodeApplier,
                    // before any node is started.
                    if (composer.applier() !is NodeApplier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A node is created from the factory only while inserting; otherwise the
                    // existing node is reused. The updates below apply to whichever node was
                    // chosen.
                    if (composer.inserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, policy, NodeProperties.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeProperties.setLocals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs, so an unchanged hash skips the update.
                    if (composer.inserting() || composer.rememberedValue() != keyHash) {
                        LayoutGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The label and icon are emitted between this call and endLayout, so they
                    // belong to this layout's content.
                    LayoutGroups.startContent(composer, "composer", composer, content, composer, 0, 2058660585)
                    // The label fades and grows with the progress value, capped at 1
                    var pixel = 1.0f
                    // Only the upper bound is capped. Progress 0.4 gives the label 40% opacity and
                    // 40% scale, and a negative value passes through unchanged.
                    if (animated) {
                        pixel = (progress.value as Number).toFloat()
                        if (pixel > 1.0f) {
                            pixel = 1.0f
                        }
                    }
                    val padded = Modifier.alpha(pixel).scale(pixel)
                    val style = AppTheme.typography(composer).labelStyle
                    // This group wraps the color choice. When disabled, color is blended with the
                    // theme's muted color; when enabled, color is used as it is.
                    composer.startGroup(-62143484)
                    val textColor = if (enabled) color else ColorMath.blend(color, Widgets.mutedColor(composer, 0))
                    composer.endGroup()
                    // The labelText changed bits are flags shifted right by 3 and masked with
                    // 0x70. For example, flags 0x380 gives 0x70 and flags 0x0F gives 0.
                    Widgets.labelText(padded, label, null, false, style, null, textColor, null, null, null, 0L, null, null, 0, false, 0, 1, null,
                        null, null, null, composer, flags shr 3 and 0x70, 1572864, 0, 2031532)
                    // Unlike the label, the icon starts at 0, so with animated false it is fully
                    // transparent and scaled to zero. When animated, an alpha value of 2.0 is
                    // capped to 1.0.
                    var iconFraction = 0.0f
                    if (animated) {
                        iconFraction = (alpha.value as Number).toFloat()
                        if (iconFraction > 1.0f) {
                            iconFraction = 1.0f
                        }
                    }
                    // The icon fills the box minus the theme's icon insets and takes the same
                    // fraction for both alpha and scale.
                    val iconModifier = Modifier.alpha(iconFraction).fillMaxSize().padding(Dimensions.current(composer).iconInsets.padding).scale(iconFraction)
                    IconWidgets.tintedIcon(CardUtils.arrowIcon(), null, iconModifier, AppTheme.colors(composer).iconTint(), composer, 48, 0)
                    // Pairs with startLayout above.
                    LayoutGroups.endLayout(composer)
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Uses the same chain as kind 0, plus the "next-arrow" tag on the clipped
                    // modifier before the click wrapper. ButtonLambda receives 6 instead of 3.
                    val modifier = CardUtils.clickableModifier(TagModifiers.tagModifier(Modifier.fillMaxSize().clip(Shapes.buttonShape), "next-arrow"), enabled, ButtonLambda(flags, 6, onClick))
                    val policy = LayoutGroups.startLayout(composer, 733328855, alignment, false, composer, -1323940314)
                    val keyHash = ComposeUtils.currentKeyHash(composer)
                    val locals = composer.currentLocals()
                    val factory = NodeProperties.nodeFactory
                    val content = materializerOf(modifier)
                    if (composer.applier() !is NodeApplier<*>) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting()) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, policy, NodeProperties.setMeasurePolicy)
                    NodeUpdates.set(composer, locals, NodeProperties.setLocals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (composer.inserting() || composer.rememberedValue() != keyHash) {
                        LayoutGroups.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    LayoutGroups.startContent(composer, "composer", composer, content, composer, 0, 2058660585)
                    var pixel = 1.0f
                    if (animated) {
                        pixel = (progress.value as Number).toFloat()
                        if (pixel > 1.0f) {
                            pixel = 1.0f
                        }
                    }
                    val padded = Modifier.alpha(pixel).scale(pixel)
                    val style = AppTheme.typography(composer).labelStyle
                    // Uses its own group key; apart from that, this branch repeats kind 0 from
                    // here to the end.
                    composer.startGroup(800274869)
                    val textColor = if (enabled) color else ColorMath.blend(color, Widgets.mutedColor(composer, 0))
                    composer.endGroup()
                    Widgets.labelText(padded, label, null, false, style, null, textColor, null, null, null, 0L, null, null, 0, false, 0, 1, null,
                        null, null, null, composer, flags shr 3 and 0x70, 1572864, 0, 2031532)
                    var iconFraction = 0.0f
                    if (animated) {
                        iconFraction = (alpha.value as Number).toFloat()
                        if (iconFraction > 1.0f) {
                            iconFraction = 1.0f
                        }
                    }
                    val iconModifier = Modifier.alpha(iconFraction).fillMaxSize().padding(Dimensions.current(composer).iconInsets.padding).scale(iconFraction)
                    IconWidgets.tintedIcon(CardUtils.arrowIcon(), null, iconModifier, AppTheme.colors(composer).iconTint(), composer, 48, 0)
                    LayoutGroups.endLayout(composer)
                }
            }
        }
    }
    override fun invoke(p1: UiComposer, p2: Int) {
        renderContent(p1, p2)
    }
}
