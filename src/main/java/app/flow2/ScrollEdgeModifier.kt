/*
 * Adds edge indicators to a container scrolled by a ScrollState. A first indicator is added when
 * dragEnabled is set and the scroll value is above 0. A second is added when dragEnd is set and
 * the value is below maxValue. Mode 0 asks sizeAnimationModifier for modes 0 and 1, and any other
 * mode asks for 4 and 5.
 */
package app.flow2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import y1.CardUtils

@Composable
fun Modifier.scrollEdgeModifier(
    mode: Int,
    dragEnabled: Boolean,
    dragState: ScrollState,
    dragEnd: Boolean,
    color: Long
): Modifier {
    val density = LocalDensity.current
    val size = with(density) {
        CardUtils.edgeShadowSize().toPx()
    }
    return when (mode) {
        0 -> {
            // With maxValue 300: at value 0 only the second indicator is added, at 300 only the
            // first, and in between both.
            CardUtils.thenIf(
                CardUtils.thenIf(
                    this,
                    dragEnabled && dragState.value > 0
                ) {
                    sizeAnimationModifier(
                        0,
                        color,
                        size
                    )
                },
                dragEnd && dragState.value < dragState.maxValue
            ) {
                sizeAnimationModifier(
                    1,
                    color,
                    size
                )
            }
        }

        else -> {
            // The same checks as mode 0, so only the modifier modes differ.
            CardUtils.thenIf(
                CardUtils.thenIf(
                    this,
                    dragEnabled && dragState.value > 0
                ) {
                    sizeAnimationModifier(
                        4,
                        color,
                        size
                    )
                },
                dragEnd && dragState.value < dragState.maxValue
            ) {
                sizeAnimationModifier(
                    5,
                    color,
                    size
                )
            }
        }
    }
}
