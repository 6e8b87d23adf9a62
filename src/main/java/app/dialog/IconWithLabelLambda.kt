/*
 * Builds a column with an icon above an optional text label; the icon is drawn from painter, or
 * else from imageVector. After the skip check it creates or reuses the column node and sets its
 * measure policy, locals and key hash. It then emits the icon with a modifier made from the
 * caller's modifier, a background color, a shape and two paddings. The label string also serves as
 * the icon's content description.
 */
package app.dialog

import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.outline.LayoutOutlines
import app.theme.AppColors
import app.theme.AppPalette
import app.typography.AppTypography
import kotlin.jvm.functions.Function2

/**
 * useCustomColor decides whether customColor or a fixed color is the icon background. flags
 * supplies the changed bits for the Icon and Text calls.
 */
class IconWithLabelLambda(
    val useCustomColor: Boolean,
    val customColor: Long,
    val modifier: Modifier,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val painter: Painter?,
    val text: String?,
    val flags: Int,
    val imageVector: ImageVector?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0xB equals 2 and the composer may skip. For example,
        // 2 may skip, while 3 or 0xA always recompose.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontalAlignment = o6.f_2.M
            val text = this.text
            // Column holding an optional icon above an optional label.
            composer.startReplaceableGroup(-483455358)
            val companion = Modifier
            val measurePolicy = columnMeasurePolicy(v.l_2.c, horizontalAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = currentCompositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = materializerOf(companion)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            to.i0.H1(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            to.i0.H1(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                LayoutOutlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            LayoutOutlines.materialize(
                0, materializer, LayoutOutlines.skippableUpdater(composer, "composer", composer), composer, 2058660585
            )
            val background = if (useCustomColor) customColor else c1.q_2.f
            val shape = c0.g_2.a
            // The caller's modifier is combined with the background and shape first, then with
            // horizontalPadding, then with verticalPadding. The result is used only as the icon's
            // modifier.
            val iconModifier = androidx.compose.foundation.layout.d_2.p(
                androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.a_2.d(modifier, background, shape),
                    horizontalPadding
                ),
                verticalPadding
            )
            val painter = this.painter
            val flags = this.flags
            // painter takes priority when both sources are set; imageVector is read only when
            // painter is null. The Icon mask moves bits 13..15 of flags to 4..6; for example,
            // flags 0x2000 gives 0xC18.
            if (painter != null) {
                composer.startReplaceableGroup(1898687604)
                Icon(painter, text, iconModifier, AppColors.iconTint, composer, ((flags shr 9) and 0x70) or 0xC08, 0)
                composer.endReplaceableGroup()
            } else {
                val imageVector = this.imageVector
                if (imageVector != null) {
                    composer.startReplaceableGroup(1898687873)
                    val tint = AppColors.iconTint
                    // In this branch, bits 10..15 of flags move to bits 1..6 of the Icon mask.
                    val shifted = flags shr 9
                    Icon(imageVector, text, iconModifier, tint, composer, (shifted and 0xE) or 0xC00 or (shifted and 0x70), 0)
                    composer.endReplaceableGroup()
                } else {
                    // With no icon source an empty group is still opened, so each of the three
                    // branches has its own group.
                    composer.startReplaceableGroup(1898688119)
                    composer.endReplaceableGroup()
                }
            }
            composer.startReplaceableGroup(-264841500)
            // A null text shows no label and also leaves the icon without a content description.
            // The Text mask moves bits 13..15 of flags to 1..3. The last mask, 65532 (0xFFFC),
            // clears bits 0 and 1, the text and modifier positions.
            if (text != null) {
                Text(
                    text,
                    androidx.compose.foundation.layout.a_2.z(
                        companion, 0.0f, AppPalette.current(composer).spacing.small, 0.0f, 0.0f, 13
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.current(composer).label, composer, (flags shr 12) and 0xE, 0, 65532
                )
            }
            LayoutOutlines.endLayout(composer)
        }
    }
}
