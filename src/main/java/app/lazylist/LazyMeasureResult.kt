package app.lazylist

import app.lazylist.u_2
import app.screen.z_2

/**
 * Measures a single item by index and wraps its placeables with the
 * layout information needed to place it.
 */
class LazyMeasureResult(
    constraints: Long,
    val isVertical: Boolean,
    val itemProvider: LazyItemProvider,
    val measureScope: z_2,
    val itemCount: Int,
    val spacing: Int,
    val horizontalAlignment: x0.a_2,
    val verticalAlignment: x0.b_2,
    val reverseLayout: Boolean,
    val beforeContentPadding: Int,
    val afterContentPadding: Int,
    val visualOffset: Long,
) {
    /**
     * Same object as measureScope; layoutDirection is read from it.
     */
    val layoutScope: z_2 = measureScope

    /** Child constraints: one axis bounded by [constraints], the other left at Int.MAX_VALUE. */
    val childConstraints: Long = up.a_2.w(
        0,
        if (isVertical) m2.a_2.h(constraints) else Int.MAX_VALUE,
        0,
        if (!isVertical) m2.a_2.g(constraints) else Int.MAX_VALUE,
        5,
    )

    fun createItem(index: Int): u_2 {
        val provider = itemProvider
        val key = provider.b(index)
        val contentType = provider.d(index)
        // Each call measures again with childConstraints; no placeables are cached here.
        val placeables = measureScope.a(index, childConstraints)
        // No spacing after the last item
        val spacingAfter = if (index == itemCount - 1) 0 else spacing
        return u_2(
            index,
            placeables,
            isVertical,
            horizontalAlignment,
            verticalAlignment,
            layoutScope.layoutDirection,
            reverseLayout,
            beforeContentPadding,
            afterContentPadding,
            spacingAfter,
            visualOffset,
            key,
            contentType,
        )
    }
}
