package app.animation

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Nested scroll connection that turns vertical drags into an overscroll offset held by
 * [AnimatableHolder].
 *
 * Downward drag left over after the content scrolled grows the offset; upward drag
 * shrinks it before the content scrolls. On release, [onPostFling] calls
 * [onOverscroll] if the offset has reached [threshold].
 *
 * @param state Animation state holder for the overscroll animation.
 * @param coroutineScope Scope for launching offset updates.
 * @param onOverscroll Callback invoked when the overscroll threshold is reached.
 */
internal class OverscrollNestedScrollConnection(
    val state: AnimatableHolder,
    val coroutineScope: CoroutineScope,
    val onOverscroll: () -> Unit
) : NestedScrollConnection {

    /**
     * Controls whether nested scroll capture is enabled.
     */
    var isActive: Boolean = false

    /**
     * Overscroll threshold. When the offset has reached this value on release,
     * [onOverscroll] is called.
     */
    var threshold: Float = 0f

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!isActive) return Offset.Zero
        // While state reports running, such as during the return to zero, drags pass through to
        // the content.
        if (state.isRunning()) return Offset.Zero

        val delta = available.y
        // Upward drags shrink the offset here, before the content scrolls; downward drags wait for
        // onPostScroll.
        return if (source == NestedScrollSource.UserInput && delta < 0) {
            applyOverscroll(available)
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!isActive) return Offset.Zero
        if (state.isRunning()) return Offset.Zero

        val delta = available.y
        return if (source == NestedScrollSource.UserInput && delta > 0) {
            applyOverscroll(available)
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Only a settled offset at or past threshold fires the callback; overscrolled is cleared
        // on every release so resetOverscroll can run.
        if (!state.isRunning() && state.value >= threshold) {
            onOverscroll()
        }
        state.overscrolled.value = false
        return Velocity.Zero
    }

    private fun applyOverscroll(available: Offset): Offset {
        val delta = available.y
        // Pulling down marks the state as overscrolled; it is cleared once the offset is back at zero
        if (delta > 0) {
            state.overscrolled.value = true
        } else {
            if (state.value.roundToInt() == 0) {
                state.overscrolled.value = false
            }
        }

        // The offset follows half of the drag and never goes below zero
        val newOffset = state.value + delta * 0.5f
        // Example: value 10, delta -30 gives newOffset -5, clamped to 0, so adjustedDelta is -10.
        val adjustedDelta = (if (newOffset < 0) 0f else newOffset) - state.value

        // Changes under half a pixel are neither applied nor consumed.
        return if (abs(adjustedDelta) >= 0.5f) {
            coroutineScope.launch {
                // UserInput outranks the default priority used by animateTo in resetOverscroll, so
                // a drag interrupts the return animation.
                state.mutatorMutex.mutate(MutatePriority.UserInput) {
                    state.animatable.snapTo(state.animatable.value + adjustedDelta)
                }
            }
            // Dividing by 0.5 reports the drag that produced the change: -10 consumes -20 of the
            // -30, leaving -10 to the content.
            Offset(0f, adjustedDelta / 0.5f) // consume
        } else {
            Offset.Zero
        }
    }
}

/**
 * Animates the overscroll offset back to zero unless the state is still overscrolled.
 */
internal suspend fun resetOverscroll(state: AnimatableHolder) {
    if (!state.overscrolled.value) {
        state.mutatorMutex.mutate {
            state.animatable.animateTo(0f)
        }
    }
}
