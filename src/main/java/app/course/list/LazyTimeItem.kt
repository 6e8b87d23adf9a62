/*
 * Builds a lazy-list item with a single filter chip that clears the content type filter and logs
 * an analytics event when tapped.
 */
package app.course.list

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import app.content.ContentType
import app.filters.FilterChips

/**
 * The colours come from the caller. The selected state depends only on selectedType, so tapping
 * the chip while it is already selected still calls onTypeSelected(null) and logs again. The clear
 * call runs before the log call.
 */
fun LazyTimeItem(
    selectedType: ContentType?,
    selectedContainerColor: Color,
    selectedContentColor: Color,
    containerColor: Color,
    contentColor: Color,
    onTypeSelected: (ContentType?) -> Unit,
    analyticsTag: AnalyticsEvent,
    analyticsKey: AnalyticsLogger,
    context: Context,
): @Composable LazyItemScope.() -> Unit = {
    // The "All Types" chip is selected when no type filter is set.
    FilterChips.Chip(
        modifier = Modifier,
        selectedContainerColor = selectedContainerColor,
        selectedContentColor = selectedContentColor,
        containerColor = containerColor,
        contentColor = contentColor,
        text = "All Types",
        selected = selectedType == null,
        onClick = {
            onTypeSelected(null)
            analyticsKey.log(analyticsTag, context)
        },
    )
}
