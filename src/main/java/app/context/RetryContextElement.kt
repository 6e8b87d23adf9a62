/*
 * Carries an optional delegate and a retry callback in an execution context, under one key that
 * every instance shares.
 */
package app.context

import ui.callbacks.Function3
import o6.AppPalette
import v6.ExecutionContext
import v6.t0_2

class RetryContextElement(
    val delegate: t0_2?,
    retryWhen: ExploreService
) : ExecutionContext.Element {
    val retryWhen: Function3 = retryWhen

    companion object {
        val key = AppPalette()
    }
    override val key: AppPalette
        get() = Companion.key
}
