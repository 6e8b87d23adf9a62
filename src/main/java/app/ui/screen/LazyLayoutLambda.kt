/*
 * Two callbacks share one class, and the public constructors fix the index while reusing the
 * start, end and two untyped slots. Index 0 places each non-null placeable inside a start-by-end
 * box, using the alignment of the policy's scope. Index 1 walks one interval and records a key for
 * every item index between start and end, both in a map and in keyMap's array.
 */
package app.ui.screen

class LazyLayoutLambda private constructor(
    @JvmField val index: Int,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val placeables: Any?,
    @JvmField val pinnedItems: Any?
) : (Any?) -> Any? {

    constructor(start: Int, end: Int, map: HashMap<*, *>, keyMap: y.r0_2) : this(1, start, end, map, keyMap)

    constructor(placeables: Array<p1.a1_2?>, policy: ContentMeasurePolicy, width: Int, height: Int) :
        this(0, width, height, placeables, policy)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                // Places every placeable by the alignment within the given size
                val scope = value as p1.z0_2
                val arr = placeables as Array<p1.a1_2?>
                val policy = pinnedItems as ContentMeasurePolicy
                for (placeable in arr) {
                    if (placeable != null) {
                        val alignment = policy.scope.alignment
                        val childSize = y1.u_2.T(placeable.b, placeable.c)
                        val layoutSize = y1.u_2.T(start, end)
                        // The alignment is always computed left to right here.
                        val direction = m2.j_2.Ltr
                        val position = (alignment as x0.f_2).a(childSize, layoutSize, direction)
                        // The x coordinate comes from the upper 32 bits of the packed position.
                        p1.z0_2.c(scope, placeable, (position shr 32).toInt(), m2.g_2.b(position))
                    }
                }
                return Unit
            }
            else -> {
                // Records the key of every item of the interval that lies in [start, end]
                val interval = value as y.e_2
                val key = (interval.c as y.r_2).key
                val intervalStart = interval.a
                var current = Math.max(start, intervalStart)
                // Clamps to the overlap of [start, end] and the interval's items [a, a + b - 1].
                // For example, start 5, end 20 and an interval at 10 with 4 items give 10..13.
                // When the ranges do not meet, nothing is recorded.
                val last = Math.min(end, interval.b + intervalStart - 1)
                if (current <= last) {
                    while (true) {
                        // The key function receives the index relative to the interval. Without
                        // one, the key falls back to y.c_2 built from the absolute index.
                        val itemKey = key?.invoke(current - intervalStart) ?: y.c_2(current)
                        (placeables as HashMap<Any?, Int>).put(itemKey, current)
                        val keyMap = pinnedItems as y.r0_2
                        // The array slot is shifted by keyMap.e, so item current lands at current
                        // - e.
                        keyMap.d[current - keyMap.e] = itemKey
                        if (current == last) {
                            break
                        }
                        current++
                    }
                }
                return Unit
            }
        }
    }
}
