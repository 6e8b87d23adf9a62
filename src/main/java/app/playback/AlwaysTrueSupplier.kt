/*
 * Singleton no-argument function object whose invoke yields the boxed value true.
 */
package app.playback

import kotlin.jvm.internal.Lambda

/** Always returns true. */
object AlwaysTrueSupplier : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = true
}
