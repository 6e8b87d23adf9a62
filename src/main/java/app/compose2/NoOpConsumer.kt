/*
 * Singleton (ScreenState) -> Unit that accepts a state and ignores it.
 */
package app.compose2

import app.input.ScreenState

object NoOpConsumer : Function1<ScreenState, Unit> {

    override fun invoke(it: ScreenState) {
    }
}
