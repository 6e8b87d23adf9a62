package app.dispatch

import android.widget.Magnifier
import core.OffsetChecks
import geometry.Offset

class MagnifierApi28(magnifier: Magnifier) : AndroidMagnifier(magnifier) {
    override fun update(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
        // A NaN zoom leaves the magnifier's current zoom unchanged.
        if (!zoom.isNaN()) {
            magnifier.setZoom(zoom)
        }
        // When the magnifier center is unspecified, the platform picks the magnifier's position.
        if (OffsetChecks.isSpecified(magnifierCenter)) {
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
