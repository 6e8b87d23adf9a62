package app.screens

import androidx.compose.foundation.pager.PagerState

// Pattern: Collect pager interaction flow and execute logic
suspend fun PagerFlowCollectCoroutine(
    pagerState: PagerState,
    onComplete: () -> Unit
)
{
    // Collect pager interactions and forward them
    pagerState.interactionSource.interactions.collect {
        // Fires on each interaction event, not once; suspends until cancelled.
        onComplete()
    }
}
