/*
 * Pairs a login event with an analytics event by arity. With 0 it dispatches a field update and
 * logs a login-type switch; with any other value it cancels OTP entry and logs that tap.
 */
package app.login2

import analytics.AnalyticsEvent
import kotlin.jvm.functions.Function0

class LoginTelemetryAction(
    private val onEvent: (LoginEvent) -> Unit,
    private val onTelemetry: (AnalyticsEvent) -> Unit,
    val arity: Int,
): Function0<Unit> {
    override fun invoke() {
        when (arity) {
            0 -> {
                onEvent(LoginEventFieldUpdate.INSTANCE)
                onTelemetry(AnalyticsEvent.LOGIN_TYPE_SWITCHED)
            }
            else -> {
                onEvent(LoginEventCancel.INSTANCE)
                onTelemetry(AnalyticsEvent.OTP_ENTRY_CANCEL_TAPPED)
            }
        }
    }
}
