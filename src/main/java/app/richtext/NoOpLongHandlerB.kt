package app.richtext

import m2.k_2

/**
 * Default callback that does nothing.
 */
internal object NoOpLongHandlerB : (k_2) -> Unit {
    /**
     * Empty body: the value passed in is ignored.
     */
    override fun invoke(td: k_2) {
    }
}
