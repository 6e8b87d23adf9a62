package scheduling2

import app.units.TimeProvider
import kotlin.coroutines.CoroutineContext

/**
 * Runs [refresh] once a day for as long as [context] is active, reading the time from [timeProvider].
 */
interface RefreshScheduler {
    suspend fun runDailyLoop(
        context: CoroutineContext,
        timeProvider: TimeProvider,
        refresh: suspend () -> Unit
    )
}
