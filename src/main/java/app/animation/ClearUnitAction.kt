/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package app.animation

import kotlin.jvm.functions.Function0

object ClearUnitAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
