/*
 * Logs a SEARCH_ENTERED event for searchSource two seconds after execute starts, reading the query
 * only after the wait.
 */
package analytics

import android.content.Context
import kotlinx.coroutines.delay
import app.progress2.ScreenState

class DelayedSearchAction(
    private val repository: AnalyticsLogger,
    private val context: Context,
    private val searchSource: ScreenName,
    private val request: ScreenState,
) {
    suspend fun execute()
    {
        // Cancelling the caller's coroutine during this cancellable delay drops the event.
        delay(2000)
            val searchTerm = request.searchInput.query
            repository.logEvent(
                context,
                AnalyticsEvent.SEARCH_ENTERED,
                SearchProperties(
                    searchSource,
                    searchTerm = searchTerm,
                )
            )
        }
    }
