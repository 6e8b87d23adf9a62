/*
 * Layout callback that passes the stored name, the root view and each call's coordinates to
 * UXCam's occlusion call, with a true flag.
 */
package app.ui.effects

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import com.uxcam.UXCamKt

class SensitiveViewOccluder(val rootView: View, val rootComposable: String) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        UXCamKt.occludeSensitiveComposable(
            rootComposable,
            rootView,
            coordinates,
            true
        )
    }
}
