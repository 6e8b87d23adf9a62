/*
 * Shows an Android Magnifier at a packed source offset. A non-NaN zoom and an explicit magnifier
 * position are applied only on API 29 (Q) and above.
 */
package app.dispatch

import android.os.Build
import android.widget.Magnifier
import core.OffsetChecks
import geometry.Offset

class MagnifierApi28(magnifier: Magnifier) : AndroidMagnifier(magnifier) {
    override fun update(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
        if (!zoom.isNaN() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            magnifier.setZoom(zoom)
        }
        // If magnifierCenter is unspecified, or the API level is below Q, the magnifier is shown
        // with the source position only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && OffsetChecks.isSpecified(magnifierCenter)) {
            magnifier.show(
                Offset.getX(sourceCenter),
                Offset.getY(sourceCenter),
                Offset.getX(magnifierCenter),
                Offset.getY(magnifierCenter)
            )
        } else {
            magnifier.show(Offset.getX(sourceCenter), Offset.getY(sourceCenter))
        }
    }
}
