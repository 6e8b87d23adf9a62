/*
 * Runs the supplied welcome-screen callback first, then logs which button was tapped: kind 0 as
 * create account, any other value as sign in.
 */
package app.login

import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import android.content.Context

class WelcomeButtonAction(private val onAction: () -> Unit, private val tracker: AnalyticsLogger, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) { 0 -> {
        onAction()
        tracker.logEvent(context, AnalyticsEvent.WELCOME_CREATE_ACCOUNT_TAPPED, null)
    } else -> {
        onAction()
        tracker.logEvent(context, AnalyticsEvent.WELCOME_SIGN_IN_TAPPED, null)
    } }
    }
}
