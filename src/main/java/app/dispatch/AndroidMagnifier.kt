/*
 * Wraps a platform Magnifier as a PlatformMagnifier, reporting its width and height as one packed
 * size and forwarding show, update and dismiss calls.
 */
package app.dispatch

import android.widget.Magnifier
import geometry.ColorValue
import unit.CardUtils

open class AndroidMagnifier(val magnifier: Magnifier) : PlatformMagnifier {
    val size: Long
        get() = CardUtils.packSize(magnifier.width, magnifier.height)

    override fun show(sourceCenter: Long, magnifierCenter: Long, zoom: Float) {
        magnifier.show(ColorValue.x(sourceCenter), ColorValue.y(sourceCenter))
    }

    fun update() = magnifier.update()

    fun dismiss() = magnifier.dismiss()
}
