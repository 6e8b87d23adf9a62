/*
 * UI signal wrapping activity position properties for a flag tap event.
 */
package app.actionmenu

import analytics.ActivityPositionProperties

internal data class SubmitFlagTappedAnalytics(
    val properties: ActivityPositionProperties,
) : ActionMenuUiSignal
