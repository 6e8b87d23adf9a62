package app.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow

// Pattern: Collect pager state changes via snapshotFlow
suspend fun PagerCollectorCoroutine(
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit
)
{
    // Collect pager state changes and forward them
    snapshotFlow { pagerState.currentPage }
        .collect { onPageChanged.invoke(it) }
}
