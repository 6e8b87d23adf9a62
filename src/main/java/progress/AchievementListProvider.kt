/*
 * Returns the values for one card type from the screen's weekly and daily stats, which must
 * already be loaded when this is invoked.
 */
package progress

import app.analytics.events2.ProgressSummaryStats
import app.course.progress.CardType
import app.dashboard.ScreenState
import app.dialog.LoadedState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AchievementListProvider(
    val screenState: ScreenState,
    val screenKey: CardType,
    val variant: Int
) : Lambda<List<*>>(0),
    Function0<List<*>> {
    public override operator fun invoke(): List<*> {
        // Hard casts, so invoking this before the stats have loaded throws instead of returning an
        // empty list.
        val state = screenState.weeklyDailyStats as LoadedState
        val stats = state.data as ProgressSummaryStats
        return stats.getCardValues(screenKey)
    }
}
