/*
 * UI signal wrapping activity position properties for a share tap event.
 */
package app.actionmenu

import analytics.ActivityPositionProperties

internal data class SubmitShareTappedAnalytics(
    val properties: ActivityPositionProperties,
) : ActionMenuUiSignal
