/*
 * Singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package app.compose2

object NoOpAction2 : Function0<Unit> {

    override fun invoke() {
    }
}
