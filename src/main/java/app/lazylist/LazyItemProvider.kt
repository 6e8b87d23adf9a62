package app.lazylist

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import app.ui3.v0_2
import app.callbacks2.l0_2
import to.i0
import app.lazylist.a0_2
import app.lazylist.h_2
import app.screen.r0_2
import app.screen.v_2
import app.screen.x_2

/**
 * Item provider backed by the list's interval content and its key-index map.
 */
class LazyItemProvider(
    val state: a0_2,
    val intervalContent: h_2,
    val itemScope: a_2,
    keyIndexMap: r0_2,
) : v_2 {

    val keyIndexMap: x_2 = keyIndexMap

    /**
     * The item count comes from the interval content, not from the key-index map.
     */
    override fun a(): Int = intervalContent.A().b

    /** Key from the key-index map, falling back to the interval content's key. */
    override fun b(index: Int): Any {
        // The interval content's key is used only when the key-index map returns null for this
        // index.
        return keyIndexMap.b(index) ?: intervalContent.B(index)
    }

    override fun c(key: Any): Int {
        return keyIndexMap.c(key)
    }

    override fun d(index: Int): Any? {
        return intervalContent.x(index)
    }

    /** Renders the item at [index] inside a pinnable item wrapper. */
    override fun e(index: Int, key: Any, composer: Composer, changed: Int) {
        val itemComposer = composer.startRestartGroup(-462424778)
        // Example: changed 0x2 gives (0x10) or 0xe08, which is 0xe18.
        v0_2.g0(
            key,
            index,
            state.r,
            i0.y0(-824725566, itemComposer, l0_2(this, index, 1)),
            itemComposer,
            ((changed shl 3) and 0x70) or 0xe08,
        )
        // On restart, kind 0 calls e again with the same index, key and changed value, with bit 0
        // set.
        itemComposer.endRestartGroup()?.updateScope(ComposableSlotLambda(this, index, key, changed, 0))
    }

    /**
     * Equality and hashCode depend only on intervalContent; state, itemScope and keyIndexMap are
     * ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return intervalContent == other.intervalContent
    }

    override fun hashCode(): Int {
        return intervalContent.hashCode()
    }
}
