/*
 * Fills a semantics receiver for a scrollable node: it sets the entry at properties[6] to true,
 * stores a range built from the scroll state on the vertical or horizontal property, and, when
 * hasScrollAction is set, registers a FlingLauncher as the scroll action.
 */
package app.dispatch

import kotlin.Unit

class ScrollableSemanticsSetter(
    val reverseScrolling: Boolean,
    val isVertical: Boolean,
    val hasScrollAction: Boolean,
    val scrollState: ScrollState,
    scope: kotlinx.coroutines.CoroutineScope
) : Function1<v1.w_2, Unit> {
    val scope: Any = scope

    override fun invoke(w: v1.w_2) {
        val properties = v1.s_2.a
        v1.q_2.l.a(w, properties[6], true)
        // The two ScrollAxisValue instances differ only by their index, 0 and 1.
        val range = v1.h_2(ScrollAxisValue(scrollState, 0), reverseScrolling, ScrollAxisValue(scrollState, 1))
        if (isVertical) {
            v1.q_2.p.a(w, properties[9], range)
        } else {
            v1.q_2.o.a(w, properties[8], range)
        }
        if (hasScrollAction) {
            // The scope-first constructor gives kind 0, so each request launches a
            // ScrollByCoroutine; isVertical is what it receives as its reverse flag.
            val scrollBy = FlingLauncher(scope as kotlinx.coroutines.CoroutineScope, isVertical, scrollState)
            (w as v1.j_2).w(v1.i_2.d, v1.a_2(null, scrollBy))
        }
    }
}
