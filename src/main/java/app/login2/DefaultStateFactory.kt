/*
 * Supplies a fresh DefaultState on every call, as a plain factory function.
 */
package app.login2

import analytics.events.DefaultState

object DefaultStateFactory : () -> DefaultState {
    override fun invoke(): DefaultState = DefaultState()
}
