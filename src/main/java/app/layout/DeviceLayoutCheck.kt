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
    val painterState: n5.o_2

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
        val painter = (painterState.r.value as n5.i_2).a()
        var size: b1.f_2? = null
        if (painter != null) {
            size = b1.f_2(painter.h())
        }
        if (size != null) {
            val packed = size.a
            // An image that has not resolved, a size equal to b1.f_2.d, or an infinite dimension
            // all count as fitting. The comparisons are strict, so a square image never reports a
            // mismatch.
            if (packed != b1.f_2.d && b1.f_2.e(packed) != Float.POSITIVE_INFINITY
                && b1.f_2.c(packed) != Float.POSITIVE_INFINITY
            ) {
                if (deviceType.isPhone && b1.f_2.e(packed) > b1.f_2.c(packed)) {
                    return true
                }
                if (deviceType.isTablet && b1.f_2.e(packed) < b1.f_2.c(packed)) {
                    return true
                }
            }
        }
        return false
    }

    constructor(painterState: n5.o_2, deviceType: app.adaptive.DeviceClass, _mode: Int) {
        mode = _mode;
        this.painterState = painterState;
        this.deviceType = deviceType;
    }
}
