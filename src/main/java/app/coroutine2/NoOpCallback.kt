/*
 * Singleton zero-argument function that does nothing when invoked.
 */
package app.coroutine2

object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
