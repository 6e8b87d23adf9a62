/*
 * Singleton no-argument function whose invoke performs no work.
 */
package app.animation

import kotlin.jvm.functions.Function0

object ResetUnitAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
