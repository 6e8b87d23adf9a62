package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import app.learn.Card2
import app.learn.CardType
import app.learn.LearnState
import kotlinx.coroutines.delay

// Pattern: Store the index of the current item
suspend fun ScrollToCurrentItemCoroutine(
    viewModel: LearnState,
    itemsState: State<List<Any?>>,
    scrollState: MutableIntState
)
{
    // A selection missing from the list gives indexOf -1, which coerceAtLeast turns into 0, as
    // does any other selection type.
    delay(50)

    // Find the current topic index
    val currentIndex = when (val currentTopicId = viewModel.currentSelection)
    {
        is Card2 -> itemsState.value.indexOf(currentTopicId.card.cardId).coerceAtLeast(0)
        is CardType -> itemsState.value.indexOf(currentTopicId.type).coerceAtLeast(0)
        else -> 0
    }

    // Store the current item index
    scrollState.intValue = currentIndex
}
