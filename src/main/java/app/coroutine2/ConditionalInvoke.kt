/*
 * Callback taking a position that runs its action only when enabled.
 */
package app.coroutine2

class ConditionalInvoke(private val enabled: Boolean, private val action: () -> Unit, private val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (enabled) action()
    }
}
