// Stand-in for UXCam's Compose helper (com.uxcam:uxcam, not served): marks a composable's area as
// sensitive so that session recordings hide it. No UXCam session records here, so there is no
// recording for the area to be hidden from.
package com.uxcam

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates

object UXCamKt {
    @JvmStatic
    fun occludeSensitiveComposable(
        identifier: String,
        rootView: View,
        coordinates: LayoutCoordinates,
        hideSensitiveContent: Boolean,
    ) {
        // Nothing is recorded, so nothing needs hiding.
    }
}
