/*
 * UI signal wrapping activity position properties for a menu tap event.
 */
package app.actionmenu

import analytics.ActivityPositionProperties

internal data class SubmitMenuTappedAnalytics(
    val properties: ActivityPositionProperties,
) : ActionMenuUiSignal
