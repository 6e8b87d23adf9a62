package d0

/**
 * Maps text positions between coordinate spaces.
 */
class h2_2(
    value: x1.b0_2
) {
    @JvmField
    var b: p1.t_2? = null

    @JvmField
    var c: p1.t_2? = null

    @JvmField
    val a: x1.b0_2 = value

    /**
     * Clamps a position to the bounds of the end coordinates as seen from the start coordinates.
     *
     * @param l The position to clamp (Long offset)
     * @return The clamped Long position
     */
    fun a(l: Long): Long {
        // Bounds fall back to b1.d_2.f when b is null, when b is not attached, or when c is null.
        // Only an attached b with a present c yields c's bounds relative to b.
        val startCoords = b
        val bounds: b1.d_2 = if (startCoords != null) {
            var layoutCoordinates: b1.d_2? = null
            if (startCoords.i()) {
                val end = c
                if (end != null) {
                    val relativeBounds = end.F(startCoords, true)
                    layoutCoordinates = relativeBounds
                }
            } else {
                layoutCoordinates = b1.d_2.f
            }
            layoutCoordinates ?: b1.d_2.f
        } else {
            b1.d_2.f
        }
        // Clamps e(l) into [bounds.a, bounds.c]. With a = 0 and c = 100, -5 gives 0, 150 gives 100
        // and 40 stays 40. The lower bound is tested first.
        var result = bounds.a
        if (!(b1.c_2.e(l) < result)) {
            result = bounds.c
            if (!(b1.c_2.e(l) > result)) {
                result = b1.c_2.e(l)
            }
        } else {
            result = bounds.a
        }
        // f(l) is clamped the same way into [bounds.b, bounds.d].
        var result2 = bounds.b
        if (!(b1.c_2.f(l) < result2)) {
            result2 = bounds.d
            if (!(b1.c_2.f(l) > result2)) {
                result2 = b1.c_2.f(l)
            }
        } else {
            result2 = bounds.b
        }
        return vn.h_2.g(result, result2)
    }

    /**
     * Gets the character offset in the text from a position.
     *
     * @param l    The position (Long offset)
     * @param clamp Whether to clamp the position to text bounds
     * @return The character index
     */
    fun b(l: Long, clamp: Boolean): Int {
        // With clamp set, the position is kept inside c's bounds before mapping, so a.o receives a
        // point within that area.
        val mapped = c(if (clamp) a(l) else l)
        return a.o(mapped)
    }

    /**
     * Translates a position between layout coordinates if both start and end exist
     * and both are attached.
     *
     * @param l Starting position
     * @return Translated position
     */
    fun c(l: Long): Long {
        // Returns l unchanged when b or c is null, or when either one is not attached. Conversion
        // only happens with both present and attached.
        val startCoords = b
        if (startCoords != null) {
            var result: b1.c_2? = null
            val end = c
            if (end != null) {
                val pos = if (startCoords.i()) {
                    if (end.i()) {
                        startCoords.f(end, l)
                    } else {
                        l
                    }
                } else {
                    l
                }
                result = b1.c_2(pos)
            }
            return result?.a ?: l
        }
        return l
    }
}
