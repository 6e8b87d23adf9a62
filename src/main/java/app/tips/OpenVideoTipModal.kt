/*
 * Opens the video tip modal only while the state says the tip is unseen. It records the
 * navigation, then builds a route whose last segment is the tip's file name in encoded form.
 */
package app.tips

import androidx.compose.runtime.State
import app.encoding.EncodingUtils
import app.screen.ActionRef
import app.course.sync.TrackerBase
import app.ui3.ScreenComposables
import app.units.RouteBuilder

internal fun State<*>.openVideoTipModal(
    uiController: TrackerBase,
    navController: ActionRef?,
    currentTip: BookSelectedEvent,
) {
    // The state value must be a HasBeenSeenState, or the cast throws; only an explicit false goes
    // on.
    val hasBeenSeen = (this.value as HasBeenSeenState).hasBeenSeen
    if (hasBeenSeen == false) {
        // Tracking happens even when navController is null and no navigation follows.
        uiController.trackNavigation()
        if (navController != null) {
            val fileName = currentTip.fileName
            // Route argument: placeholder, null and empty values get their own markers
            val encodedFileName = when {
                fileName == "{tipFileName}" -> "%02def%03" + EncodingUtils.encode(fileName)
                fileName == null -> "%02null%03"
                fileName.isEmpty() -> "%02%03"
                else -> EncodingUtils.encode(fileName)
            }
            ScreenComposables.navigateTo(
                navController,
                RouteBuilder.fromPath("video_tip_modal/$encodedFileName").route
            )
        }
    }
}
