/*
 * On each composition, reads focus from the interaction source, picks a target colour and width,
 * and turns them into State values, animated or not. Both states are merged into one remembered
 * BorderStroke, whose width and stroke go to an IndicatorLineDrawer. The work is wrapped in
 * replaceable groups whose keys differ per branch.
 */
package app.ui2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import app.animation.ColorAnimation
import app.motion.DpAnimation
import app.motion.IndicatorLineDrawer
import app.outline.ComposerOutlines
import app.runtime.RuntimeUtil

/**
 * Composed modifier that draws an indicator line whose colour and width follow the
 * enabled, error and focus state; changes are animated only while enabled.
 */
class ToggleBorderModifier(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val colors: IndicatorColors,
    private val focusedWidth: Float,
    private val unfocusedWidth: Float,
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        ComposerOutlines.startComposed(changed, modifier, "\$this\$composed", composer, 1398930845)
        composer.startReplaceableGroup(1097899920)
        val source = interactionSource
        val focused = RuntimeUtil.collectIsFocusedAsState(source, composer, 0)
        // Only DefaultIndicatorColors is accepted; any other IndicatorColors throws
        // ClassCastException here.
        val indicatorColors = colors as DefaultIndicatorColors
        composer.startReplaceableGroup(998675979)
        val indicatorFocused = RuntimeUtil.collectIsFocusedAsState(source, composer, 0)
        // Precedence is disabled, then error, then focus. A disabled field in error shows the
        // disabled colour, and an enabled field in error shows the error colour even while
        // focused.
        val targetColor = if (!enabled) {
            indicatorColors.disabledIndicatorColor
        } else if (isError) {
            indicatorColors.errorIndicatorColor
        } else if (indicatorFocused.value as Boolean) {
            indicatorColors.focusedIndicatorColor
        } else {
            indicatorColors.unfocusedIndicatorColor
        }
        val colorState: State<*>
        // Enabled fields animate over 150 ms, while disabled fields use rememberUpdatedState, so
        // the colour changes at once. The distinct group keys keep the two branches' slot contents
        // apart when enabled flips.
        if (enabled) {
            composer.startReplaceableGroup(-2054190397)
            colorState = ColorAnimation.animateColorAsState(
                targetColor, tween<Color>(durationMillis = 150), null, composer, 48, 12,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-2054190292)
            colorState = RuntimeUtil.rememberUpdatedState(Color(targetColor.toULong()), composer)
            composer.endReplaceableGroup()
        }
        composer.endReplaceableGroup()
        val targetWidth = if (focused.value as Boolean) focusedWidth else unfocusedWidth
        val widthState: State<*>
        if (enabled) {
            composer.startReplaceableGroup(1685712066)
            widthState = DpAnimation.animateDpAsState(
                targetWidth, tween<Dp>(durationMillis = 150), null, composer, 48, 12,
            )
            composer.endReplaceableGroup()
        } else {
            // While disabled, the width is always unfocusedWidth, whatever the focus state.
            composer.startReplaceableGroup(1685712164)
            widthState = RuntimeUtil.rememberUpdatedState(Dp(unfocusedWidth), composer)
            composer.endReplaceableGroup()
        }
        // Width and colour are combined into one BorderStroke. It is read back below so the drawer
        // gets the latest stroke and its width as a plain float.
        val borderState = RuntimeUtil.rememberUpdatedState(
            BorderStroke(widthState.value as Dp, SolidColor(colorState.value as Color)),
            composer,
        )
        composer.endReplaceableGroup()
        val indicatorBorder = borderState.value as BorderStroke
        val result = androidx.compose.ui.draw.a_2.f(
            Modifier,
            IndicatorLineDrawer(indicatorBorder.width.value, indicatorBorder),
        )
        composer.endReplaceableGroup()
        return result
    }
}
