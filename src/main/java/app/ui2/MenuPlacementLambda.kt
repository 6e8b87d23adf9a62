/*
 * Runs one of four bodies over a shared MutableState behind a two-argument function whose
 * arguments mean different things per kind. Kind 0 takes two IntRects and writes a
 * TransformOrigin. Kind 1 reads an Int result code from the second argument and writes a
 * ReviewPromptType. Kinds 2 and 3 treat the first argument as the Composer and return a Modifier
 * built from the state. Kinds 0 and 1 return Unit.
 */
package app.ui2

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import app.common.CommonComposables
import app.outline.ComposerOutlines
import app.review.ReviewPromptType
import kotlin.math.max
import kotlin.math.min

/**
 * Lambda over a single [MutableState]; [kind] selects the body:
 * 0 stores the menu's transform origin, 1 maps a review flow result to a [ReviewPromptType],
 * 2 and 3 build a modifier from the state.
 */
class MenuPlacementLambda(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Only kind 2 takes the first branch. Every other kind, including 3, reads state.value as a
     * Dp, so the state must hold a Dp for those kinds.
     */
    fun modifier(composer: Composer): Modifier {
        when (kind) {
            2 -> {
                composer.startReplaceableGroup(907938613)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(state)
                val remembered = composer.rememberedValue()
                // The action is rebuilt when the state object has changed or nothing is remembered
                // yet in this slot; otherwise the remembered action is reused.
                val action = if (changed || remembered == Composer.Empty) {
                    ComposerOutlines.createStateAction(state, 26, composer)
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                val result = CommonComposables.actionModifier(Modifier, action as Function0<*>)
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                composer.startReplaceableGroup(946367358)
                val result = d_2.t(Modifier, (state.value as Dp).value)
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val parentBounds = first as IntRect
                val menuBounds = second as IntRect
                // Pivot is the centre of the overlap between menu and anchor, relative to the menu.
                val menuLeft = menuBounds.left
                val parentRight = parentBounds.right
                var pivotY = 1.0f
                val pivotX: Float
                // A menu lying wholly right of the anchor gives 0, one wholly left gives 1, and a
                // zero-width menu gives 0. For example, anchor 0..100 and menu 40..140 give a
                // centre of (100+40)/2 = 70, so pivotX is (70-40)/100 = 0.3. The integer halving
                // truncates, so 141/2 gives 70.
                if (menuLeft < parentRight) {
                    val menuRight = menuBounds.right
                    val parentLeft = parentBounds.left
                    if (menuRight <= parentLeft) {
                        pivotX = 1.0f
                    } else if (menuRight - menuLeft != 0) {
                        val intersectionCenter = (min(parentBounds.right, menuRight) + max(parentLeft, menuLeft)) / 2
                        pivotX = (intersectionCenter - menuBounds.left).toFloat() / (menuRight - menuBounds.left)
                    } else {
                        pivotX = 0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                val menuTop = menuBounds.top
                val parentBottom = parentBounds.bottom
                // The vertical pivot follows the same rule. A menu starting at or below the
                // anchor's bottom gives 0, and one ending at or above the anchor's top keeps the
                // initial 1. A zero-height menu gives 0.
                if (menuTop < parentBottom) {
                    val menuBottom = menuBounds.bottom
                    val parentTop = parentBounds.top
                    if (menuBottom > parentTop) {
                        val menuHeight = menuBottom - menuTop
                        pivotY = if (menuHeight != 0) {
                            ((min(parentBottom, menuBottom) + max(parentTop, menuTop)) / 2 - menuTop).toFloat() / menuHeight
                        } else {
                            0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                state.value = TransformOrigin(pivotX, pivotY)
                return Unit
            }
            1 -> {
                val resultCode = second as Int?
                state.value = if (resultCode == null || resultCode != -1) {
                    ReviewPromptType.HIDDEN
                } else {
                    ReviewPromptType.ASSESS_USER_HAPPINESS_AND_WILLINGNESS_TO_REVIEW
                }
                return Unit
            }
            2 -> return modifier(first as Composer)
            else -> return modifier(first as Composer)
        }
    }
}
