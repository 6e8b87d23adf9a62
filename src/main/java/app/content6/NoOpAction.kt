/*
 * Stateless singleton zero-argument callback; invoking it has no effect.
 */
package app.content6

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
