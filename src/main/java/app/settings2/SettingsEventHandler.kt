/*
 * Function object that forwards an analytics event and optional email properties to the logger
 * together with the stored context, with kind choosing how a null event is treated.
 */
package app.settings2

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.Properties2 as EmailEvent
import android.content.Context

class SettingsEventHandler(
    val trackingSink: AnalyticsLogger,
    val context: Context,
    val kind: Int
) : (AnalyticsEvent?, EmailEvent?) -> Unit {
    private fun handleEvent(event: AnalyticsEvent?, email: EmailEvent?) {
        when (kind) {
            // Kind 0 requires a non-null event; a null one throws NullPointerException.
            0 -> trackingSink.logEvent(
                this.context,
                event!!,
                email
            )
            else ->
                if (event != null) {
                    trackingSink.logEvent(
                        this.context,
                        event,
                        email
                    )
                }
        }
    }

    override fun invoke(
        p1: AnalyticsEvent?,
        p2: EmailEvent?
    ) = handleEvent(p1, p2)
}
