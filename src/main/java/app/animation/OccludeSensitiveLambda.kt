/*
 * Takes layout coordinates and passes them, with the captured identifier, view and flag, to
 * UXCamKt.occludeSensitiveComposable. identifier!! throws NullPointerException when identifier is
 * null.
 */
package app.animation

import android.view.View
import com.uxcam.UXCamKt
import kotlin.jvm.internal.Lambda

class OccludeSensitiveLambda(
    @JvmField val identifier: String?,
    @JvmField val view: View,
    @JvmField val hideSensitiveContent: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(coordinates: Any?): Any? {
        val layoutCoordinates = coordinates as androidx.compose.ui.layout.LayoutCoordinates
        UXCamKt.occludeSensitiveComposable(identifier!!, view, layoutCoordinates, hideSensitiveContent)
        return Unit
    }
}
