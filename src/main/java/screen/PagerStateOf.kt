package screen

import androidx.compose.foundation.pager.PagerState
import kotlin.math.roundToInt

/** The pager state a pager holder wraps. */
fun pagerStateOf(holder: PagerState): PagerState = holder

/** How far the pager is scrolled from its current page, as a fraction of a page. */
val PagerState.currentOffset: Float get() = currentPageOffsetFraction

/** The page that [offset] (a fraction of a page from the current page) points at. */
fun PagerState.pageAt(offset: Float): Int = (currentPage + offset).roundToInt()

/** Snaps the pager back onto its current page, dropping any partial offset. */
suspend fun PagerState.reset() = scrollToPage(currentPage)
