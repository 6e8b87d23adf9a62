/*
 * Turns a raw value from a settings control into a settings action passed to onChange, then
 * reports a matching analytics event to onEvent; kind 0 handles the text size slider value, and
 * any other kind handles the email notification toggle.
 */
package app.settings.ui

import analytics.AnalyticsEvent
import analytics.NotificationProperties
import analytics.TextSizeProperties
import app.content3.ItemSize as TextSize
import java.lang.Math as MathUtils
import app.settings2.EnableEmailNotifications
import app.settings2.SetManualTextSize

// Settings value callbacks: dispatches the settings action and logs the matching analytics event.
class SettingChangeLambda(
    val onChange: (Any) -> Unit,
    val onEvent: (AnalyticsEvent, Any) -> Unit,
    val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // The slider value is rounded to the nearest index, so 2.6f becomes 3 and selects
                // values()[3]; a value outside the enum's index range throws.
                val index = MathUtils.round((p1 as Number).toFloat())
                val contentSize = TextSize.values()[index]
                onChange.invoke(
                    SetManualTextSize(contentSize),
                )
                onEvent.invoke(
                    AnalyticsEvent.SETTINGS_TEXT_SIZE_CHANGED,
                    TextSizeProperties(contentSize.name),
                )
            }

            else -> {
                val enabled = p1 as Boolean
                onChange.invoke(
                    EnableEmailNotifications(enabled),
                )
                onEvent.invoke(
                    AnalyticsEvent.SETTINGS_EMAIL_STATUS_CHANGED,
                    NotificationProperties(enabled),
                )
            }
        }
    }
}
