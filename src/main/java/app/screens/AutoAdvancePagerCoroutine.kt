package app.screens

import androidx.compose.foundation.pager.PagerState
import androidx.navigation.NavController
import kotlinx.coroutines.delay

// Pattern: Auto-advance pager after 2 seconds when on main_screen
suspend fun AutoAdvancePagerCoroutine(
    disableAutoScroll: Boolean,
    navigationEvent: NavController?,
    pagerState: PagerState,
    pages: List<*>
)
{
    // Early exit if auto-scroll is disabled
    if (disableAutoScroll) return

    // Check if we're on the main screen
    val destination = navigationEvent?.currentDestination
    // The route is checked only once; after that the loop stops only on cancellation.
    if (destination?.route != "main_screen") return

    // Wait 2 seconds before starting auto-scroll
    delay(2000)

    // Auto-advance pages infinitely
    while (true)
    {
        // Wraps after the last page: with 3 pages, 2 goes to 0. While the list is
        // empty no scroll is made.
        if (pages.isNotEmpty())
        {
            val nextPage = (pagerState.currentPage + 1) % pages.size
            pagerState.animateScrollToPage(nextPage)
        }
        delay(2000)
    }
}
