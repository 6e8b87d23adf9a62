/*
 * Shared zero-argument callback whose invoke returns at once and does nothing.
 */
package app.history

object EmptyAction : Function0<Unit> {
     override fun invoke() {
        return
    }
}
