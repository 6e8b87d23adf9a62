/*
 * Suspends, then sends one SEARCH_ENTERED event through the supplied logger, tagged with the LEARN
 * screen and the given term.
 */
package app.screens

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.ScreenName
import analytics.SearchProperties
import android.content.Context
import kotlinx.coroutines.delay

// Logs the entered search term after a two-second delay
suspend fun DelayedAnalyticsSend(analyticsLogger: AnalyticsLogger, context: Context, searchTerm: String) {
    // If the calling coroutine is cancelled during this wait, nothing is logged.
    delay(2000)
    analyticsLogger.logEvent(
        context,
        AnalyticsEvent.SEARCH_ENTERED,
        SearchProperties(
            ScreenName.LEARN,
            searchTerm
        )
    )
}
