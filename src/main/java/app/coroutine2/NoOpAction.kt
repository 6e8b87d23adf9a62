/*
 * Singleton zero-argument callback whose invoke has an empty body.
 */
package app.coroutine2

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
