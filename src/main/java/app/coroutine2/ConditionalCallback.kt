/*
 * Runs the wrapped action only when enabled; otherwise invoking does nothing.
 */
package app.coroutine2

class ConditionalCallback(
    val enabled: Boolean,
    val action: () -> Unit,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        if (enabled) action()
    }
}
