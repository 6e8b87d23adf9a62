/*
 * Shared no-argument callback that does nothing when invoked and returns Unit.
 */
package app.content

import kotlin.jvm.internal.Lambda

object EmptyCallback : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
