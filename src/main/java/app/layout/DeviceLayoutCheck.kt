package app.layout

/**
 * Tells whether the loaded image has the wrong orientation for the device:
 * landscape on a phone or portrait on a tablet.
 */
public class DeviceLayoutCheck : Function0<Boolean> {
    @JvmField
    val mode: Int

    @JvmField
    val deviceType: app.adaptive.DeviceClass

    @JvmField
    val painterState: coil.compose.AsyncImagePainter

    override fun invoke(): Boolean {
        // Both branches call checkLayout, so mode never changes the result.
        return when (mode) {
            0 -> checkLayout()
            else -> {
                checkLayout()
            }
        }
    }

    public fun checkLayout(): Boolean {
        val painter = painterState.state.painter
        var size: androidx.compose.ui.geometry.Size? = null
        if (painter != null) {
            size = painter.intrinsicSize
        }
        if (size != null) {
            val packed = size
            // An image that has not resolved, an unspecified size, or an infinite dimension
            // all count as fitting. The comparisons are strict, so a square image never reports a
            // mismatch.
            if (packed != androidx.compose.ui.geometry.Size.Unspecified && packed.width != Float.POSITIVE_INFINITY
                && packed.height != Float.POSITIVE_INFINITY
            ) {
                if (deviceType.isPhone && packed.width > packed.height) {
                    return true
                }
                if (deviceType.isTablet && packed.width < packed.height) {
                    return true
                }
            }
        }
        return false
    }

    constructor(painterState: coil.compose.AsyncImagePainter, deviceType: app.adaptive.DeviceClass, _mode: Int) {
        mode = _mode;
        this.painterState = painterState;
        this.deviceType = deviceType;
    }
}
