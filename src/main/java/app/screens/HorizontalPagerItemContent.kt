/*
 * Adapts an index-based composable for use as pager page content.
 */
package app.screens

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

// Pattern: PagerScope.(Int) -> Unit page content
class HorizontalPagerItemContent(
    private val content: @Composable (Int) -> Unit
) {
    @Composable
    fun PagerScope.invoke(page: Int) {
        // The PagerScope receiver goes unused; only the page index is passed on.
        content(page)
    }
}
