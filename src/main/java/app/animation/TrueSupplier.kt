/*
 * Singleton no-argument function whose invoke always returns true.
 */
package app.animation

import kotlin.jvm.functions.Function0

object TrueSupplier : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return true
    }
}
