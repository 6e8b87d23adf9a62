/*
 * Stateless zero-argument callback object; calling it returns immediately and changes nothing.
 */
package app.history

object NoOpCallback : Function0<Unit> {
     override fun invoke() {
        return
    }
}
