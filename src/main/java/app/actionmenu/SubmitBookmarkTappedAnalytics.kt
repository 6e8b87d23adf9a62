/*
 * Carries position properties as an ActionMenuUiSignal, which the menu reducer passes through
 * unchanged.
 */
package app.actionmenu

import analytics.ActivityPositionProperties

data class SubmitBookmarkTappedAnalytics(val properties: ActivityPositionProperties) : ActionMenuUiSignal
