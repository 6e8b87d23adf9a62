/*
 * Persists when a content item was viewed, as a coroutine body run for a ContentViewed event. It
 * reads the item's id and viewedAt instant, converts the instant to epoch milliseconds and saves
 * both through the app state manager's repository. The scope argument is not used.
 */
package app.home

import com.landeto.redi.data.state.PersistedAppStateRepository
import app.deck.AppStateManager
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

class PersistStateContinuation(
    @JvmField val appStateManager: AppStateManager,
    @JvmField val event: ContentViewed,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val content = event.content
        val contentId = content.id
        val repository: PersistedAppStateRepository = appStateManager.persistedAppStateRepository
        val viewedAt: Instant = content.timestamps.viewedAt
        // Instants outside the range of epoch milliseconds are clamped to the extremes.
        val epochMillis = try {
            viewedAt.toEpochMilli()
        } catch (e: ArithmeticException) {
            // For example, Instant.MAX overflows toEpochMilli, so Long.MAX_VALUE is stored.
            if (viewedAt.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
        }
        repository.saveViewedAt(contentId, epochMillis)
    }
}
