/*
 * Invoking it has no effect and it changes no state.
 */
package app.course

object ResetAction : Function0<Unit> {
    override fun invoke() {
    }
}
