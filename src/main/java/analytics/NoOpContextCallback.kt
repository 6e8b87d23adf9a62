package analytics

import android.content.Context

//// Callback that ignores both the logger and the context it is given //////////////////////////////////////////////

object NoOpContextCallback : (AnalyticsLogger, Context) -> Unit {
    /**
     * Both arguments are ignored and Unit is returned, so calling it changes nothing.
     */
    override fun invoke(p1: AnalyticsLogger, p2: Context) = Unit
}
