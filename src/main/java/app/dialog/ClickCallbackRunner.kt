/*
 * Wraps a nullable callback as a no-argument function. Invoking it calls run, which uses
 * callbackKind to choose between strict and null-tolerant invocation.
 */
package app.dialog

import kotlin.jvm.internal.Lambda

class ClickCallbackRunner(
    @JvmField val callbackKind: Int,
    @JvmField val callback: (() -> Unit)?
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        when (callbackKind) {
            // These kinds are always created with a callback.
            0, 3, 4, 5, 6 -> callback!!.invoke()
            else -> callback?.invoke()
        }
    }
}
