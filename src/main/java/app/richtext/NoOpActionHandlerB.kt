package app.richtext

import x1.b0_2

/**
 * Default callback that does nothing.
 */
internal object NoOpActionHandlerB : (b0_2) -> Unit {
    /**
     * Empty body: the action is dropped with no effect.
     */
    override fun invoke(action: b0_2) {
    }
}
