/*
 * Singleton no-argument function that returns Unit without side effects.
 */
package app.animation

import kotlin.jvm.functions.Function0

object StopUnitAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
