/*
 * Lets any Number drive ScrollScope.scrollBy by converting it to Float and returning the consumed
 * distance.
 */
package app.snapper

import androidx.compose.foundation.gestures.ScrollScope

internal class ScrollByFunction(
    @JvmField val receiver: ScrollScope, arity: Int
) : Function1<Number, Float> {

    override fun invoke(delta: Number): Float {
      return receiver.scrollBy(delta.toFloat())
    }
}
