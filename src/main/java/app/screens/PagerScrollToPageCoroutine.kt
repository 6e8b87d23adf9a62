package app.screens

import androidx.compose.foundation.pager.PagerState

// Pattern: Scroll pager to specific page
suspend fun PagerScrollToPageCoroutine(
    pagerState: PagerState,
    targetPage: Int
)
{
    // Scroll to the target page
    if (pagerState.currentPage != targetPage)
    {
        // Jumps without animation; skipped when the pager already shows the target.
        pagerState.scrollToPage(targetPage)
    }
}
