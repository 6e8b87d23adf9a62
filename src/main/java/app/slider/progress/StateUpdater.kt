/*
 * Reduces the slider actions that need no delayed event: reduce matches the held action and
 * returns a changed copy of the state, or the same state for any unhandled action. SetInitial
 * rebuilds the state, keeping only the measured view width.
 */
package app.slider.progress

import androidx.compose.ui.unit.dp
import kotlin.math.max

/**
 * Calculates next slider state from input action, provided for most of the actions.
 */
class StateUpdater(val action: ProgressAction) {
    fun reduce(state: ProgressSliderState): ProgressSliderState {
        // In SetInitial, breakAfterIndex holds the last item index of each section except the
        // final one. For example, sectionSizes [3, 4, 2] give [-1, 2, 6], and dropping the first
        // leaves [2, 6].
        return when (action) {
            is SetInitial ->
                ProgressSliderState(
                    thumbPositionDp = 0.dp,
                    viewWidthDp = state.viewWidthDp,
                    breakAfterIndex = List(action.sectionSizes.size) { action.sectionSizes.take(it).sum() - 1 }
                        .drop(1),
                    sectionSizes = action.sectionSizes,
                    completionRatio = List(action.itemCount) { 0f },
                    currentIndexFlat = action.currentIndex,
                    currentMax = action.currentMax,
                    itemCount = action.itemCount,
                    seekingUnlocked = action.seekingUnlocked
                )
            is ChangeCurrentPosition -> {
                // currentMax never decreases: it is the largest of the new index, the action's max
                // and the old value.
                state.copy(
                    currentIndexFlat = action.index,
                    currentMax = max(action.index, max(action.max, state.currentMax))
                )
            }
            is VideoProgressChanged -> {
                // No items are set up yet, so there is no slot to update.
                if (state.completionRatio.isEmpty()) return state

                // The ratio is position divided by duration in floating point. The list is copied
                // so the previous state keeps its own.
                val ratio = state.completionRatio.toMutableList()
                    .apply {
                        set(
                            index = action.videoIndex,
                            element = (action.position.toFloat() / action.duration)
                        )
                    }
                state.copy(completionRatio = ratio)
            }
            is DragMove -> {
                // The drag delta is added without clamping.
                state.copy(thumbPositionDp = state.thumbPositionDp + action.delta.dp)
            }
            is DragStarted -> {
                state.copy(
                    isThumbVisible = true,
                    isDragging = true,
                    thumbPositionDp = action.startPosition.dp
                )
            }
            is UpdateViewWidth -> {
                state.copy(viewWidthDp = action.widthDp.dp)
            }
            is UpdateCompletionRatio -> {
                val ratio = state.completionRatio.toMutableList()
                    .apply {
                        set(index = action.index, element = 1f)
                    }
                state.copy(completionRatio = ratio)
            }
            else -> state
        }
    }
}
