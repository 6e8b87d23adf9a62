/*
 * Does nothing when invoked and simply returns Unit.
 */
package app.course

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
