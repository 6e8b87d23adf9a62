/*
 * Handles nested horizontal scroll and fling events, routing each one by the ContentItem state
 * that stateProvider returns at the time of the call. In Selected and Dragging, leftward deltas
 * are consumed in whole or in part against threshold and scrollState. In any other state, the
 * horizontal delta goes to onDrag, which reports how much of it was used. After a fling in
 * Dragging with a positive flingDistance, progress is animated up to 1. Before a fling in
 * Flinging, onSettle receives the horizontal velocity.
 */
package scroll

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

import kotlin.math.abs
import kotlin.math.roundToInt

import app.choice.ContentItem
import app.ui.content.Dragging
import app.ui.content.Flinging
import app.choice.Selected
import androidx.room.MultiLambda

class OverscrollBehavior(
    val flingDistance: Float,
    val threshold: Float,
    val scrollState: w.a0_2,
    val stateProvider: () -> ContentItem,
    val onDrag: (Float) -> Float,
    val onSettle: suspend (Float) -> Unit,
    val reverseDirection: Boolean
) : NestedScrollConnection {
    val onOverscrollChanged: (Float) -> Unit = MultiLambda.onOverscrollChanged
    val onFlingProgress: (Float) -> Unit = MultiLambda.onFlingProgress

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val state = stateProvider.invoke()
        val thresholdValue = threshold
        val scrollStateValue = scrollState

        // The returned Offset is the amount this connection consumes, and the rest passes on to
        // the child.
        return when (state) {
            is Selected -> {
                val dx = available.x
                if (dx < 0f) {
                    val maxScroll = scrollStateValue.i()
                    if (maxScroll <= 0) {
                        Offset(dx, 0f)
                    } else {
                        // Only the part of dx beyond threshold minus i() is consumed. With
                        // threshold 100 and i() 40, a dx of -80 gives -20, which is consumed. A dx
                        // of -50 gives +10, so nothing is consumed.
                        val overflow = (thresholdValue - maxScroll) + dx
                        Offset(if (overflow > 0f) 0f else overflow, 0f)
                    }
                } else {
                    Offset.Zero
                }
            }

            is Dragging -> {
                val dx = available.x
                val fling = flingDistance

                // While a fling distance is set, a rightward drag is consumed in full, on both
                // axes.
                if (fling > 0f && dx > 0f) return available

                if (dx < 0f) {
                    val isDominantDrag =
                        abs(dx) > abs(available.y) && !reverseDirection && fling == 0f
                    if (isDominantDrag || fling > 0f) {
                        // The ratio grows as the drag moves left. For example, dx -30 with
                        // threshold 120 gives 0.25.
                        val overscrollRatio = -dx / thresholdValue
                        onOverscrollChanged.invoke(overscrollRatio)
                        return Offset(dx, 0f)
                    }

                    val maxScroll = scrollStateValue.i()
                    if (maxScroll <= 0) {
                        Offset(dx, 0f)
                    } else {
                        val overflow = (thresholdValue - maxScroll) + dx
                        Offset(if (overflow > 0f) 0f else overflow, 0f)
                    }
                } else {
                    Offset.Zero
                }
            }

            else -> {
                val consumed = onDrag(available.x)
                Offset(consumed, 0f)
            }
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (stateProvider.invoke() is Dragging && flingDistance > 0f) {
            val targetProgress = 1.0f
            animate(
                flingDistance,
                targetProgress,
                animationSpec = tween((800 * (1.0 - flingDistance)).roundToInt())
            ) { value, _ -> onFlingProgress(value) }
            available
        } else {
            Velocity.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val state = stateProvider.invoke()
        return if (state is Flinging) {
            // Velocity.Zero is returned after settling, so none of the fling is consumed here.
            onSettle(available.x)
            Velocity.Zero
        } else if (state is Dragging) {
            val velocityX = abs(available.x)
            val velocityY = abs(available.y)
            // In Dragging, only a fling that moves left and is more horizontal than vertical is
            // claimed in full.
            if (velocityX > velocityY && available.x < 0f) {
                available
            } else {
                Velocity.Zero
            }
        } else {
            Velocity.Zero
        }
    }
}
