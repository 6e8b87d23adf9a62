/*
 * Works out which interaction the animated value's current target came from by matching it against
 * the adapter's pressed, hovered and focused values, in that order. It then animates toward
 * `target` with that interaction and `effect`. The target value must be a `Dp`, or the cast
 * throws.
 */
package app.ui2

import animation.AnimatedValue
import graphics.ColorValue
import interaction.AnimationEffect
import interaction.FocusEffect
import interaction.HoverEffect
import interaction.PressEffect
import kotlinx.coroutines.CoroutineScope
import unit.Dp

class SelectAnimationCoroutine(
    val animatedValue: AnimatedValue,
    val adapter: BrandDetailsAdapter,
    val target: Float,
    val effect: AnimationEffect
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = (animatedValue.targetValue() as Dp).value
        val pressed = adapter.pressedValue
        // The first match wins, so if pressed and hovered are equal, a press is reported. When
        // none match, `lastEffect` is null.
        val lastEffect = if (Dp.areEqual(current, pressed)) {
            val press = PressEffect(ColorValue.DEFAULT)
            press
        } else {
            val hovered = adapter.hoveredValue
            val hoverOrFocus = if (Dp.areEqual(current, hovered)) {
                val hover = HoverEffect()
                hover
            } else {
                val focused = adapter.focusedValue
                val focus = if (Dp.areEqual(current, focused)) {
                    val focusEffect = FocusEffect()
                    focusEffect
                } else {
                    null
                }
                focus
            }
            hoverOrFocus
        }
        CurrentScreen.animateTo(animatedValue, target, lastEffect, effect)
    }
}
