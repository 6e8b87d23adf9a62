/*
 * Singleton no-argument function; invoke has an empty body and yields Unit.
 */
package app.animation

import kotlin.jvm.functions.Function0

object NoopUnitAction : Function0<Unit> {
    override operator fun invoke() {
    }
}
