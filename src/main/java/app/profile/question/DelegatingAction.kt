/*
 * Calls the stored callback when invoked. The listed kinds skip a null callback, and any other
 * kind throws on null.
 */
package app.profile.question

internal class DelegatingAction(private val kind: Int, private val function: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // These variants take an optional callback
            2, 6, 7, 18, 19, 20, 22 -> function?.invoke()
            else -> function!!.invoke()
        }
    }
}
