/*
 * No-op listener for pairs that ignores its argument and returns Unit.
 */
package app.content

import kotlin.jvm.internal.Lambda

object NoOpPairConsumer : Lambda<Unit>(1), Function1<Pair<*, *>, Unit> {
    override fun invoke(p1: Pair<*, *>) {}
}
