/*
 * Stateless singleton () -> Unit, and calling it has no effect.
 */
package app.compose2

object NoOpCallback : Function0<Unit> {

    override fun invoke() {
    }
}
